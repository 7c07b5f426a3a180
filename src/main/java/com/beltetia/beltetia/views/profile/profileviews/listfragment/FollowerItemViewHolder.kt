/*
 * Builds one follower row in code: a profile picture, a header titles item and a follow control,
 * all created from the container's context and handed to BaseListItemContainer.addItems.
 */
package com.beltetia.beltetia.views.profile.profileviews.listfragment

import android.view.Gravity
import android.widget.FrameLayout

import com.beltetia.domain.models.user.User
import com.beltetia.lib.recycler.ClickableViewHolder
import com.beltetia.ui.view.base.baselistitems.BaseListItemContainer
import com.beltetia.ui.view.widget.HeaderTitlesItem
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class FollowerItemViewHolder(
    clickableViewHolderInterface: ClickableViewHolder.ClickableViewHolderInterface<User>?,
    baseListItemContainer: BaseListItemContainer
) : ClickableViewHolder<User>(clickableViewHolderInterface, baseListItemContainer) {

    // region -- properties --
    var fbImage: ProfilePictureImageView
    var headerTitlesItem: HeaderTitlesItem
    var followTbtn: FollowView
    // endregion

    // region -- Initialize --
    init {
        // Registers the holder itself as the row's click listener.
        itemView.setOnClickListener(this)
        fbImage = ProfilePictureImageView(baseListItemContainer.context)
        headerTitlesItem = HeaderTitlesItem(baseListItemContainer.context)
        followTbtn = FollowView(baseListItemContainer.context)
        // The follow control gets wrap-content size and vertical centering, while the picture and
        // titles are passed with null params.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        baseListItemContainer.addItems(fbImage, null, headerTitlesItem, null, followTbtn, params)
    }
    // endregion
}
