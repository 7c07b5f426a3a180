/*
 * Shows a list of User rows, each in a FollowerItemViewHolder created with this adapter as its
 * click interface. Binding fills the picture, deep link, titles and follow control from the user
 * at the bound position. The Origin given at construction is passed to each follow control.
 */
package com.beltetia.beltetia.views.profile.profileviews.listfragment

import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.lib.recycler.ClickableViewHolder
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener
import com.beltetia.ui.base.BaseRecyclerListAdapter
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.base.baselistitems.BaseListItemContainer

class UsersListAdapter(val source: Origin, onItemClickListener: OnRecyclerViewItemClickListener<User>?) :
    BaseRecyclerListAdapter<User, ClickableViewHolder<User>>(onItemClickListener) {

    // region -- bind ViewHolder --
    override fun bindCustomViewHolder(holder: ClickableViewHolder<User>, position: Int) {

        // getOrNull leaves the holder unbound when the position is past the end of dataSet, and
        // holders of any other type are skipped.
        dataSet.getOrNull(position)?.let { user ->
            if (holder is FollowerItemViewHolder) {
                holder.fbImage.loadImage(user.profilePicture)
                DeeplinkController.applyDeepLink(holder.fbImage, user)
                holder.headerTitlesItem.setItem(user)
                // Users who are already followed get no follow control: isFollowing true hides it
                // and skips setItem, while false shows it and binds it with the user and source.
                holder.followTbtn.visibility = if (user.isFollowing) View.GONE else View.VISIBLE

                if (!user.isFollowing) {
                    holder.followTbtn.setItem(user, source, null)
                }
            }
        }
    }
    // endregion

    //region -- create viewholder --
    @CallSuper
    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<User> {
        return FollowerItemViewHolder(this, BaseListItemContainer(parent.context))
    }
    //endregion
}
