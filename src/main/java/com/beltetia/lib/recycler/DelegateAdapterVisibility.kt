/*
 * Shows or hides all rows of the adapter field by notifying an insert or removal of count items,
 * and getItemCount reports 0 while hidden. observe and observeInverse drive that visibility from
 * another adapter's item count and recompute it on every change.
 */
package com.beltetia.lib.recycler

import androidx.recyclerview.widget.RecyclerView.Adapter

class DelegateAdapterVisibility : AdapterVisibility {
    /**
     * This must be set, and must implement AdapterVisibility, before any visibility change, since
     * count casts it.
     */
    lateinit var adapter: Adapter<*>

    override var isVisibilityEnabled: Boolean = true
        set(value) {
            if (field == value) {
                return
            }

            field = value
        }

    override var isVisible: Boolean = true
        set(value) {
            if (field == value) return

            // While disabled, a change is dropped and the old value stays; the field is set before
            // notifying, so getItemCount already returns the new size.
            if (isVisibilityEnabled) {
                field = value

                updateVisibility(value)
            }
        }

    private fun updateVisibility(visible: Boolean) {
        val numberOfItems = count
        if (numberOfItems == 0) return

        if (visible) {
            adapter.notifyItemRangeInserted(0, numberOfItems)
        } else {
            adapter.notifyItemRangeRemoved(0, numberOfItems)
        }
    }

    override fun observe(adapter: Adapter<*>) {
        updateVisibility(adapter)
        adapter.registerAdapterDataObserver(DataSetChangeObserver { updateVisibility(adapter) })
    }

    override fun observeInverse(adapter: Adapter<*>) {
        updateVisibilityInverse(adapter)
        adapter.registerAdapterDataObserver(DataSetChangeObserver { updateVisibilityInverse(adapter) })
    }

    private fun updateVisibility(adapter: Adapter<*>) {
        isVisible = adapter.itemCount > 0
    }

    private fun updateVisibilityInverse(adapter: Adapter<*>) {
        isVisible = adapter.itemCount == 0
    }

    override val count: Int
        get() = (adapter as AdapterVisibility).count

    /**
     * Hidden with count 3, this reports 0; shown, it reports 3, which matches the notified range.
     */
    override fun getItemCount(): Int = if (isVisible) count else 0
}
