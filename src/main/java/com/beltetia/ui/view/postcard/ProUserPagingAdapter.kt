/*
 * Paging adapter that lists pro users inside a post card, reusing the owner list binding of its
 * base class. Each user is mapped to an OwnerListItem for that shared binding. This class inflates
 * item_pro_user and tags each created holder with its layout and the scout config. It also wraps
 * the base bind with extras for the time label and the lock state.
 */
package com.beltetia.ui.view.postcard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.models.postcard.BeltetiaProUserListPostCard
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.image_lock
import com.beltetia.ui.references.text_label
import com.beltetia.ui.references.user_list_item_view
import com.beltetia.ui.view.media.OwnerPagingAdapter
import com.beltetia.ui.view.user.UserListItemView

class ProUserPagingAdapter(
    source: Origin? = null,
    onItemClickListener: ((BeltetiaProUserListPostCard.User) -> Unit)? = null,
) : OwnerPagingAdapter<BeltetiaProUserListPostCard.User>(
    null,
    source,
    onItemClickListener,
) {
    override fun getOwnerListItem(item: BeltetiaProUserListPostCard.User): OwnerListItem = OwnerListItem(
        title = item.title,
        subtitle = item.subtitle,
        profilePictureUrl = item.profilePictureUrl,
        clubLogoUrl = item.clubLogoUrl,
    )

    override fun getUserListItemView(vh: RecyclerView.ViewHolder): UserListItemView = vh.itemView.user_list_item_view

    override fun newView(parent: ViewGroup): View = parent.inflate(LAYOUT)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position not loaded yet. Then blur is off, the label goes,
        // and the lock icon follows visibleGone(null).
        val item = getItem(position)
        with(holder.itemView) {
            with(user_list_item_view) {
                profilePictureImage.setBlur(item?.locked ?: false)
            }
            // The label, lock icon and logo subtitle are set after the base bind, so these are the
            // last values written for the row.
            super.onBindViewHolder(holder, position)
            text_label.textOrGone(item?.timeAgo)
            image_lock.visibleGone(item?.locked)
            with(user_list_item_view) {
                logoSubtitle.visible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).apply {
        // Records the layout resource on the row so code reading tag_layout_res_id can tell which
        // layout it came from.
        itemView.setTag(R.id.tag_layout_res_id, LAYOUT)
        itemView.user_list_item_view.config = UserListItemView.Config.SCOUT
    }

    companion object {
        val LAYOUT = R.layout.item_pro_user
    }
}
