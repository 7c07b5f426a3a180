/*
 * Shows a single filter row with the selected option's text. A click on that row reports its
 * position, item and clicked view to an optional callback. The list holds zero or one Item, which
 * is set and read through the item property.
 */
package com.beltetia.ui.view.club

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.newLayoutContainerViewHolder
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R

/**
 * Rows are matched by the hash of their selected value, with null counted as 0, so two items with
 * equal selections count as the same row.
 */
class FilterItemAdapter<T>(
    private val onFilterItemClick: ((position: Int, item: Item<T>, view: View) -> Unit)? = null,

    ) : ListAdapter<
        FilterItemAdapter.Item<T>,
        LayoutContainerViewHolder
        >(
    itemCallbackById { it.selected?.hashCode() ?: 0 }
) {

    // The getter returns the item only when the list holds exactly one entry; setting null submits
    // an empty list.
    var item: Item<T>?
        get() {
            return if (itemCount == 1) getItem(0)
            else null
        }
        set(value) = submitList(listOfNotNull(value))

    class Item<T>(
        val options: List<T>,
        val selected: T,
        val selectedText: String,
    )

    override fun onBindViewHolder(vh: LayoutContainerViewHolder, position: Int) {
        vh.containerView!!.findViewById<AppCompatTextView>(R.id.text_title).text(getItem(position).selectedText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        val layoutResId = R.layout.item_subhead_filter

        return newLayoutContainerViewHolder(parent, layoutResId)
            .also {
                it.itemView.setTag(R.id.tag_layout_res_id, layoutResId)
            }
            .also { vh ->
                onFilterItemClick?.let { callback ->
                    vh.containerView!!.findViewById<AppCompatTextView>(R.id.text_filter)
                        .setOnClickListener { view ->
                            val position = vh.bindingAdapterPosition
                            // A click that arrives while the row is detached or being removed has
                            // no adapter position, so it is dropped.
                            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                            callback(position, getItem(position)!!, view)
                        }
                }
            }
    }
}
