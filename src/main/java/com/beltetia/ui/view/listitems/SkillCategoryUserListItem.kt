/*
 * An expandable header for one skill category, whose children are UserFeedbackListItem rows. It
 * shows the category name in the simple header layout. The white text on a semi-transparent black
 * background is set once, when the view holder is created, so every bind only changes the text.
 * Both the id and the title come from the category name. Equality and the hash use the id, so two
 * categories with the same name count as the same header.
 */
package com.beltetia.ui.view.listitems

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.ui.R
import com.beltetia.ui.references.text_title
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

class SkillCategoryUserListItem(skillCategory: PlayerListFeedback.PlayerFeedbackPositionGroup) : AbstractExpandableItem<SkillCategoryUserListItem.ViewHolder, UserFeedbackListItem>() {

    /**
     * This is a var, and hashCode reads it. Changing it after the item has been placed in a hashed
     * collection makes the item hard to find there.
     */
    var id: String = skillCategory.name
    private val title : String = skillCategory.name

    override fun getLayoutRes(): Int {
        return R.layout.list_item_simple_header
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: SkillCategoryUserListItem.ViewHolder,
            position: Int,
            payloads: MutableList<Any?>
    ) {
        holder.itemView.text_title.apply {
            text = title
        }
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : ExpandableViewHolder(view, adapter) {
        init {
            // The styling is set here once per holder, so it stays the same across recycling and
            // bindViewHolder only needs to set the text.
            itemView.text_title.setBackgroundResource(R.color.semi_trans_black_overlay)
            itemView.text_title.setTextColor(Color.WHITE)
        }
    }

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
}
