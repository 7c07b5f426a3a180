/*
 * Shows a paged grid of portrait media items in a swipe-to-refresh list, three columns wide, with
 * a load-state footer below the items. Paging events drive the view both ways: pull-to-refresh,
 * the footer and the error button call refresh or retry on the adapter, and the adapter's load
 * state turns the refresh spinner on and off. Callers hand in data through submitList, which needs
 * a lifecycle scope to collect it.
 */
package com.beltetia.ui.view.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.ui.extension.setPaddingDp
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.view.adapters.GridLoadStateAdapter
import com.beltetia.ui.view.media.corechannel.PortraitMediaItemAdapter
import com.beltetia.ui.view.widget.recycler.GenericSRLListView
import kotlinx.coroutines.launch

open class GalleryPortraitGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GenericSRLListView(context, attrs) {

    /**
     * Property initialisers do not run the setter, so the adapter starts with the no-op lambda and
     * gets each later value through this setter.
     */
    var onItemClick: (Int, MediaItem?, View) -> Unit = { _, _, _ -> }
        set(value) {
            field = value
            adapter.onItemClick = value
        }

    private val adapter = PortraitMediaItemAdapter(onItemClick = onItemClick)

    init {
        // The footer's retry button retries the same paging adapter that feeds the grid.
        recyclerViewAdapter = adapter.withLoadStateFooter(footer = GridLoadStateAdapter { adapter.retry() })
        recyclerView.setPaddingDp(8)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT,
                8.toPx(),
                8.toPx(),
                includeTopEdge = true,
                includeBottomEdge = true
            )
        )
        setOnRefreshListener { adapter.refresh() }
        onErrorButtonClicked {
            adapter.retry()
        }
        // The spinner follows every load, not only refreshes started by pulling down.
        adapter.addLoadStateListener { loadState ->
            isRefreshing = loadState.isLoading
        }
    }

    /**
     * Every position takes one of the three columns, including the footer.
     */
    override fun newLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        else -> 1
                    }
                }
            }
        }
    }

    fun submitList(lifecycleScope: LifecycleCoroutineScope,
                   pagingData: PagingData<MediaItem>,
                   includeAddVideoView: Boolean) {
        // This is set before the data is submitted, so the flag is already in place when the new
        // pages bind.
        adapter.includeAddVideoView = includeAddVideoView
        // submitData suspends while it keeps collecting the paging stream, so it has to run in its
        // own coroutine tied to the caller's lifecycle.
        lifecycleScope.launch {
            adapter.submitData(pagingData)
        }
    }

    companion object {
        const val SPAN_COUNT = 3
    }
}
