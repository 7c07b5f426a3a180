package com.beltetia.ui.base.baseendlesslistfragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.controllers.SpamController;
import com.beltetia.ui.base.BaseRecyclerListAdapter;

/**
 * A common listener that developed once for all endless implementations
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Must be a vertical LinearLayoutManager-backed list; if it is null, scrolling never triggers
     * a load.
     */
    private final LinearLayoutManager mLinearLayoutManager;
    private int lastVisibleItem;
    private int totalItemCount;
    private final int visibleThreshold = 3;
    private boolean loading = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }


    //Load when the list has reach its ending
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (mLinearLayoutManager != null) {


            if (recyclerView.getAdapter() instanceof BaseRecyclerListAdapter) {


                // Only downward scrolls are checked, so a list that never scrolls down never loads
                // more.
                if (dy > 0)
                //Scrolled Down
                {


                    totalItemCount = mLinearLayoutManager.getItemCount();
                    lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();


                    // Loads once no more than visibleThreshold items remain after the last visible
                    // one. For example, with 20 items and item 17 last visible, 20 <= 17 + 3, so
                    // it loads.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        // Check with the external spam controller
                        if (SpamController.getInstance().isReady("onLoadMore")) {

                            // Get the last item id
                            String lastItemId = null;
                            if (recyclerView.getAdapter() instanceof BaseRecyclerListAdapter) {
                                lastItemId = ((BaseRecyclerListAdapter) recyclerView.getAdapter()).getLastItemId();
                            } else {
                                throw new ClassCastException("Provided adapter: " + recyclerView.getAdapter() + " is not of type " + BaseRecyclerListAdapter.class.getName());
                            }

                            onLoadMore(totalItemCount, lastItemId);
                            SpamController.getInstance().spamControll(1000, "onLoadMore");
                            // Set only when the spam check passes. It stays true until setLoaded()
                            // is called, and until then no further loads fire.
                            loading = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * @param lastItemId      The last item in the adapter list. Not necessarily in the list that you are going to
     *                        pass as argument of onSuccess().
     */
    public abstract void onLoadMore(int totalItemsCount, String lastItemId);

    /**
     * Call this after every load, whether it succeeds or fails, or this listener never loads
     * again.
     */
    public void setLoaded() {
        loading = false;
    }
}
