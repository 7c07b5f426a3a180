/*
 * Shows paged items as user-style rows: a subclass turns each item into an OwnerListItem, and the
 * adapter copies that item's title, subtitle, profile picture and club logo into a
 * UserListItemView. Each bind also adds the item's deeplink to the row or removes it. When a click
 * listener is supplied, it is attached once per view holder as the holder is created. The newView
 * and getUserListItemView hooks must agree on the view type.
 */
package com.beltetia.ui.view.media

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.removeDeeplink
import com.beltetia.ui.view.user.UserListItemView

abstract class OwnerPagingAdapter<T : Any>(
    var theme: Theme? = null,
    var source: Origin? = null,
    private val onItemClickListener: ((item: T) -> Unit)? = null
) : PagingDataAdapter<T, LayoutContainerViewHolder>(itemCallbackById { it.hashCode() }) {

    // The cast only works if newView produced a UserListItemView, so overriding newView with
    // another view type means overriding this method too.
    open fun getUserListItemView(vh: LayoutContainerViewHolder): UserListItemView {
        return vh.itemView as UserListItemView
    }

    open fun newView(parent: ViewGroup): View =
        UserListItemView(
            context = parent.context,
            theme = theme
        )

    abstract fun getOwnerListItem(item: T): OwnerListItem

    override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
        // A null item, such as a paging placeholder, leaves the row exactly as it was last bound.
        val item = getItem(position) ?: return
        val imageListItem = getOwnerListItem(item)
        getUserListItemView(holder).apply {
            setTitle(imageListItem.getTitle())
            setSubtitle(imageListItem.getSubtitle())
            loadProfileImage(imageListItem.pictureUrl)
            setClubLogo(imageListItem.logoUrl)
        }

        // Without a deeplink, the one from the previous item is removed, so a recycled row never
        // carries another item's link; a missing source is passed on as UNKNOWN.
        imageListItem.getDeeplink()?.let {
            it.applyTo(holder.itemView, source ?: Origin.UNKNOWN)
        } ?: holder.itemView.removeDeeplink()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        val vh = LayoutContainerViewHolder(newView(parent))
        onItemClickListener?.let { clickListener ->
            vh.itemView.onClick {
                // The position is read at click time because the holder is rebound to other
                // positions. Clicks are ignored while the position is NO_POSITION or the item is
                // still null.
                val position = vh.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@onClick
                getItem(position)?.let { item ->
                    clickListener.invoke(item)
                }
            }
        }
        return vh
    }
}
