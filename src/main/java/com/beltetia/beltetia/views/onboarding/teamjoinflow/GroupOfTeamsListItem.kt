/*
 * Supplies the header row for one age group in a FlexibleAdapter list, carrying that age group and
 * its teams, and can be parcelled. It inflates the simple header layout and, on bind, writes only
 * `title` into `text_title`. Equality and hashing use `id` alone, and `id` defaults to the age
 * group's name.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.team.Team
import com.beltetia.beltetia.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupOfTeamsListItem(val agegroup: AgeGroup,
                                val teams: List<Team>,
                                var id: String? = agegroup.name,
                                var title: String? = agegroup.name)
    : AbstractFlexibleItem<GroupOfTeamsListItem.AgeGroupExpandableViewHolder>(), Parcelable {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>):
            AgeGroupExpandableViewHolder = AgeGroupExpandableViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.list_item_simple_header

    /**
     * Two items are equal when their ids match, whatever their teams or title, and two null ids
     * also count as equal.
     */
    override fun equals(other: Any?) = if (other is GroupOfTeamsListItem) id == other.id else false

    /**
     * A null id hashes to 0, which stays consistent with `equals` treating null ids as equal.
     */
    override fun hashCode() = id?.hashCode() ?: 0

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: AgeGroupExpandableViewHolder, position: Int, payloads: MutableList<Any?>) {
        // Only the title is shown here; the `teams` list is carried along but not read during
        // bind.
        holder.itemView.findViewById<TextView>(R.id.text_title).text = title
    }

    inner class AgeGroupExpandableViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)

}
