/*
 * Shows one age group as a header row in a FlexibleAdapter list, keeping that group's teams
 * alongside its title. The adapter takes the layout from getLayoutRes, wraps the inflated view
 * through createViewHolder, and then calls bindViewHolder, which writes title into the view's
 * text_title.
 */
package com.beltetia.ui.view.team.join

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.team.Team
import com.beltetia.ui.R
import com.beltetia.ui.references.text_title
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupOfTeamsListItem(
        val agegroup: AgeGroup,
        val teams: List<Team>,
        var id: String? = agegroup.name,
        var title: String? = agegroup.name
) : AbstractFlexibleItem<GroupOfTeamsListItem.AgeGroupExpandableViewHolder>(), Parcelable {

    inner class AgeGroupExpandableViewHolder(  view: View,
         adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter)


    /**
     * Only title is bound and teams and payloads are ignored, so a changed title appears on screen
     * only after this item is rebound.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AgeGroupExpandableViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.itemView.text_title.text = title
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): AgeGroupExpandableViewHolder {
        return AgeGroupExpandableViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        if (other is GroupOfTeamsListItem) {
            return id == other.id
        }
        return false
    }

    override fun getLayoutRes(): Int = R.layout.list_item_simple_header


    /**
     * Hashes only id, returning 0 when id is null.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GroupOfTeamsListItem(agegroup=$agegroup, teams=$teams, id=$id, title=$title)"
    }
}
