/*
 * Shows a paged list of users, each row with a profile picture, header titles and a follow toggle.
 * PagingDataAdapter diffs pages by user slug. All row binding happens in the payload overload of
 * onBindViewHolder, whose super call ends in the empty two-argument overload. Clicks are wired
 * once per holder at creation, and each click looks up the current item by adapter position.
 */
package com.beltetia.ui.view.connections

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.base.baselistitems.BaseListItemContainer
import com.beltetia.ui.view.widget.HeaderTitlesItem
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class ConnectionsPagedListAdapter(private val onItemClick: ((adapterPosition: Int, item: User, view: View) -> Unit)) :
    PagingDataAdapter<User, RecyclerView.ViewHolder>(itemCallbackById { it.slug }) {

    companion object {
        const val TYPE_PLACEHOLDER: Int = -1
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.slug == newItem.slug
            override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
        }
    }

    // The RecyclerView default of the payload overload forwards to the two-argument overload,
    // which is empty here, so this override does the actual binding and ignores the payload
    // contents.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is FollowerItemViewHolder) {
            // getItem returns null for positions without a loaded item, and such rows are left as
            // they are.
            val item = getItem(position) ?: return
            holder.fbImage.loadImage(item.profilePicture)
            DeeplinkController.applyDeepLink(holder.fbImage, item)

            holder.headerTitlesItem.setItem(item)
            // The follow toggle gets no specific origin and a null third argument.
            holder.followTbtn.setItem(item, ViewOrigin.NOT_SET, null)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    // viewType is ignored, so every row uses the same holder layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerItemViewHolder {
        val baseListItemContainer = BaseListItemContainer(parent.context)
        // Position is resolved to an item when the click happens, so a row that was moved or
        // rebound reports its current user.
        return FollowerItemViewHolder(baseListItemContainer).applyClick(onItemClick) { position -> getItem(position) }
    }

    // Builds its child views in code and puts them into the container's three slots. Only the
    // follow toggle gets explicit layout params.
    class FollowerItemViewHolder(baseListItemContainer: BaseListItemContainer) : RecyclerView.ViewHolder(baseListItemContainer) {
        var fbImage = ProfilePictureImageView(baseListItemContainer.context)
        var headerTitlesItem = HeaderTitlesItem(baseListItemContainer.context)
        var followTbtn = FollowView(baseListItemContainer.context)

        init {
            followTbtn.setBackgroundResource(R.drawable.selector_follow_checkbox_30dp)
            val rightParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The follow toggle is sized 30 by 30 through ScreenParameters.toPx and sits 4 below
            // the top, which keeps it at a fixed size next to the text.
            rightParams.width = ScreenParameters.toPx(30f)
            rightParams.height = ScreenParameters.toPx(30f)
            rightParams.topMargin = ScreenParameters.toPx(4f)
            baseListItemContainer.addItems(fbImage, null, headerTitlesItem, null, followTbtn, rightParams)
        }
    }
}
