/*
 * Shows fixed rankings as a list under a collapsible header. The presenter is built from the "id"
 * intent extra and supplies ranking groups through setItems, and each group becomes a sticky
 * header followed by either user rows or locked placeholders. A one-second RxJava interval runs
 * while the activity is started and pushes the current time into a PublishSubject that is handed
 * to the locked items. Tapping a user row tracks the tap when the intent carries URI data, then
 * opens that user's deep link.
 */
package com.beltetia.beltetia.views.rankingsfixed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.beltetia.controllers.ScreenParameters;
import com.beltetia.data.DispatchingConsumer;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.fixedrankings.RankedUser;
import com.beltetia.domain.models.fixedrankings.RankingGroup;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.base.basecollapsibleheaderactivity.BaseCollapsibleHeaderActivity;
import com.beltetia.beltetia.views.listitems.LockedUserRankingListItem;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.util.annotations.AppDeepLink;
import com.beltetia.ui.view.adapters.EmptyAdapter;
import com.beltetia.ui.view.listitems.RankingHeaderListItem;
import com.beltetia.ui.view.listitems.UserWithValueListItem;


import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@AppDeepLink({"/fixed_rankings/{id}"})
public class RankingsFixedActivity extends BaseCollapsibleHeaderActivity<RankingsFixedMvpView, RankingsFixedPresenter> implements RankingsFixedMvpView {
    // Null until setItems first runs. The spacing callback reads it through getAdapter and treats
    // null as no spacing.
    private FlexibleAdapter adapter;
    private AppCompatTextView headerTv;
    private RecyclerView recyclerView;
    // Data URI of the launching intent. It is null for launches through start(), which sets only
    // an extra.
    private Uri uri;
    // Receives System.currentTimeMillis() once per second from emitTick and is passed to every
    // locked placeholder item.
    private final PublishSubject<Long> ticker = PublishSubject.create();
    // Started in the field initializer, so the interval runs from construction. onStop disposes it
    // and onStart starts a new one.
    private Disposable tickerObservable = startTicker();
    private final SpacesItemDecoration.SpaceItemDecorationInterface spaceItemDecorationInterface = new SpacesItemDecoration.SpaceItemDecorationInterface() {
        @Override
        public boolean showSpacing(int position) {
            // Spacing is drawn only beside ordinary rows. It returns false when no adapter exists
            // yet, or when the item at position is a locked placeholder or a group header. If the
            // lookup throws, the trace is printed and spacing is kept.
            try {
                return !(RankingsFixedActivity.getAdapter(RankingsFixedActivity.this) == null || (RankingsFixedActivity.getAdapter(RankingsFixedActivity.this).getItem(position) instanceof LockedUserRankingListItem) || (RankingsFixedActivity.getAdapter(RankingsFixedActivity.this).getItem(position) instanceof RankingHeaderListItem));
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
    };

    @Override
    public void setHeaderTitle(String title) {
        this.headerTv.setText(title);
    }

    @Override
    public void setToolbarTitle(String title) {
        // Relies on init() having installed animToolbar as the support action bar; before that,
        // getSupportActionBar() has no toolbar of this activity to return.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public final void onContentViewMissing() {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    private void init() {
        // The collapsing toolbar's own title is turned off so that the large header text view
        // carries the title. The single-space action bar title stays blank until setToolbarTitle
        // replaces it.
        this.collapsingToolbar.setTitleEnabled(false);
        setSupportActionBar(this.animToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" ");
        this.animToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        this.animToolbar.setElevation(0.0f);
        this.headerTv = new AppCompatTextView(this);
        this.headerTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35.0f);
        this.headerTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        this.headerTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        // Padding is given in dp and converted to pixels: 14 left and right, 4 top and 26 bottom.
        this.headerTv.setPadding(ScreenParameters.toPx(14.0f), ScreenParameters.toPx(4.0f), ScreenParameters.toPx(14.0f), ScreenParameters.toPx(26.0f));
        // The 62dp top margin keeps the header text below the toolbar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = ScreenParameters.toPx(62.0f);
        this.headerTv.setLayoutParams(layoutParams);
        setHeaderView(this.headerTv);
    }

    // Puts the ranking id in the "id" extra that createPresenter reads. No intent data is set, so
    // onCreate skips tracking for launches made through this method.
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RankingsFixedActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public final FrameLayout getContentView() {
        // The RecyclerView is created and configured only on the first call; later calls reuse it.
        if (this.recyclerView == null) {
            this.recyclerView = new RecyclerView(this);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.recyclerView.setBackgroundResource(R.color.backgroundDay);
            // Adds 1dp of spacing between items, with spaceItemDecorationInterface deciding for
            // each position whether it applies.
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(ScreenParameters.toPx(1.0f), 0);
            spacesItemDecoration.setSpaceItemDecorationInterface(this.spaceItemDecorationInterface);
            this.recyclerView.addItemDecoration(spacesItemDecoration);
            // Returning true lets changed items be rebound in the same view holder instead of
            // animating a second holder.
            this.recyclerView.setItemAnimator(new DefaultItemAnimator() {
                @Override
                public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
                    return true;
                }
            });
            this.recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Holds an empty adapter until setItems replaces it.
            this.recyclerView.setAdapter(new EmptyAdapter());
        }
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
        frameLayout.addView(this.recyclerView);
        return frameLayout;
    }

