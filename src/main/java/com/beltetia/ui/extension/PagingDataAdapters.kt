/*
 * Connects Paging load states to list UI callbacks and builds adapters with load-state footers or
 * headers. It also turns cursor-paged responses into PagingSource pages. Every
 * addLoadStateListener variant ends in loadStateListener, which turns each CombinedLoadStates
 * change into loading, error and empty callbacks.
 */
package com.beltetia.ui.extension

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.then
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.widget.recycler.GenericSrlListView

/**
 * Reads the differ's itemCount each time a state arrives, so the empty check sees the list as it
 * is at that moment.
 */
fun AsyncPagingDataDiffer<*>.addLoadStateListener(
    updateEmpty: ((Boolean) -> Unit)? = null,
    updateLoading: (Boolean) -> Unit,
    updateError: (Throwable?) -> Unit
) {
    addLoadStateListener(
        loadStateListener(
            getItemCount = { this@addLoadStateListener.itemCount },
            updateEmpty = updateEmpty,
            updateLoading = updateLoading,
            updateError = updateError
        )
    )
}

/**
 * Page data is the nodes of the edges; the start and end cursors, passed through then with the
 * matching has-page flag, become the page keys.
 */
val <T : Any> PagedListResponse<T>.loadResultPage: PagingSource.LoadResult.Page<String, T>
    get() = PagingSource.LoadResult.Page(
        data = edges.map { it.node },
        prevKey = pageInfo.hasPreviousPage.then(pageInfo.startCursor),
        nextKey = pageInfo.hasNextPage.then(pageInfo.endCursor)
    )

/**
 * Replaces the page data with mapper's result and keeps both keys, so the item type or count can
 * change without changing paging.
 */
fun <T : Any, R : Any> PagingSource.LoadResult.Page<String, T>.map(mapper: (List<T>) -> List<R>) =
    PagingSource.LoadResult.Page(
        data = mapper(data),
        prevKey = prevKey,
        nextKey = nextKey
    )

// shortcut for withLoadStateFooter / withLoadStateHeaderAndFooter with load state adapters
// whose retry action retries this adapter
fun PagingDataAdapter<*, *>.withLoadState(
    withHeader: Boolean = false,
    onRetry: (() -> Unit)? = null
): ConcatAdapter {
    // Each call builds a new adapter, so a header and a footer are separate instances. Both retry
    // this adapter first and then run onRetry.
    fun makeAdapter() = DefaultLoadStateAdapter(
        retry = {
            retry()
            onRetry?.invoke()
        }
    )

    return if (withHeader) {
        withLoadStateHeaderAndFooter(
            makeAdapter(),
            makeAdapter()
        )
    } else {
        withLoadStateFooter(makeAdapter())
    }
}

/**
 * The footer retries the differ, then runs onRetry.
 */
fun RecyclerView.Adapter<*>.withLoadStateFooter(
    differ: AsyncPagingDataDiffer<*>,
    onRetry: (() -> Unit)? = null
) = withLoadStateFooter(differ, DefaultLoadStateAdapter(false) {
    differ.retry()
    onRetry?.invoke()
})

fun PagingDataAdapter<*, *>.addLoadStateListener(
    updateEmpty: ((Boolean) -> Unit)? = null,
    updateLoading: (Boolean) -> Unit,
    updateError: (Throwable?) -> Unit
): PagingDataAdapter<*, *> {
    addLoadStateListener(
        loadStateListener(
            getItemCount = this::getItemCount,
            updateEmpty = updateEmpty,
            updateLoading = updateLoading,
            updateError = updateError
        )
    )
    return this
}

fun AsyncPagingDataDiffer<*>.addLoadStateListener(
    listView: GenericSrlListView
) {
    addLoadStateListener(
        updateEmpty = listView::emptyVisible,
        updateLoading = listView::updateLoading,
        updateError = listView::setError
    )
}

/**
 * The footer follows only the append state, not refresh, and ConcatAdapter places it after this
 * adapter.
 */
fun RecyclerView.Adapter<*>.withLoadStateFooter(
    differ: AsyncPagingDataDiffer<*>,
    footer: LoadStateAdapter<*>
): ConcatAdapter {
    differ.addLoadStateListener { loadStates ->
        footer.loadState = loadStates.append
    }
    return ConcatAdapter(this, footer)
}

fun PagingDataAdapter<*, *>.addLoadStateListener(
    listView: GenericSrlListView
): PagingDataAdapter<*, *> =  addLoadStateListener(
    updateEmpty = listView::emptyVisible,
    updateLoading = listView::updateLoading,
    updateError = listView::setError
)

fun loadStateListener(
    getItemCount: () -> Int,
    updateEmpty: ((Boolean) -> Unit)? = null,
    updateLoading: (Boolean) -> Unit,
    updateError: (Throwable?) -> Unit
): (CombinedLoadStates) -> Unit {
    // On each change, the first error among prepend, append and refresh, in that order, goes to
    // updateError. Null goes there when none failed, which clears an earlier error.
    return {loadState ->
        updateLoading(loadState.isLoading)
        (loadState.prepend as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.refresh as? LoadState.Error)?.error.also(updateError)

        // True only when no item is held, the source refresh has finished and append reached the
        // end. For example, a first load of zero items with no next page gives true, while a
        // refresh still loading gives false.
        updateEmpty?.invoke(
            getItemCount() < 1 &&
                    loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached
        )
    }
}
