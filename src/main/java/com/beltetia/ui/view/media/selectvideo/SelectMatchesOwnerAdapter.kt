/*
 * Shows clubs, user teams and users in one selectable list and passes the tapped entry to
 * onItemSelected. Each entry is wrapped in a MatchesOwnerItem subtype, which fills a shared
 * UserListItemView with its own title, subtitle and image. Because of that, the adapter needs only
 * one view type. Diffing and stable ids both rely on the id string of the wrapped Identifiable.
 */
package com.beltetia.ui.view.media.selectvideo

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.UserTeam
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.media.selectvideo.SelectMatchesOwnerAdapter.MatchesOwnerItem
import com.beltetia.ui.view.user.UserListItemView

class SelectMatchesOwnerAdapter(private val onItemSelected: (MatchesOwnerItem) -> Unit)
    : ListAdapter<MatchesOwnerItem, RecyclerView.ViewHolder>(itemCallbackById { it.identifiable.idAsString ?: "" }) {

    init {
        // The ids come from getItemId, so two items whose id strings hash alike get the same item
        // id.
        setHasStableIds(true)
    }

    sealed class MatchesOwnerItem(val identifiable: Identifiable) {
        abstract fun bind(view: UserListItemView)

        /**
         * The subtitle is set only when both activeTeams and its totalCount are present; otherwise
         * null is passed. For example, a totalCount of 3 gives the plural string for 3.
         */
        class ClubItem(val club: Club) : MatchesOwnerItem(club) {
            override fun bind(view: UserListItemView) {
                view.setTitle(club.name)
                val activeTeams = club.activeTeams
                val message = activeTeams?.totalCount?.let { totalCount ->
                    R.plurals.utility_teams_count.pluralRes(
                            view.context,
                            totalCount.toInt()
                    )
                }
                view.setSubtitle(message)
                view.loadProfileImage(club.logoUrl)
            }
        }

        /**
         * Identity for diffing and ids comes from the team, not from the UserTeam wrapper.
         */
        class UserTeamItem(val userTeam: UserTeam) : MatchesOwnerItem(userTeam.team) {
            override fun bind(view: UserListItemView) {
                view.setTitle(userTeam.team.clubName)
                view.setSubtitle(userTeam.team.name)
                view.loadProfileImage(userTeam.team.logoUrl)
            }
        }

        /**
         * bind does not read requester.
         */
        class UserItem(val user: User, val requester: Boolean) : MatchesOwnerItem(user) {
            override fun bind(view: UserListItemView) {
                view.setTitle(user.fullName)
                view.setSubtitle(user.clubName)
                view.loadProfileImage(user.profilePicture)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position and the item are both looked up only when the click happens.
        holder.itemView.onClick {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@onClick
            val item = getItem(clickedPosition)
            onItemSelected(item)
        }
        // Binding is skipped when position is past the current list size.
        if (itemCount > position) {
            getItem(position).bind(holder.itemView as UserListItemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(UserListItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {

        }
    }

    override fun getItemId(position: Int): Long {
        // A null id string maps to 0, so all such items share that id.
        return getItem(position).identifiable.idAsString?.hashCode()?.toLong() ?: 0L
    }
}
