/*
 * Paging adapter for shortlist users built on OwnerPagingAdapter. Each ShortlistUser is wrapped in
 * an Item that holds the OwnerListItem the base class binds. After the base binding, each row
 * shows a new marker from newOnShortlist and is selected when the current user is the same as that
 * user or supports them. Rows are inflated from LAYOUT, and its id is also stored as a tag on each
 * view holder.
 */
package com.beltetia.ui.view.shortlist

import android.view.View
import android.view.ViewGroup
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.models.shortlist.ShortlistUser
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.models.user.isSameOrSupportingUser
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.model.user.leagueDisplayText
import com.beltetia.ui.view.media.OwnerPagingAdapter
import com.beltetia.ui.view.user.UserListItemView

class ShortlistUserPagingAdapter(
    val currentUser: User,
    theme: Theme? = null,
    source: Origin? = null,
    onItemClickListener: ((item: Item) -> Unit)? = null,
) : OwnerPagingAdapter<ShortlistUserPagingAdapter.Item>(theme, source, onItemClickListener) {

    /**
     * Title, subtitle and picture are read from the user once, when the Item is made; the user
     * itself serves as the deeplink.
     */
    class Item(val shortlistUser: ShortlistUser) {
        val ownerListItem: OwnerListItem =
            OwnerListItem(
                title = shortlistUser.user.fullName,
                subtitle = shortlistUser.user.leagueDisplayText,
                pictureUrl = shortlistUser.user.pictureUrl,
                deeplink = shortlistUser.user
            )
    }

    /**
     * The !! throws if the holder has no container view or no user_view child.
     */
    override fun getUserListItemView(vh: LayoutContainerViewHolder): UserListItemView =
        vh.containerView?.findViewById<UserListItemView>(R.id.user_view)!!

    override fun newView(parent: ViewGroup): View =
        parent.inflate(LAYOUT)

    override fun getOwnerListItem(item: Item): OwnerListItem =
        item.ownerListItem

    override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // getItem may give null; the marker then gets visibleGone(null) and the row is not
        // selected.
        val item = getItem(position)
        val user = item?.shortlistUser

        with(holder) {
            // The layout must contain text_new; the !! throws otherwise.
            containerView?.findViewById<View>(R.id.text_new)!!.visibleGone(user?.newOnShortlist)
            itemView.isSelected = user != null && currentUser.isSameOrSupportingUser(user.user)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder =
        super.onCreateViewHolder(parent, viewType).apply {
            // Stores LAYOUT under tag_layout_res_id after the base class has created the holder.
            itemView.setTag(R.id.tag_layout_res_id, LAYOUT)
        }

    companion object {
        val LAYOUT = R.layout.item_shortlist_user
    }
}
