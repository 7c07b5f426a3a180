/*
 * Serves list items either from a Paging 3 AsyncPagingDataDiffer or from the plain list kept by
 * CheckableAdapter, chosen once by enablePaging. When paging is on, getCurrentList, item and
 * itemCount read from the differ; otherwise they fall back to the parent. The differ computes
 * diffs on Dispatchers.Default and reports changes to this adapter on Dispatchers.Main through
 * AdapterListUpdateCallback. submitData is the only entry point for paged data and throws when
 * paging is off, while refresh and retry then do nothing.
 */
package com.beltetia.ui.view.media.upload

import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.beltetia.lib.extension.then
import com.beltetia.ui.view.widget.recycler.CheckableAdapter
import kotlinx.coroutines.Dispatchers

open class CheckablePagingAdapter<T : Any>(
    enablePaging: Boolean = true,
    params: Map<Int, CheckableAdapter.Params<T, *>>,
    diffCallback: DiffUtil.ItemCallback<T>
) : CheckableAdapter<T>(params, diffCallback) {
    /**
     * Wraps a single Params under view type key 0, for adapters with one row type.
     */
    constructor(
        enablePaging: Boolean = true,
        params: CheckableAdapter.Params<T, *>,
        diffCallback: DiffUtil.ItemCallback<T>
    ) : this(enablePaging, mutableMapOf(0 to params), diffCallback)

    // Null when paging is disabled; the adapter then falls back to the plain list.
    val differ = enablePaging.then(
        AsyncPagingDataDiffer(
            diffCallback = diffCallback,
            updateCallback = AdapterListUpdateCallback(this),
            mainDispatcher = Dispatchers.Main,
            workerDispatcher = Dispatchers.Default
        )
    )

    /**
     * The snapshot can hold null placeholders for pages not yet loaded; filterNotNull drops them,
     * so this list can be shorter than itemCount.
     */
    override fun getCurrentList(): MutableList<T> {
        return differ?.let {
            it.snapshot().filterNotNull().toMutableList()
        } ?: super.getCurrentList()
    }

    fun submitData(
        lifecycle: Lifecycle,
        pagingData: PagingData<T>
    ) {
        differ?.submitData(lifecycle, pagingData)
            ?: throw RuntimeException("Paging is not enabled. Enable it or use submitList() instead.")
    }

    override fun item(position: Int): T {
        // Reading through the differ also tells Paging which position was accessed, which can
        // trigger loading nearby pages; a null placeholder falls through to super.item.
        differ?.getItem(position)?.let {
            return it
        }

        return super.item(position)
    }

    override fun itemCount(): Int {
        // Comes from the differ when paging is on, so unloaded placeholders count as rows.
        return differ?.itemCount ?: super.itemCount()
    }

    fun refresh() {
        differ?.refresh()
    }

    fun retry() {
        differ?.retry()
    }
}
