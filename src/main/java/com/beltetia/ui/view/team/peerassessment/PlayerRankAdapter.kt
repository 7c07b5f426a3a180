/*
 * Shows a list of ranked players, each row made from the item_player_rank layout. Each item pairs
 * a rank with an optional user. A row with a user shows that user's view, and a row without one
 * shows empty placeholders. The rank is what is passed to itemCallbackById. The showRank flag
 * applies to every row and hides or shows the rank label.
 */
package com.beltetia.ui.view.team.peerassessment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.newLayoutContainerViewHolder
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserListItemView

class PlayerRankAdapter(
    val showRank: Boolean
) : ListAdapter<PlayerRankAdapter.Item, LayoutContainerViewHolder>(itemCallbackById { it.rank }) {

    // A null user marks a rank that is still open, and its row shows the empty state.
    data class Item(val rank: Int, val user: User?)

    override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * The label reads "#" plus the rank, so rank 3 shows as "#3", even when showRank hides it.
         */
        holder.containerView!!.findViewById<AppCompatTextView>(R.id.text_rank).text("#${item.rank}")
        holder.containerView!!.findViewById<AppCompatTextView>(R.id.text_rank).visibleGone(showRank)

        /**
         * listOfNotNull drops any placeholder id that findViewById does not resolve, so the empty
         * state toggles only the placeholders that exist.
         */
        listOfNotNull<View>(
            holder.containerView?.findViewById<AppCompatImageView>(R.id.image_empty),
            holder.containerView?.findViewById<View>(R.id.view_empty)
        ).toTypedArray().visibleGone(item.user == null)

        holder.containerView!!.findViewById<UserListItemView>(R.id.user_view).visibleGone(item.user)
        /**
         * The user is assigned only when non-null, so placeholder rows leave the hidden user
         * view's previous value unchanged.
         */
        if (item.user != null) {
            holder.containerView!!.findViewById<UserListItemView>(R.id.user_view).user = item.user
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        return newLayoutContainerViewHolder(parent, LAYOUT_RES_ID).also {
            // The POSITION config is set once per holder at creation, because every row shares it;
            // binding only swaps the user.
            it.containerView!!.findViewById<UserListItemView>(R.id.user_view).config = UserListItemView.Config.POSITION
            // The layout resource id is stored as a tag on the item view, readable by code that
            // inspects recycled rows.
            it.itemView.setTag(R.id.tag_layout_res_id, LAYOUT_RES_ID)
        }
    }

    companion object {
        val LAYOUT_RES_ID = R.layout.item_player_rank
    }
}
