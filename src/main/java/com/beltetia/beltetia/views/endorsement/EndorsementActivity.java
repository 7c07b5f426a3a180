/*
 * Implements the endorsement screen's view side for EndorsementPresenter: a list of endorsements
 * grouped by skill, with save and back actions. getAppLinks fills the launch fields from intent
 * extras and any app link target before super.onCreate runs. createPresenter hands those fields to
 * the presenter, and init is called after the views are bound. Menu taps, back presses and dialog
 * results are forwarded to the presenter, which calls back here to fill the list, show progress,
 * errors and celebration dialogs, and close with a result.
 */
package com.beltetia.beltetia.views.endorsement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import bolts.AppLinks;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.data.UserCache;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.UnknownOrigin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.endorsement.Endorsement;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.domain.utils.deeplinking.DeeplinkType;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.models.endorsements.GroupOfSkillsEndorsements;
import com.beltetia.beltetia.utils.controllers.DigitalCrackController;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.util.annotations.AppDeepLink;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.utils.TLog;
import com.beltetia.utils.TToast;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for the deep link path /users/{user_slug}/endorsements; getAppLinks reads the
 * resolved target URL.
 */
@AndroidEntryPoint
@AppDeepLink("/users/{user_slug}/endorsements")
public class EndorsementActivity extends Hilt_EndorsementActivity implements EndorsementMvpView, OnRecyclerViewItemClickListener<Endorsement>, AcceptEndorsementDialogFragment.OnDismissListener {


    @BindView(R.id.recycler_view)
    public EmptyRecyclerView recyclerView;
    @BindView(com.beltetia.data.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.content_loading_progress)
    public ContentLoadingProgressBar contentLoadingProgressView;

    private EndorsementsExpandableRecyclerAdapter adapter;
    private String userSlug;
    private String endorserSlug;
    private String celebration;
    /**
     * Filled from the endorsed_skills[] extra, or replaced from the app link query when a target
     * URL is present.
     */
    private ArrayList<Integer> endorsedSkillIIds;
    /**
     * getAppLinks overwrites this default with the source extra.
     */
    private Origin source = UnknownOrigin.INSTANCE;
    /**
     * Only read while the options menu is built, so hideMenuCheckmark affects the menu the next
     * time it is created.
     */
    private boolean hideMenu = false;
    /**
     * Stays null unless an app link target ends in endorsements or skills.
     */
    private Origin displayContext;

    /**
     * Passes the values parsed by getAppLinks, so it reflects whatever those fields hold when it
     * is called.
     */
    @Override
    @NonNull
    public EndorsementPresenter createPresenter() {
        return new EndorsementPresenter(userSlug, endorserSlug, celebration, endorsedSkillIIds, source, displayContext);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_endorsement;
    }

    /**
     * Launches with no endorser and no skill ids.
     */
    public static Intent newIntent(Context context,
                                   @Nullable String userSlug,
                                   @Nullable Origin source) {
        return newIntent(context, userSlug, null, null, source);
    }

