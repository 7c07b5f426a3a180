/*
 * Screen where the user searches for a club to play against while creating a match. The team slug
 * arrives in the "team_slug" extra and goes to SelectOpponentPresenter, which runs the search and
 * opponent creation. The activity lists results in a recycler, shows the progress and alert
 * dialogs the presenter asks for, and on a club click asks the presenter to create the opponent.
 * The created Team is returned to the caller as a RESULT_OK "team" extra. The search subscription
 * starts only in onPostCreate, once the bound views exist.
 */
package com.beltetia.beltetia.views.creatematch;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beltetia.controllers.KeyboardController;
import com.beltetia.controllers.ScreenParameters;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.club.Club;
import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.domain.models.match.NewMatchsKt;
import com.beltetia.domain.models.team.Team;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.domain.utils.deeplinking.DeeplinkType;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;
import com.beltetia.beltetia.views.team.create.SearchHeaderView;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for selecting an opponent club.
 */
public class SelectOpponentActivity extends BaseMvpFragmentActivity<SelectOpponentView, SelectOpponentPresenter>
        implements SelectOpponentView, OnRecyclerViewItemClickListener<Club>, SearchHeaderView.SearchInputListener {
    // region IDE
    @BindView(R.id.parent_ll)
    public LinearLayout parentLl;
    /**
     * This toolbar id comes from com.beltetia.data.R, not from this app's R class.
     */
    @BindView(com.beltetia.data.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public EmptyRecyclerView recyclerView;

    /**
     * Holds the search field that the presenter watches and the prompt texts set in onCreate.
     */
    @BindView(R.id.search_header_view)
    public SearchHeaderView searchHeader;

    // endregion
    // region Constants

    public final static int REQUEST_CODE_EDIT_OPPONENT = 601;

    // endregion
    // region Fields
    public ClubRecyclerAdapter adapter;
    /**
     * Holds the most recent dialog from setProgressDialog. Each show replaces this reference, so
     * only the latest dialog can be cancelled through it.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the "team_slug" extra in onCreate. It goes to the presenter's constructor and to
     * every createOpponent call.
     */
    private String creatingTeamSlug;
    // endregion

    public SelectOpponentActivity() {
        super();
    }

    // region News

    @NonNull
    @Override
    public SelectOpponentPresenter createPresenter() {
        // Reads creatingTeamSlug, so a presenter created before onCreate has read the extra gets a
        // null slug.
        return new SelectOpponentPresenter(creatingTeamSlug);
    }

    // endregion
    // region Getters and setters
    public ClubRecyclerAdapter getAdapter() {
        // Created on first use and then cached, so onCreate and setClubs work on the same adapter
        // instance.
        if (adapter == null) {
            adapter = new ClubRecyclerAdapter(getPresenter(), getPresenter(), this);
        }
        return adapter;
    }

    // endregion
    // region Lifecycle methods

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_select_opponent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 600 with RESULT_OK is inspected. A "match" extra that
        // NewMatchsKt.isInFuture reports as not in the future opens a MATCH_INPUT deeplink that
        // carries the same extras.
        if (requestCode == 600) {
            if (resultCode == RESULT_OK) {
                NewMatch match = null;
                Bundle extras = null;
                // The intent and its extras may each be null. Either one being null leaves match
                // null, so no deeplink is fired.
                if (data != null) {
                    extras = data.getExtras();
                }
                if (extras != null) {
                    match = extras.getParcelable("match");
                }
                if (match != null && !NewMatchsKt.isInFuture(match)) {
                   Deeplink deeplink = new Deeplink.Builder()
                           .setType(DeeplinkType.MATCH_INPUT)
                           .setSlug(match.getSlug())
                           .setSource(ViewOrigin.OPPONENT_SEARCH)
                           .setExtras(extras)
                           .create();
                   DeeplinkController.execute(deeplink, this);
                }
            }

        }
        // Runs for every request code and result, so this screen closes whenever any activity it
        // started returns, whether or not a deeplink was fired.
        finish();
        // finish() only asks for the activity to close, so the base class still handles the result
        // after it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the field is already set if the base class builds the
        // presenter during that call. An intent with no extras makes getExtras() return null, and
        // this line then throws NullPointerException.
        creatingTeamSlug = getIntent().getExtras().getString("team_slug");
        super.onCreate(savedInstanceState);

        Tracker.INSTANCE.opponentClubSearchShown();

        setTitle(R.string.select_opponent_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchHeader.getTopPrompt().setText(R.string.create_match_opponent_selection_title);
        searchHeader.setSearchInputListener(this);
        searchHeader.setBottomPromptVisible(false);

        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenParameters.toPx(1.0F), 0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the change into DRAGGING, which a user's touch causes, hides the keyboard.
                // The idle and settling states leave it as it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Close keyboard when user starts scrolling
                    KeyboardController.hideKeyboard(SelectOpponentActivity.this);
                }
            }
        });

        KeyboardController.setCancelable(this, parentLl, true, searchHeader.getSearchEditText());
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter subscribes to the search EditText, so the search is started here, after
        // onCreate has bound searchHeader.
        getPresenter().onPostCreate();
    }

    // endregion
    // region Interface implementations

    // region SelectOpponentView
    @Override
    public void setClubs(List<Club> clubs) {
        // The clubs list must be non-null. If it is non-empty, the hint becomes "<prefix>: <first
        // club's name>". If it is empty, the hint is only the prefix.
        if (clubs.size() > 0) {
            // Updating hint
            Club club = clubs.get(0);
            // String.valueOf turns a null name into the text "null" instead of throwing.
            String levelName = String.valueOf(club.getName());
            String hint = String.format("%s: %s", getString(R.string.level_search_placeholder_prefix), levelName);
            searchHeader.getSearchEditText().setHint(hint);
        } else {
            searchHeader.getSearchEditText().setHint(getString(R.string.level_search_placeholder_prefix));
        }

        // The adapter gets a new ArrayList copy, so later changes to the caller's list don't reach
        // it. swapAdapter with the same adapter and false keeps the existing item views instead of
        // recycling them.
        getAdapter().setDataSet(new ArrayList<>(clubs));
        recyclerView.swapAdapter(getAdapter(), false);
    }

    @Override
    public void setProgressDialog(boolean show, boolean cancelable) {
        if (show) {
            // Each call with show=true opens a new indeterminate dialog with no title. The
            // cancelable flag decides whether the user can dismiss it.
            progressDialog = ProgressDialog.show(this, null, App.Companion.getLocalizedString(R.string.utility_loading), true);
            progressDialog.setCancelable(cancelable);
        } else {
            // Hiding cancels the stored dialog. If no dialog has been shown yet, the reference is
            // null and nothing happens.
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        }
    }

    @Override
    public void showAlertDialog(String title, String message, String negativeButton, String positiveButton, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogThemeLight);
        // Each null argument leaves that part out. The presenter passes only a message and a
        // positive label, which gives a one-button dialog. The negative button, when present, just
        // cancels.
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, (dialog, which) -> dialog.cancel());
        }
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton, onOkClickListener);
        }
        builder.show();
    }

    @Override
    public void didCreateOpponent(Team opponent) {
        Intent intent = new Intent();
        // The chosen opponent goes back to the caller under the "team" key with RESULT_OK, and the
        // screen closes.
        intent.putExtra("team", (Serializable) opponent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public EditText getSearchEditText() {
        // Returns null while searchHeader is unbound, before binding or after unbind.
        return searchHeader != null ? searchHeader.getSearchEditText() : null;
    }

    // endregion
    // region OnRecyclerViewItemClickListener
    @Override
    public void onItemClick(int position, @Nullable Club data, View view) {
        // A null club is ignored. Otherwise the clicked club's slug and this screen's team slug
        // start the opponent creation, and the keyboard is hidden.
        if (data != null) {
            getPresenter().createOpponent(data.getSlug(), creatingTeamSlug);
            KeyboardController.hideKeyboard(this);
        }
    }

    // endregion

    @Override
    public void onSearchPressed(CharSequence text) {
        // Searching is driven by text changes in the presenter, so the search key only hides the
        // keyboard.
        KeyboardController.hideKeyboard(this);
    }

    // endregion
    // region Static methods

    /**
     * Factory method for creating an intent for SelectOpponentActivity
     *
     * @param context   Any context.
     * @param teamSlug They slug of the team requesting an opponent.
     * @return The newly created Intent that can be started via startActivity
     * or startActivityForResult.
     */
    public static Intent createIntent(Context context, String teamSlug) {
        Intent intent = new Intent(context, SelectOpponentActivity.class);
        // This key must match the one onCreate reads, or onCreate gets a null slug.
        intent.putExtra("team_slug", teamSlug);
        return intent;
    }

    // endregion
}
