/*
 * Shows a club's teams as one header row followed by one row per team, diffed by the id each Item
 * carries. Callers feed it through submitTeams, which builds the Item list. Each item's layout
 * resource doubles as its view type, so getItemViewType and onCreateViewHolder agree on which view
 * to build. Team rows are ClubTeamItemView instances bound with the team and a last-row flag. The
 * header row is inflated, given margins and elevation once, and never rebound.
 */
package com.beltetia.ui.view.club

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.dp
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R

class ClubPageAdapter(
    val onItemClick: (position: Int, team: Team, v: View) -> Unit
) : ListAdapter<ClubPageAdapter.Item, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Item.HeaderItem -> R.layout.item_club_page_header
            is Item.TeamItem -> ClubTeamItemView.LAYOUT
            else -> throw RuntimeException("Invalid item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is Item.TeamItem -> {
                val v = holder.itemView as ClubTeamItemView
                // The last-row flag holds only for the final row: with three teams the list holds
                // four items, so the team at position 3 gives 3 + 1 == 4.
                v.bind(
                    item.team,
                    position + 1 == itemCount
                )
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder

        if (viewType == ClubTeamItemView.LAYOUT) {
            vh = newViewHolder(ClubTeamItemView(parent.context))
                .applyClick(onItemClick) { pos -> (getItem(pos) as Item.TeamItem).team }
        } else {
            // Header rows get 16dp side margins, a 2dp top gap and no bottom margin, plus the same
            // 4dp elevation that team rows set in their init.
            vh = newViewHolder(parent, viewType)
            vh.itemView.layoutParams = (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(16.dp, 2.dp, 16.dp, 0)
            }
            vh.itemView.elevation = 4.dp.toFloat()
        }

        return vh
    }

    fun submitTeams(teams: List<Team>) {
        val items = mutableListOf<Item>()
        // An empty team list clears the adapter, so a header never appears on its own.
        if (teams.isNotEmpty()) {
            items += Item.HeaderItem()
        } else {
            submitList(listOf())
            return
        }
        val teamItems = teams.map { Item.TeamItem(it) }
        items += teamItems
        submitList(items)
    }

    sealed class Item(val id: Any) {
        class HeaderItem : Item("Header")

        class TeamItem(val team: Team) : Item(team.idAsString)
    }
}
