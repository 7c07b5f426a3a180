/*
 * Lists tagged users with their picture, name, club logo, club name and a follow control, diffing
 * rows by identifier and reporting row clicks through onItemClick.
 */
package com.beltetia.ui.view.media

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.item_tagged_user.view.*

class TaggedUsersAdapter(
    val currentUser: User,
    val onItemClick: (position: Int, user: User, sharedElement: View) -> Unit
) : ListAdapter<User, RecyclerView.ViewHolder>(itemCallbackById { it.identifier }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = getItem(position)

        holder.itemView.onClick {
            // The position is read when the click happens rather than captured at bind time,
            // because items can move after binding; NO_POSITION means the row is no longer bound,
            // and the click is dropped.
            val clickedPosition = holder.bindingAdapterPosition
            // The item is fetched again at the clicked position so it matches the row's current
            // content.
            if (clickedPosition != RecyclerView.NO_POSITION) onItemClick(clickedPosition, getItem(clickedPosition), this)
        }

        holder.itemView.image_iv.loadImage(user.pictureUrl)

        holder.itemView.title_tv.textOrGone(user.fullName)

        holder.itemView.logo_subtitle.url = user.clubLogo
        holder.itemView.logo_subtitle.visibleGone(user.clubLogo)

        holder.itemView.subtitle_tv.textOrGone(user.clubName)

        holder.itemView.follow_view.setItem(user, Origin.MEDIA_TAGGED_USERS, null)
        // Follow control visibility depends on whether the row's slug differs from currentUser's
        // slug.
        holder.itemView.follow_view.visibleGone(currentUser.slug != user.slug)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder =
        newViewHolder(parent, R.layout.item_tagged_user)
}
