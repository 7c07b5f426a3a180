/*
 * Funnels every adapter change callback into onChanged, which runs the optional block; positions
 * and counts are dropped, so the block must read adapter state again itself.
 */
package com.beltetia.lib.recycler

import androidx.recyclerview.widget.RecyclerView

open class DataSetChangeObserver(private val onChangedBlock: (() -> Unit)? = null) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onChanged()
    }

    /**
     * If no block was given, every notification is ignored.
     */
    override fun onChanged() {
        onChangedBlock?.invoke()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChanged()
    }

}
