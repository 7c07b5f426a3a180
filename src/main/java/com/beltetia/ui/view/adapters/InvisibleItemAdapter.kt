/*
 * Supplies exactly one empty item whose only visible effect is its top margin, so it adds spacing
 * inside a list.
 */
package com.beltetia.ui.view.adapters

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder

class InvisibleItemAdapter(val orientation: Int, val topMargin: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 1

    /**
     * There is nothing to bind, because the view has no content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        return newViewHolder(View(parent.context).apply {
            // In a vertical list the item is full width and zero height; in any other orientation
            // it is zero width and full height. Either way, only the margin takes up space.
            layoutParams = ViewGroup.MarginLayoutParams(
                if (orientation == LinearLayoutManager.VERTICAL) MATCH_PARENT else 0,
                if (orientation == LinearLayoutManager.VERTICAL) 0 else MATCH_PARENT
            ).apply {
                this.topMargin = this@InvisibleItemAdapter.topMargin
            }
        })
    }
}