    /**
     * The up arrow and save are both forwarded to the presenter, which decides whether to close.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((EndorsementPresenter) getPresenter()).onBackClicked();
            return true;
        } else if (item.getItemId() == R.id.action_save) {
            ((EndorsementPresenter) getPresenter()).onSaveClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never finishes directly; the presenter closes the screen through closeActivity.
     */
    @Override
    public void onBackPressed() {
        ((EndorsementPresenter) getPresenter()).onBackClicked();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the intent data is in the fields before the base class
        // setup.
        getAppLinks();
        super.onCreate(savedInstanceState);

        // Must precede the toolbar and recycler setup below, which use the bound fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenParameters.toPx(1.0F), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ((EndorsementPresenter) getPresenter()).init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_skills, menu);
        // The save item is hidden when hideMenu is set.
        menu.findItem(R.id.action_save).setVisible(!hideMenu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reads skill ids from the extra first; if AppLinks finds a target URL, its query replaces
     * them and its last path segment sets displayContext. For example, a target ending in skills
     * gives PROFILE_SKILLS_LIST, one ending in endorsements gives ENDORSEMENT_LOOP, and any other
     * ending leaves it null.
     */
    private void getAppLinks() {
        // Starts as an empty list when neither the extras nor an app link target hold ids.
        if(endorsedSkillIIds==null){
            endorsedSkillIIds = new ArrayList<>();
        }
        Intent intent = getIntent();
        ArrayList<Integer> extraSkillIds = intent.getIntegerArrayListExtra("endorsed_skills[]");
        if (extraSkillIds != null) endorsedSkillIIds = extraSkillIds;
        Uri targetUrl = AppLinks.getTargetUrl(intent);
        if (targetUrl != null) {
            if("endorsements".equals(targetUrl.getLastPathSegment())){
                displayContext = ViewOrigin.ENDORSEMENT_LOOP;
            } else if("skills".equals(targetUrl.getLastPathSegment())){
                displayContext = ViewOrigin.PROFILE_SKILLS_LIST;
            }
            endorsedSkillIIds = DeeplinkController.getIntegerArrayQuery(targetUrl.getQuery(), "endorsed_skills[]");
        }

        // Slugs, celebration and source always come from extras, including on app link launches.
        userSlug = intent.getStringExtra("user_slug");
        endorserSlug = intent.getStringExtra("endorser_user_slug");
        celebration = intent.getStringExtra("celebration");
        source = intent.getParcelableExtra("source");
    }

    @Override
    public void onEndorsementAccepted(Endorsable skillEndorsement, int position) {
        adapter.remove(skillEndorsement);
    }

    @Override
    public void onEndorsementAcceptFailed(Throwable e) {
        TToast.execute(getApplicationContext(), App.Companion.getLocalizedString(R.string.error_unknown_message));
        TLog.e("onEndorsementAcceptFailed", " Something went wrong - " + e.getMessage());
    }

    @Override
    public void onEndorsementRejected(Endorsable skillEndorsement, int position) {
        adapter.remove(skillEndorsement);
    }

    @Override
    public void onEndorsementRejectedFailed(Throwable e) {
        TToast.execute(getApplicationContext(), App.Companion.getLocalizedString(R.string.error_unknown_message));
        TLog.e("onEndorsementRejectedFailed", " Something went wrong - " + e.getMessage());
    }

    @Override
    public void onItemClick(int position, @Nullable Endorsement data, View v) {
        // Intentionally empty
    }

    @Override
    public void onAcceptEndorsementDialogDismissed(Object result) {
        if(result!=null) ((EndorsementPresenter) getPresenter()).onRefresh();
    }

    @Override
    public void setToolbarTitle(@StringRes int titleRes) {
        getSupportActionBar().setTitle(titleRes);
    }

    @Override
    public void setUserSkills(List<GroupOfSkillsEndorsements> groupOfSkillsEndorsements) {
        if (adapter == null) {
            adapter = new EndorsementsExpandableRecyclerAdapter(groupOfSkillsEndorsements,
                    (EndorsementsExpandableRecyclerAdapter.Listener) getPresenter());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(groupOfSkillsEndorsements);
            recyclerView.swapAdapter(adapter, false);
        }
    }

    @Override
    public void showEndorsersList(Endorsement skillEndorsement) {
        DeeplinkController.execute(new Deeplink.Builder()
                .setUri(DeeplinkController.getDeeplinkFrom(DeeplinkType.ENDORSERS,
                        "user_slug", userSlug,
                        "skill_id", String.valueOf(skillEndorsement.getSkillId())))
                .setSource(displayContext)
                .create(), this);
    }

    @Override
    public void closeActivity(boolean refresh) {
        setResult(refresh ? Activity.RESULT_OK : Activity.RESULT_CANCELED, getIntent());
        if (refresh) UserCache.notifyCurrentUserChanged();
        super.onBackPressed();
    }

    @Override
    public void showNewSkillLevelCelebration(Origin displayContext, Endorsable endorsable) {
        if (!isFinishing())
            DigitalCrackController.showNewSkillLevelCrack(displayContext, this, endorsable);
    }

    @Override
    public void showAcceptedEndorsementCelebration(Origin displayContext, Endorsable endorsable) {
        if (!isFinishing())
            DigitalCrackController.showAcceptEndorsementCrack(displayContext, getSupportFragmentManager(), endorsable, this);
    }

    @Override
    public void hideMenuCheckmark() {
        this.hideMenu = true;
    }

    @Override
    public void showError() {
        TToast.executeShort(this, R.string.error_unknown_message);
    }
    @Override
    public void showProgress() {
        if(contentLoadingProgressView !=null) contentLoadingProgressView.show();
    }

    @Override
    public void hideProgress() {
        if(contentLoadingProgressView !=null) contentLoadingProgressView.hide();
    }


    /**
     * Writes the keys getAppLinks reads; celebration is not set here.
     */
    public static Intent newIntent(Context context,
                                   @Nullable String userSlug,
                                   @Nullable String endorserSlug,
                                   @Nullable ArrayList<Integer> endorsedSkillsIDs,
                                   @Nullable Origin source) {
        Intent intent = new Intent(context, EndorsementActivity.class);
        intent.putExtra("user_slug", userSlug);
        intent.putExtra("endorser_user_slug", endorserSlug);
        intent.putIntegerArrayListExtra("endorsed_skills[]", endorsedSkillsIDs);
        intent.putExtra("source", source);
        return intent;
    }

    @Override
    public void showSelectedSkillsLimitReached(AppCompatCheckBox checkBox) {
        checkBox.setChecked(false);
        buildHighlightedSkillOverflowDialog().show();
        Tracker.INSTANCE.skillHighlightOverflowDialogShown();
    }

    @NonNull
    private AlertDialog buildHighlightedSkillOverflowDialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogThemeLight_Destructive_Negative)
                .setTitle(App.Companion.getLocalizedString(R.string.skills_selection_overflow_error_message_title))
                .setMessage(App.Companion.getLocalizedString(R.string.skills_selection_overflow_error_message))
                .setPositiveButton(App.Companion.getLocalizedString(R.string.utility_thanks), (dialog, which) -> dialog.dismiss())
                .create();

        // Taps outside the dialog do not close it; the positive button dismisses it.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }
}
