/*
 * Header row showing a title and a label taken from string resources. Its background is
 * transparent when dark and the day background otherwise. It implements IHeader so the adapter can
 * treat it as a section header.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

class HeaderWithLabelListItem(
    @StringRes val titleStringRes: Int,
    @StringRes val labelStringRes: Int,
    val dark: Boolean,
) : AbstractFlexibleItem<HeaderWithLabelListItem.ViewHolder>(), IHeader<HeaderWithLabelListItem.ViewHolder> {

    /**
     * Built from both resource ids joined by a colon. For example, title 5 and label 7 give "5:7".
     * It is the only input to equals and hashCode.
     */
    var id: String

    init {
        id = "$titleStringRes:$labelStringRes"
    }

    override fun getLayoutRes(): Int = R.layout.list_item_simple_header_with_label

    /**
     * Because only id is compared, two headers with the same resources but different dark values
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is HeaderWithLabelListItem) {
            id == other.id
        } else {
            false
        }

    override fun hashCode(): Int = id.hashCode()

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder, position: Int, payloads: MutableList<Any?>?) {
        holder.itemView.findViewById<ConstraintLayout>(R.id.parent_cl)
            ?.setBackgroundResource(if (dark) android.R.color.transparent else R.color.backgroundDay)
        // A resource id of 0 means no text. The view is cleared instead of calling setText with an
        // invalid id, which also removes text left from an earlier bind of a recycled holder.
        if (titleStringRes != 0) {
            holder.itemView?.findViewById<TextView>(R.id.title_tv)?.setText(titleStringRes)
        } else {
            holder.itemView?.findViewById<TextView>(R.id.title_tv)?.text = null
        }

        if (labelStringRes != 0) {
            holder.itemView?.findViewById<TextView>(R.id.label_tv)?.setText(labelStringRes)
        } else {
            holder.itemView?.findViewById<TextView>(R.id.label_tv)?.text = null
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Passing true as the third argument marks the holder as a sticky header for FlexibleAdapter.
     */
    inner class ViewHolder(view: View?, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view, adapter, true)
}
