/*
 * A selectable row that wraps one MatchResultElement and is keyed by the element's slug. On each
 * bind it forces the element's theme to NORMAL and hands the element to the element view. It then
 * enables or disables the view and its children according to childViewsClickable. Last, it fades
 * the row by selection state, and lastSelectedItem on the holder marks the row that last showed as
 * selected. Equality and the hash compare only the slug, so two items for the same match are
 * treated as one.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.lib.util.ViewUtils
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class MatchResultListItem(
    element: MatchResultElement
) : AbstractFlexibleItem<MatchResultListItem.ViewHolder>(),
    IFlexible<MatchResultListItem.ViewHolder>,
    Identifiable {

    /**
     * This is set once in init from the element's slug and may be null.
     */
    override var idAsString: String? = null

    /**
     * This flag is read only in bindViewHolder, so setChildViewsClickable takes effect at the next
     * bind.
     */
    private var childViewsClickable = true

    val matchResultElement: MatchResultElement

    init {
        idAsString = element.data.slug
        matchResultElement = element
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_match_result_element_view
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The theme is assigned on the element object itself, so anything else holding the same
        // element also sees NORMAL afterwards.
        matchResultElement.theme = ElementCard.Theme.NORMAL

        val matchResultElementView = holder.matchResultElementView
        matchResultElementView.element = matchResultElement

        // Passes the flag to ViewUtils.enableDisableView for the element view, which controls
        // whether its inner views respond to input.
        ViewUtils.enableDisableView(matchResultElementView, childViewsClickable)

        val selected = adapter.isSelected(position)

        // The row animates when it is now selected, or when this holder last showed this position
        // as selected. For example, deselecting position 3 after it was selected fades it from 1.0
        // to 0.4, and any other unselected row jumps straight to 0.4.
        if (holder.lastSelectedItem == position || selected) {
            holder.itemView.animate().alpha(if (selected) 1.0f else 0.4f).start()
        } else {
            holder.itemView.alpha = 0.4f
        }

        if (selected) holder.lastSelectedItem = position
    }

    override fun hashCode(): Int {
        // A null slug hashes to 0, and equals treats two items with null slugs as equal.
        return idAsString?.hashCode() ?: 0
    }

    /**
     * Call this before the row is bound. A row that is already on screen keeps its old state until
     * it is bound again.
     */
    fun setChildViewsClickable(clickable: Boolean) {
        childViewsClickable = clickable
    }

    override fun equals(inObject: Any?): Boolean {
        if (inObject is MatchResultListItem) {
            return idAsString == inObject.idAsString
        }
        return false
    }

    inner class ViewHolder(view: View?, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view, adapter) {

        init {
            ReboundAnimation.apply(view, ReboundAnimation.ReboundOptions().minimumScale(1.08f))
        }

        var lastSelectedItem = -1

        val matchResultElementView: MatchResultElementView
            get() = itemView.findViewById(R.id.match_result_element_view)
    }
}
