/*
 * Extends CheckableAdapter so its items can come from a Paging AsyncPagingDataDiffer instead of
 * the plain list. When the differ exists, the current list, item lookups and item count are read
 * from it, and its changes reach this adapter through AdapterListUpdateCallback. When it is null,
 * these overrides fall back to the superclass, and submitData, retry and refresh do nothing.
 */
package com.beltetia.ui.view.media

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
) : CheckableAdapter<T>(params = params, diffCallback = diffCallback) {

  /**
   * Wraps a single Params under key 0, for adapters that need only one entry.
   */
  constructor(
    enablePaging: Boolean = true,
    params: CheckableAdapter.Params<T, *>,
    diffCallback: DiffUtil.ItemCallback<T>
  ) : this(enablePaging, mutableMapOf(0 to params), diffCallback)

  // Null when paging is disabled; the adapter then falls back to the plain list.
  val differ = enablePaging then AsyncPagingDataDiffer<T>(
    diffCallback = diffCallback,
    updateCallback = AdapterListUpdateCallback(this),
    mainDispatcher = Dispatchers.Main,
    workerDispatcher = Dispatchers.Default
  )

  override fun getCurrentList(): MutableList<T> {
    // Placeholders for pages that are not loaded yet are null in the snapshot and are dropped, so
    // this list can be shorter than getItemCount.
    val currentList = differ?.snapshot()
      ?.filterNotNull()
      ?.toMutableList()
    if (currentList != null) {
      return currentList
    }

    return super.getCurrentList()
  }

  /**
   * A null from the differ, such as an unloaded placeholder, also falls through to the plain list.
   */
  override fun getItem(position: Int): T? = differ?.getItem(position) ?: super.getItem(position)

  override fun getItemCount() = differ?.itemCount ?: super.getItemCount()

  fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
    differ?.submitData(lifecycle, pagingData)
  }

  fun retry() {
    differ?.retry()
  }

  fun refresh() {
    differ?.refresh()
  }
}
