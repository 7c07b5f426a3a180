package com.beltetia.ui.base.baselistfragment;

import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.beltetia.controllers.SpamController;
import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.ui.base.BaseRecyclerListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseListPresenter<
        U extends Identifiable,
        CVH extends ClickableViewHolder<U>,
        A extends BaseRecyclerListAdapter<U, CVH>,
        V extends BaseListMvpView<U, CVH, A>> extends MvpBasePresenter<V> {


    /**
     * Initializes parameters to start loading.
     * Implementation should handle caching, connectivity etc.
     * Callback execution should be done with {@link #onSuccess(List, boolean)}
     */
    public abstract void initView();

    /**
     * This is called whenever there is a change in the list data set
     */
    public abstract void onDatasetChanged();

    // ========================================================================
    // Methods
    // ========================================================================

    public final void removeProgressFooter() {
        // A trailing null entry is the progress footer added by addProgressFooter, and only that
        // entry is removed. Any exception here is only printed.
        int dataSet = 0;
        try {
            dataSet = getView().getAdapter().getDataSet().size() ;
            if ( dataSet > 0 &&getView().getAdapter().getDataSet().get( dataSet - 1) == null ) {
                getView().getAdapter().getDataSet().remove( dataSet - 1 );
                getView().getAdapter().notifyItemRemoved(dataSet-1);
            }
        }  catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The footer is a null item appended to the data set. It is added only when loading more into
     * a non-empty list.
     */
    public void addProgressFooter(boolean loadingMore) {
        if (!loadingMore || getView().getAdapter() == null) return;
        int dataSet = getView().getAdapter().getDataSet().size() ;
        if(loadingMore && dataSet > 0) {
            getView().getAdapter().getDataSet().add( null );
            getView().getAdapter().notifyItemInserted( getView().getAdapter().getDataSet().size() - 1);
        }

    }

    /**
     * Load the data according to the input parameters 'firstItemId' and
     * 'lastItemId'. Both can `null`.
     *
     * @param firstItemId the id of the first item in the adapter. Some implementations add data
     *                    at the beginning of the adapter list. In that case, pass the id of the first item,
     *                    so that data can be appended before the first item.
     * @param lastItemId  similar to 'firstItemId' but for end of the adapter list.
     */
    @CallSuper
    public void loadData(boolean loadingMore, @Nullable String firstItemId, @Nullable String lastItemId) {
        if(isViewAttached()) {
            addProgressFooter(loadingMore);
            // The full loading state is shown only for first loads and refreshes; paging relies on
            // the footer instead.
            getView().setLoading( !loadingMore );
        }

    }

    @CallSuper
    public void onSuccess(List<U> modelLayerData, boolean loadingMore) {
        onSuccess(modelLayerData, loadingMore, false);
    }

    /**
     * This method is called when any request successfully returns the result.
     *
     * @param clear if true keep the data in the adapter and merge the new data with it, else replace the data.
     *
     */
    @CallSuper
    public void onSuccess(List<U> modelLayerData, boolean loadingMore, boolean clear) {
        if (!isViewAttached()) return;

        // The footer must go first; otherwise its null entry would be merged below and
        // getIdAsString() would fail on it.
        removeProgressFooter();

        List<U> allModels;
        // Existing items are kept when paging or when clear is true. Otherwise the list starts
        // empty, so the new data replaces everything.
        if ((loadingMore || clear) && getView().getAdapter() != null) {
            allModels = getView().getAdapter().getDataSet();
        } else {
            allModels = new ArrayList<>();
        }

        // Keyed by id, so duplicate ids collapse into one entry. Insertion order sets the final
        // list order, and a repeated put keeps the first position but stores the latest object.
        LinkedHashMap<String, U> itemMap = new LinkedHashMap<>();
        // When paging, existing items come first and new ones are appended. An item already
        // present keeps its place but takes the new object.
        if (loadingMore) {
            for (U model : allModels) {
                itemMap.put(model.getIdAsString(), model);
            }
            for (U model : modelLayerData) {
                itemMap.put(model.getIdAsString(), model);
            }
        } else {
            // If it was cold data, place the new items at the beginning of the loaded items.
            for (U model : modelLayerData) {
                itemMap.put(model.getIdAsString(), model);
            }
            // Add the old entries, that are not present in cold data
            for (U model : allModels) {
                if (!itemMap.containsKey(model.getIdAsString())) {
                    itemMap.put(model.getIdAsString(), model);
                }
            }
        }

        // Copied into a new list, so the view gets a list separate from the adapter's current data
        // set.
        getView().setItems(new ArrayList<>(itemMap.values()));
        getView().setLoading(false);
        getView().setError(null);
        onDatasetChanged();
    }

    @CallSuper
    public void onFailure(@Nullable Throwable modelLayerError) {
        if (!isViewAttached()) return;

        // Existing items stay as they are; only the footer is removed and the error is shown.
        removeProgressFooter();
        getView().setLoading(false);
        getView().setError(modelLayerError);

    }

    @Override
    public void attachView(V adapterMvpView) {
        super.attachView(adapterMvpView);
        // Loads only when there is no adapter or it is empty, so reattaching a view that already
        // has items does not reload.
        if (adapterMvpView.getAdapter() == null || adapterMvpView.getAdapter().getItemCount() == 0) {
            loadData(false, null, null);
        }
    }

    public void onRefresh() {
        // The throttle key is the view's hash, or the class name when no view is attached. A
        // refresh within 500 ms of the last one for the same key is dropped and logged.
        String viewId = String.valueOf(((getView() != null ? getView().hashCode() : getClass().getName())));
        if(SpamController.getInstance().isReady(viewId)) {
            SpamController.getInstance().spamControll(500, viewId);

            try {
                String firstItemId = isViewAttached() && getView().getAdapter() != null ? getView().getAdapter().getFirstItemId() : null;
                loadData(false, firstItemId, null);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            Log.w("BaseListPresenter", "BaseListFragmentPresenter.onRefresh() was suppressed," +
                    " because of spamming for key: " + viewId);
        }
    }
}