    @Override
    @NonNull
    public RankingsFixedPresenter createPresenter() {
        // getStringExtra returns null when no "id" extra is present, and the presenter receives
        // that null as is.
        return new RankingsFixedPresenter(getIntent().getStringExtra("id"));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
        this.uri = getIntent().getData();
        // Tracking happens only when the intent carries a URI. Each query parameter may be null,
        // and parseBoolean turns a missing season_finale into false.
        if (this.uri != null) {
            Tracker.INSTANCE.fixedRankingShown(this.uri.getQueryParameter("ranking_type"), this.uri.getQueryParameter("ranking_size"), Boolean.parseBoolean(this.uri.getQueryParameter("season_finale")), this.uri.getQueryParameter("agegroup"), (Origin) getIntent().getParcelableExtra("source"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the one-second ticker if onStop disposed it.
        if (this.tickerObservable.isDisposed()) {
            this.tickerObservable = startTicker();
        }
    }

    private Disposable startTicker() {
        // Ticks are delivered on the main thread to a DispatchingConsumer built with this activity
        // and id 21, and errors go to logTickerError.
        return Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new DispatchingConsumer(this, 21), RankingsFixedActivity::logTickerError);
    }

    @Override
    public final void onStop() {
        // Disposing before super.onStop stops the ticks while the activity is not visible. onStart
        // checks isDisposed to start a new interval.
        Disposable disposable = this.tickerObservable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onStop();
    }

    @Override
    public void setItems(List<RankingGroup> list) {
        // Flattens the groups in order: for each non-null group, one header item, then one row per
        // ranked user. A null list, or null groups, give fewer items, down to an empty adapter.
        ArrayList arrayList = new ArrayList<>();
        if (list != null) {
            for (RankingGroup rankingGroup : list) {
                if (rankingGroup != null) {
                    arrayList.add(new RankingHeaderListItem(rankingGroup.getTitleText(), rankingGroup.getTypeText()));
                    // A locked group shows one placeholder per ranked user. Only index 4, the
                    // fifth placeholder, gets the group's reveal time, so a group with fewer than
                    // five users gets none. The id argument is the title plus the index; for
                    // example, title "Top" with five users gives "Top0" to "Top4".
                    if (rankingGroup.getLocked()) {
                        for (int i = 0; i < rankingGroup.getRankedUsers().size(); i++) {
                            arrayList.add(new LockedUserRankingListItem(rankingGroup.getTitleText(), i == 4 ? rankingGroup.getRevealedAt() : null, rankingGroup.getTitleText() + i, getPresenter(), this.ticker));
                        }
                    } else {
                        Iterator<RankedUser> it = rankingGroup.getRankedUsers().iterator();
                        while (it.hasNext()) {
                            arrayList.add(new UserWithValueListItem(it.next()));
                        }
                    }
                }
            }
        }
        // Every call builds a new adapter that replaces the previous one. Item clicks go through
        // handleUserItemClick to onUserItemClick.
        this.adapter = new FlexibleAdapter(arrayList, (FlexibleAdapter.OnItemClickListener) (view, position) -> handleUserItemClick(this, view, position), true);
        this.recyclerView.setAdapter(this.adapter);
        // Headers are displayed from the start and stick to the top with an elevation of 4 while
        // their section scrolls.
        this.adapter.setDisplayHeadersAtStartUp(true);
        this.adapter.setStickyHeaders(true);
        this.adapter.setStickyHeaderElevation(4);
    }

    // Acts only on UserWithValueListItem rows whose object is a RankedUser with a non-null user;
    // headers and locked items do nothing. It returns false on every path, whether or not a deep
    // link was opened.
    private boolean onUserItemClick(View view, int position) {
        RankedUser rankedUser;
        IFlexible item = this.adapter.getItem(position);
        if (item instanceof UserWithValueListItem) {
            UserWithValueListItem userWithValueListItem = (UserWithValueListItem) item;
            if (userWithValueListItem.getObject() instanceof RankedUser) {
                rankedUser = (RankedUser) userWithValueListItem.getObject();
            } else {
                rankedUser = null;
            }
            if (!(rankedUser == null || rankedUser.getUser() == null)) {
                // Re-reads the intent data so the tap is tracked only when a URI is present, using
                // the same query parameters as the shown event plus the user's rank.
                this.uri = getIntent().getData();
                if (this.uri != null) {
                    Tracker.INSTANCE.fixedRankingUserTapped(this.uri.getQueryParameter("ranking_type"), this.uri.getQueryParameter("ranking_size"), Boolean.parseBoolean(this.uri.getQueryParameter("season_finale")), this.uri.getQueryParameter("agegroup"), rankedUser.getRank());
                }
                Deeplink deepLink = rankedUser.getUser().getDeeplink(ViewOrigin.FIXED_RANKING);
                // A null deep link leaves the tap without navigation.
                if (deepLink != null) {
                    DeeplinkController.execute(deepLink, this);
                    return false;
                }
            }
        }
        return false;
    }

    // The interval count is ignored; the subject is sent the current wall-clock time instead.
    private void emitTick(Long intervalCount) throws Exception {
        this.ticker.onNext(System.currentTimeMillis());
    }

    private static void printTickerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public static boolean handleUserItemClick(RankingsFixedActivity rankingsFixedActivity, View view, int position) {
        return rankingsFixedActivity.onUserItemClick(view, position);
    }

    // Static bridge to emitTick. The checked Exception that emitTick declares is rethrown
    // unchecked through sneakyThrow.
    public static void publishTick(RankingsFixedActivity rankingsFixedActivity, Long intervalCount) {
        try {
            rankingsFixedActivity.emitTick(intervalCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Error handler for the interval subscription. It prints the stack trace, and anything thrown
    // while printing is rethrown unchecked.
    public static void logTickerError(Throwable throwable) {
        try {
            printTickerError(throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Gives the anonymous spacing callback access to adapter, and returns null before setItems has
    // run.
    public static FlexibleAdapter getAdapter(RankingsFixedActivity rankingsFixedActivity) {
        return rankingsFixedActivity.adapter;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
