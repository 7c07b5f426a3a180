/*
 * Shows a presenter-driven list inside a pull-to-refresh layout, with empty and error views that
 * take over when there is nothing to show. onCreate builds or reuses the recycler view, moves it
 * into the swipe layout, attaches the endless-scroll listener and installs a placeholder
 * EmptyAdapter. onStart then fills the empty view and routes both state buttons through
 * ClickDispatcher. The presenter drives the screen through setItems, setLoading and setError. The
 * activity calls back into the presenter on refresh, on scrolling near the end and on error retry,
 * and settings made before onCreate are kept in fields until the view exists.
 */
package com.beltetia.beltetia.views.base.basesimplelistactivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.layoutmanagers.OffsetLayoutManager;
import com.beltetia.lib.util.FunctionalUtils;
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;
import com.beltetia.ui.base.BaseRecyclerListAdapter;
import com.beltetia.ui.base.baseendlesslistfragment.EndlessRecyclerViewScrollListener;
import com.beltetia.ui.base.baselistfragment.BaseListMvpView;
import com.beltetia.ui.base.baselistfragment.BaseListPresenter;
import com.beltetia.ui.view.adapters.EmptyAdapter;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

import java.util.ArrayList;

public abstract class BaseSimpleListActivity<
        U extends Identifiable,
        CVH extends ClickableViewHolder<U>,
        A extends BaseRecyclerListAdapter<U, CVH>,
        V extends BaseListMvpView<U, CVH, A>,
        P extends BaseListPresenter<U, CVH, A, V>,
        RV extends EmptyRecyclerView
        >
        extends BaseMvpFragmentActivity<V, P>
        implements
        BaseListMvpView<U, CVH, A>,
        SwipeRefreshLayout.OnRefreshListener,
        ErrorView.OnErrorButtonClickListener,
        EmptyViewWithIcon.OnEmptyViewButtonClickListener {

    @BindView(R.id.parent_viewgroup)
    @Nullable
    public ViewGroup parentViewGroup;

    @BindView(com.beltetia.data.R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.bsls_srl)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.bsls_empty_text)
    public EmptyViewWithIcon emptyView;

    @BindView(R.id.bsls_errorview)
    public ErrorView errorView;

    /**
     * Not bound from the layout: onCreate either takes it from getRecyclerView or builds it with
     * createRecyclerView.
     */
    public RV recyclerView;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Remembers the endless-scroll setting so a value chosen before onCreate is applied once the
     * recycler view exists.
     */
    private boolean endlessScrollingEnable = true;
    /**
     * Extra refresh callback, run after the presenter's own onRefresh.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Stored so that createRecyclerView can attach it when the listener is set before the recycler
     * view is built.
     */
    private RecyclerView.OnScrollListener onScrollListener;
    /**
     * Applied to the EmptyAdapter created in onCreate and to any EmptyAdapter already installed.
     */
    private boolean showPlaceholderCard = true;

    private void refreshSwipeLayout(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void addEndlessRecyclerViewScrollListener() {
        // Built only once and reused, so toggling endless scrolling off and on does not create a
        // new listener or lose its state.
        if (endlessRecyclerViewScrollListener == null && recyclerView != null) {
            endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, String cursor) {
                    // Loads the next page from the scroll cursor. Passing true marks this as an
                    // append rather than a fresh load, unlike the error retry, which passes false.
                    getPresenter().loadData(true, null, cursor);
                }
            };
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        }
    }

    public RV getRecyclerView() {
        return recyclerView;
    }

    public RV createRecyclerView() {
        // Default view with a 1px spacing decoration and an OffsetLayoutManager, so the
        // layout-manager check in onCreate passes.
        RV recyclerView = (RV) new EmptyRecyclerView(this, null, 0);
        recyclerView.setId(R.id.bsls_rv);
        recyclerView.setLayoutManager(new OffsetLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenParameters.toPx(1.0F), 0));
        recyclerView.setHasFixedSize(true);
        recyclerView.setBackground(null);
        if (onScrollListener != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // swipeRefreshLayout and toolbar are used right after this call, so they must already be
        // bound when super.onCreate returns.
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);

        // Unless getRecyclerView is overridden to return an existing view, the field is still null
        // here and createRecyclerView builds one.
        recyclerView = getRecyclerView();
        if (recyclerView == null) {
            recyclerView = createRecyclerView();
        }
        ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A view can have only one parent, so addView below would throw if the recycler view were
        // still attached elsewhere.
        if (recyclerView.getParent() != null && recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        }
        swipeRefreshLayout.addView(recyclerView, lps);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        if (recyclerView.getLayoutManager() == null) {
            throw new NullPointerException("emptyRecyclerView must have a LinearLayoutManager");
        }
        // Runs only after recyclerView is set; called earlier, it could not attach the listener.
        setEndlessScrollingEnabled(endlessScrollingEnable);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setErrorView(errorView);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        // Placeholder adapter shown until setItems swaps in the real adapter.
        EmptyAdapter emptyAdapter = new EmptyAdapter();
        emptyAdapter.setShowPlaceholderCard(showPlaceholderCard);

        recyclerView.setAdapter(emptyAdapter);
    }

    @Override
    public void onRefresh() {
        // The presenter reloads the list first, then the optional extra listener is notified.
        if (getPresenter() != null) {
            getPresenter().onRefresh();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Empty view
        if (errorView != null) {
            emptyView.setTitleText(null);
            prepareEmptyTitle();
            emptyView.setBodyText(getEmptyBodyText());
            emptyView.setButtonText(null);
            prepareEmptyButton();

            // Kind 0 sends empty-view clicks to handleEmptyViewClick; kind 1 sends error-view
            // clicks to handleErrorClick.
            emptyView.onButtonClicked(FunctionalUtils.fromConsumer(new ClickDispatcher(this, 0)));
            errorView.onButtonClicked(FunctionalUtils.fromConsumer(new ClickDispatcher(this, 1)));
        }
    }

    public void removeEndlessRecyclerViewScrollListener() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(endlessRecyclerViewScrollListener);
        }
    }

    @Override
    public void setAdapter(A adapter) {
        if (recyclerView != null) {
            // Passing false tells RecyclerView not to keep the old adapter's views, so they are
            // discarded rather than recycled into the new adapter.
            recyclerView.swapAdapter(adapter, false);
        }
    }

    public void setEndlessScrollingEnabled(boolean endlessScrollingEnabled) {
        this.endlessScrollingEnable = endlessScrollingEnabled;
        if (endlessScrollingEnabled) {
            addEndlessRecyclerViewScrollListener();
        } else {
            removeEndlessRecyclerViewScrollListener();
        }
    }

    @Override
    public void setError(@Nullable Throwable throwable) {
        // Hides the placeholder card so that only the error state shows.
        setShowPlaceholderCard(false);
        if (recyclerView != null) {
            recyclerView.setError(throwable);
        }
    }

    @Override
    public void setItems(ArrayList<U> items) {
        A adapter = getAdapter();
        // The adapter comes from getAdapter on each call and is refilled in place, then swapped
        // in, and then the presenter is told that the data changed.
        adapter.setDataSet(items);
        setAdapter(adapter);
        getPresenter().onDatasetChanged();
    }

    /**
     * Static helpers let ClickDispatcher and the UI-thread lambda reach the private handlers.
     */
    public static void dispatchLoading(BaseSimpleListActivity activity, boolean loading) {
        activity.refreshSwipeLayout(loading);
    }

    public static void dispatchErrorClick(BaseSimpleListActivity activity, View view) {
        activity.handleErrorClick(view);
    }

    public static void dispatchEmptyClick(BaseSimpleListActivity activity, View view) {
        activity.handleEmptyViewClick(view);
    }

    @Override
    public void setLoading(boolean loading) {
        // A finished load tells the endless listener that loading is done.
        if (endlessRecyclerViewScrollListener != null && !loading) {
            endlessRecyclerViewScrollListener.setLoaded();
        }

        if (swipeRefreshLayout == null) return;
        // Posted to the UI thread so the presenter may call setLoading from any thread.
        runOnUiThread(() -> dispatchLoading(this, loading));
    }

    private void handleEmptyViewClick(View itemView) {
        onEmptyViewButtonClicked();
    }

    private void handleErrorClick(View itemView) {
        onErrorButtonClick();
    }

    @Nullable
    public abstract void prepareEmptyButton();

    @Nullable
    public abstract String getEmptyBodyText();

    @Nullable
    public abstract void prepareEmptyTitle();

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.onScrollListener = listener;

        if (recyclerView != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    /**
     * The flag is stored for a future EmptyAdapter and pushed to the current adapter only while
     * that adapter is an EmptyAdapter.
     */
    public void setShowPlaceholderCard(boolean showPlaceholderCard) {
        this.showPlaceholderCard = showPlaceholderCard;
        if (recyclerView != null && recyclerView.getAdapter() != null &&
                recyclerView.getAdapter() instanceof EmptyAdapter) {
            ((EmptyAdapter) recyclerView.getAdapter()).setShowPlaceholderCard(showPlaceholderCard);
        }
    }

    @Override
    public void setSrlEnabled(boolean enabled) {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(enabled);
    }

    public void setUseToolbarPadding(boolean useToolbarPadding) {
        if (parentViewGroup == null) return;
        // The view tag under the toolbar id records whether the top margin was applied. A repeated
        // true, for example, finds the tag already true and changes nothing.
        if ((parentViewGroup.getTag(com.beltetia.data.R.id.toolbar) == null || !((boolean) parentViewGroup.getTag(com.beltetia.data.R.id.toolbar))) &
                useToolbarPadding) {

            // add
            parentViewGroup.setTag(com.beltetia.data.R.id.toolbar, useToolbarPadding);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parentViewGroup.getLayoutParams();
            lp.topMargin = ScreenParameters.getActionBarHeight();
        } else if (!useToolbarPadding && Boolean.TRUE.equals(parentViewGroup.getTag(com.beltetia.data.R.id.toolbar))) {

            // remove
            parentViewGroup.setTag(com.beltetia.data.R.id.toolbar, useToolbarPadding);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parentViewGroup.getLayoutParams();
            lp.topMargin = 0;
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_base_simple_list;
    }

    @Override
    public void onErrorButtonClick() {
        // Retry reloads as a fresh load between the adapter's first and last item ids.
        getPresenter().loadData(false, getAdapter().getFirstItemId(), getAdapter().getLastItemId());
    }
}
