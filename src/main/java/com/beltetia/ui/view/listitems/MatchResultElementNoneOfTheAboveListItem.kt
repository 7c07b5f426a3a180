/*
 * A selectable "none of the above" row that shows only a title string. On each bind it sets the
 * row's opacity. A selected row animates to full opacity, a row this holder last showed as
 * selected animates to 0.4, and every other row jumps to 0.4 without animation. The view holder
 * applies a rebound scale effect once, when it is created. It also remembers the last position it
 * showed as selected. Equality and the hash depend on the title alone, and the item reports no
 * string id.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Identifiable
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class MatchResultElementNoneOfTheAboveListItem(
    private val title: String
) : AbstractFlexibleItem<MatchResultElementNoneOfTheAboveListItem.ViewHolder>(),
    IFlexible<MatchResultElementNoneOfTheAboveListItem.ViewHolder>,
    Identifiable {

    override fun getLayoutRes(): Int {
        return R.layout.list_item_match_result_element_one_of_the_above
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.titleText.text = title

        val selected = adapter.isSelected(position)

        // The animation runs only when the selection may have changed. For example, if position 2
        // was selected and is now deselected, lastSelectedItem is 2, so the row fades from 1.0 to
        // 0.4 instead of jumping.
        if (holder.lastSelectedItem == position || selected) {
            holder.itemView.animate().alpha(if (selected) 1.0f else 0.4f).start()
        } else {
            holder.itemView.alpha = 0.4f
        }

        // The value is not reset when the row is deselected, so later binds at the same position
        // keep taking the animated branch toward 0.4.
        if (selected) holder.lastSelectedItem = position
    }

    inner class ViewHolder(view: View?, adapter: FlexibleAdapter<*>?) :
        FlexibleViewHolder(view, adapter) {

        init {

            ReboundAnimation.apply(view, ReboundAnimation.ReboundOptions().minimumScale(1.08f))
        }

        /**
         * This value lives on the recycled holder rather than on the item, and -1 means no
         * position has been selected yet.
         */
        var lastSelectedItem = -1

        /**
         * The view is looked up again each time this property is read.
         */
        val titleText: TextView get() = itemView.findViewById(R.id.text_title)
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun equals(inObject: Any?): Boolean {
        if (inObject is MatchResultElementNoneOfTheAboveListItem) {
            return (title == inObject.title)
        }
        return false
    }

    override val idAsString: String?
        get() = null
}
