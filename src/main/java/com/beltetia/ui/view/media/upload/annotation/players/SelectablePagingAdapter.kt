/*
 * Adds optional Paging support to SelectableAdapter by routing list, item and count lookups
 * through an AsyncPagingDataDiffer. When the differ is null, every lookup falls back to the base
 * adapter's own list. Diffing runs on Dispatchers.Default, and changes reach this adapter on Main
 * through AdapterListUpdateCallback.
 */
package com.beltetia.ui.view.media.upload.annotation.players

import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.beltetia.lib.extension.then
import com.beltetia.ui.view.widget.recycler.SelectableAdapter
import kotlinx.coroutines.Dispatchers

open class SelectablePagingAdapter<T : Any>(
    enablePaging: Boolean = true,
    params: Map<Int, SelectableAdapter.Params<T, *>>,
    diffCallback: DiffUtil.ItemCallback<T>,
) : SelectableAdapter<T>(params, diffCallback) {

    /**
     * Wraps one Params as the only view type, keyed 0.
     */
    constructor(
        enablePaging: Boolean = true,
        params: SelectableAdapter.Params<T, *>,
        diffCallback: DiffUtil.ItemCallback<T>,
    ) : this(
        enablePaging,
        mutableMapOf(0 to params),
        diffCallback,
    )

    /**
     * differ is nullable, and submitData treats null as paging being disabled.
     */
    val differ = enablePaging.then(
        AsyncPagingDataDiffer(
            diffCallback,
            AdapterListUpdateCallback(this),
            Dispatchers.Main,
            Dispatchers.Default,
        )
    )

    override fun getCurrentList(): MutableList<T> {
        // filterNotNull drops placeholders that have not loaded yet, so this list can be shorter
        // than itemCount.
        return differ?.snapshot()?.filterNotNull()?.toMutableList() ?: super.getCurrentList()
    }

    override fun item(position: Int): T {
        return differ?.getItem(position) ?: super.item(position)
    }

    override fun itemCount(): Int {
        return differ?.itemCount ?: super.itemCount()
    }

    fun refresh() {
        differ?.refresh()
    }

    fun retry() {
        differ?.retry()
    }

    /**
     * With no differ, this throws an IllegalStateException through error(), pointing to submitList
     * instead.
     */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        differ?.submitData(lifecycle, pagingData)
            ?: error("Paging is not enabled. Enable it or use submitList() instead.")
    }
}
