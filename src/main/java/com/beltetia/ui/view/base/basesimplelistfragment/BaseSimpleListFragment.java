/*
 * Base list screen that puts a recycler view inside a SwipeRefreshLayout, with empty and error
 * views, and leaves data loading to a presenter. onViewCreated finds the views in a fixed layout,
 * reuses or creates the recycler view, moves it into the swipe layout, shows a placeholder adapter
 * and attaches an endless scroll listener that asks the presenter for the next page by cursor.
 * onStart then wires the empty and error buttons through BaseSimpleListClickConsumer, which calls
 * back through the static dispatch methods. The presenter drives the screen through setItems,
 * setLoading and setError.
 */
package com.beltetia.ui.view.base.basesimplelistfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.layoutmanagers.OffsetLayoutManager;
import com.beltetia.lib.util.FunctionalUtils;
import com.beltetia.lib.view.base.BaseMvpFragment;
import com.beltetia.ui.R;
import com.beltetia.ui.base.BaseRecyclerListAdapter;
import com.beltetia.ui.base.baseendlesslistfragment.EndlessRecyclerViewScrollListener;
import com.beltetia.ui.base.baselistfragment.BaseListMvpView;
import com.beltetia.ui.base.baselistfragment.BaseListPresenter;
import com.beltetia.ui.view.adapters.EmptyAdapter;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public abstract class BaseSimpleListFragment<
        U extends Identifiable,
        CVH extends ClickableViewHolder<U>,
        A extends BaseRecyclerListAdapter<U, CVH>,
        V extends BaseListMvpView<U, CVH, A>,
        P extends BaseListPresenter<U, CVH, A, V>,
        RV extends EmptyRecyclerView>
        extends BaseMvpFragment<V, P>
        implements BaseListMvpView<U, CVH, A>,
        SwipeRefreshLayout.OnRefreshListener,
        ErrorView.OnErrorButtonClickListener,
        EmptyViewWithIcon.OnEmptyViewButtonClickListener {

    /**
     * Set in onViewCreated; null before then or if the layout lacks the view.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public ViewGroup parentViewGroup;

    /**
     * These views are set in onViewCreated and are null before it, which is why many methods check
     * them.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public EmptyViewWithIcon emptyView;
    public ErrorView errorView;
    @SuppressWarnings("WeakerAccess")
    public RV recyclerView;

    /**
     * Built lazily once a recycler view exists; setLoading reports finished loads to it.
     */
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Kept so that a recycler view built later by createRecyclerView gets it too.
     */
    private RecyclerView.OnScrollListener onScrollListener;
    /**
     * Remembered so onViewCreated applies a choice made before the view existed.
     */
    private boolean endlessScrollingEnable = true;
    /**
     * Called after the presenter's onRefresh on every pull to refresh.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;


    private void applyRefreshing(boolean enabled) {
        // The swipe layout exists only after onViewCreated.
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(enabled);
        }
    }

    public void addEndlessRecyclerViewScrollListener() {
        // Built once the recycler view is set, and reused, so add and remove act on the same
        // instance. Its layout manager is read and cast here, so it must be a LinearLayoutManager.
        if(endlessRecyclerViewScrollListener == null && recyclerView != null) {
            endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager)recyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, String cursor) {
                    // Unlike the error retry, which passes false with the adapter's first and last
                    // item ids, paging passes true with only the cursor the listener supplies.
                    getPresenter().loadData(true, null, cursor);
                }
            };
        }

        if(recyclerView != null) {
            // RecyclerView does not de-duplicate scroll listeners, so any earlier registration is
            // removed before adding.
            recyclerView.removeOnScrollListener(endlessRecyclerViewScrollListener);
            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        }
    }

    /**
     * Creates the default recycler view when none is returned by {@link #getRecyclerView()}.
     * Override it to supply another recycler view type.
     */
    @SuppressWarnings("WeakerAccess")
    public RV createRecyclerView() {
        EmptyRecyclerView temp = new EmptyRecyclerView(getContext(), null, 0);
        temp.setId(R.id.recycler_view);
        temp.setLayoutManager(new OffsetLayoutManager(getContext()));
        temp.setHasFixedSize(true);
        temp.setBackground(null);

        // A listener given to setOnScrollListener before this view existed is attached here.
        if(onScrollListener != null) {
            temp.addOnScrollListener(onScrollListener);
        }

        // The cast is unchecked because RV is erased; subclasses with a narrower RV override this
        // method.
        return (RV) temp;
    }

    public abstract String getEmptyViewMessage();

    public RV getRecyclerView() {
        // Null on the first onViewCreated, so createRecyclerView runs; later the old view is
        // reused.
        return recyclerView;
    }

    @Override
    public final int getLayoutRes() {
        // Final because onViewCreated looks up fixed ids in this layout.
        return R.layout.fragment_base_srl_recyclerviewstub;
    }

    @Override
    public void onErrorButtonClick() {
        // Retries with the adapter's current first and last item ids.
        getPresenter().loadData(false, getAdapter().getFirstItemId(), getAdapter().getLastItemId());
    }

    @Override
    public void onRefresh() {
        // The presenter is checked for null before its onRefresh is called.
        if(getPresenter() != null) {
            getPresenter().onRefresh();
        }

        if(refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A null error view means onViewCreated has not run, so nothing is wired; when set, the
        // empty view is assumed present too.
        if(errorView != null) {
            initErrorView();

            // A null message keeps the empty view's own body text.
            if (getEmptyViewMessage() != null) {
                emptyView.setBodyText(getEmptyViewMessage());
            }

            initEmptyView();

            // New consumers are installed on every onStart, replacing any from the last start.
            emptyView.onButtonClicked(FunctionalUtils.fromConsumer(new BaseSimpleListClickConsumer(this, BaseSimpleListClickConsumer.ID_EMPTY_VIEW)));
            errorView.onButtonClicked(FunctionalUtils.fromConsumer(new BaseSimpleListClickConsumer(this, BaseSimpleListClickConsumer.ID_ERROR_VIEW)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        parentViewGroup = view.findViewById(R.id.parent_viewgroup);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        emptyView = view.findViewById(R.id.empty_view);
        errorView = view.findViewById(R.id.error_view);

        RV temp;
        // Reuse an existing recycler view if there is one
        if((temp = getRecyclerView()) == null) {
            temp = createRecyclerView();
        }

        // temp may have parent
        if (temp.getParent() != null) {
            // A view can have only one parent, so addView would throw if it were not removed
            // first.
            if(temp.getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup)temp.getParent();
                vg.removeView(temp);
            }
        }

        // The recycler view fills the swipe layout.
        swipeRefreshLayout.addView(temp, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = temp;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // This fragment's onRefresh forwards to the presenter and then to refreshListener.
        swipeRefreshLayout.setOnRefreshListener(this);

        // Only null is checked here; the LinearLayoutManager cast happens in
        // addEndlessRecyclerViewScrollListener, reached next through setEndlessScrollingEnabled.
        if(recyclerView.getLayoutManager() == null) {
            throw new NullPointerException("emptyRecyclerView must have a LinearLayoutManager");
        }

        // Applies a flag that may have been set before the recycler view existed.
        setEndlessScrollingEnabled(endlessScrollingEnable);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setErrorView(errorView);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.setHasFixedSize(true);

        // A placeholder adapter fills the list until setItems supplies the real one, which then
        // goes through swapAdapter since an adapter is already set.
        EmptyAdapter emptyAdapter = new EmptyAdapter();
        emptyAdapter.setShowPlaceholderCard(true);

        recyclerView.setAdapterWithoutEmptyCheck(emptyAdapter);
    }

    public void removeEndlessRecyclerViewScrollListener() {
        if(recyclerView != null) {
            recyclerView.removeOnScrollListener(endlessRecyclerViewScrollListener);
        }
    }

    public abstract void initEmptyView();

    public abstract void initErrorView();

    @Override
    public void setAdapter(A adapter) {
        if(recyclerView != null) {
            if(recyclerView.getAdapter() == null) {
                this.recyclerView.setAdapterWithoutEmptyCheck(adapter);
            } else {
                this.recyclerView.swapAdapter(adapter, false);
            }
        }
    }

    /**
     * Enables or disables endless scrolling; it is enabled by default.
     */
    @SuppressWarnings("WeakerAccess")
    public void setEndlessScrollingEnabled(boolean enabled) {
        // The flag is stored even without a recycler view, so onViewCreated can apply it later.
        endlessScrollingEnable = enabled;
        if(enabled) {
            addEndlessRecyclerViewScrollListener();
        } else {
            removeEndlessRecyclerViewScrollListener();
        }
    }

    @Override
    public void setError(@Nullable Throwable error) {
        if(recyclerView != null) {
            recyclerView.setError(error);
        }
    }

    @Override
    public void setItems(ArrayList<U> items) {
        A adapter = getAdapter();

        adapter.setDataSet(items);
        setAdapter(adapter);

        getPresenter().onDatasetChanged();
    }

    @Override
    public void setLoading(boolean enabled) {
        // A finished load is reported to the endless listener even when the swipe layout is
        // missing.
        if(endlessRecyclerViewScrollListener != null && !enabled) {
            endlessRecyclerViewScrollListener.setLoaded();
        }

        if(swipeRefreshLayout == null) {
            return;
        }

        // Posted to the UI thread, and skipped once the fragment has no activity.
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> dispatchLoadingState(this, enabled));
        }
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    @SuppressWarnings("unused")
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.onScrollListener = listener;
        if(recyclerView != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    @Override
    public void setSrlEnabled(boolean enabled) {
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    // region Dispatch
    public static void dispatchEmptyViewClick(BaseSimpleListFragment baseSimpleListFragment, View view) {
        baseSimpleListFragment.handleEmptyViewClick(view);
    }

    public static void dispatchErrorClick(BaseSimpleListFragment baseSimpleListFragment, View view) {
        baseSimpleListFragment.handleErrorClick(view);
    }

    public static void dispatchLoadingState(BaseSimpleListFragment baseSimpleListFragment, boolean state) {
        baseSimpleListFragment.applyRefreshing(state);
    }

    /**
     * The clicked view is ignored; the click goes to the empty view listener method.
     */
    private void handleEmptyViewClick(View v) {
        onEmptyViewButtonClicked();
    }

    /**
     * The clicked view is ignored; the click goes to the same retry as the error button.
     */
    private void handleErrorClick(View v) {
        onErrorButtonClick();
    }
    // endregion
}
