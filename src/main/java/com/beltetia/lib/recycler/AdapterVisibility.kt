package com.beltetia.lib.recycler

import androidx.recyclerview.widget.RecyclerView.Adapter

/**
 * A way to change a view's visible status based on whether their adapter is empty or not.  Useful if you want hide a section header when no items exist.
 */
interface AdapterVisibility {
    fun observe(adapter: Adapter<*>)
    fun observeInverse(adapter: Adapter<*>)

    /**
     * Both just assign isVisible, so the implementation's setter decides whether anything actually
     * changes.
     */
    fun hide() {
        isVisible = false
    }

    fun show() {
        isVisible = true
    }

    var isVisible: Boolean
    var isVisibilityEnabled: Boolean
    val count: Int
    fun getItemCount(): Int
}
