/*
 * A header row for a ranking list in a FlexibleAdapter RecyclerView that shows a nullable title on
 * the left and a nullable value on the right, with both dividers made visible. The item binds the
 * text, and its view holder sets the dividers once when it is created.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class RankingHeaderListItem(
        val title: String?,
        val value: String?
) : AbstractHeaderItem<RankingHeaderListItem.ViewHolder>() {

    /**
     * Equality uses title and value only, so the adapter sees two headers with the same text as
     * the same item.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RankingHeaderListItem) {
            other.title == title && other.value == value
        } else false
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder, position: Int, payloads: List<*>) {
        holder.itemView.findViewById<TextView>(R.id.text_left_tv).text = title
        holder.itemView.findViewById<TextView>(R.id.text_right_tv).text = value
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The view type is the layout id, so every header of this class shares one pool of recycled
     * holders.
     */
    override fun getItemViewType(): Int {
        return R.layout.list_item_player_ranking_header
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_player_ranking_header
    }

    /**
     * A null part adds the text "null" to the string, so ("A", null) hashes "Anull". Items that
     * are equal build the same string, so equals and hashCode stay consistent.
     */
    override fun hashCode(): Int {
        return (title + value).hashCode()
    }


    /**
     * The third argument marks this holder as a sticky header in FlexibleAdapter.
     */
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {

        /**
         * The dividers are shown once per holder because bindViewHolder never changes them.
         */
        init {
            itemView.findViewById<View>(R.id.top_divider).visible()
            itemView.findViewById<View>(R.id.bottom_divider).visible()
        }
    }

}
