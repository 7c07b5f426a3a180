/*
 * Expandable header row for a FlexibleAdapter list that groups UserFeedbackListItem children under
 * one position group and shows the group's name. The title and the id are both copied from the
 * group name when the item is built, and equality and hashing use only that id. The white-on-dark
 * styling is applied once when the holder is created, so binding only has to set the title text.
 */
package com.beltetia.beltetia.views.listitems

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.beltetia.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

class SkillCategoryUserListItem(skillCategory: PlayerListFeedback.PlayerFeedbackPositionGroup) :
    AbstractExpandableItem<SkillCategoryUserListItem.ViewHolder, UserFeedbackListItem>() {

    private val title: String = skillCategory.name
    /**
     * equals and hashCode both read this mutable id, so changing it while the item sits in a
     * hash-based set or map would make later lookups miss it.
     */
    var id: String = skillCategory.name

    /**
     * Two groups with the same name count as equal even if they came from different
     * PlayerFeedbackPositionGroup objects.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SkillCategoryUserListItem) {
            id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Only the text is set here; the background and text colour come from the ViewHolder init
        // block and are not applied again when the holder is rebound.
        holder.itemView.findViewById<TextView>(R.id.title_tv).text = title
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.list_item_simple_header

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter) {

        init {
            ButterKnife.bind(this, view)
            itemView.findViewById<TextView>(R.id.title_tv).let {
                it.setBackgroundResource(R.color.semi_trans_black_overlay)
                it.setTextColor(Color.WHITE)
            }
        }
    }
}
