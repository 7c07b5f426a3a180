/*
 * Shows paged Item entries through OwnerPagingAdapter, where each entry wraps an OwnerListItem
 * with an optional id and a new flag. Creating a holder tags its view with the item_new_user
 * layout and gives uiUserConfig to its user view. Binding lets the base class fill the row first,
 * then shows the new label and marks the row selected when the item's id matches currentUser or a
 * user it supports.
 */
package com.beltetia.ui.view.shortlist

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isSameOrSupportingUser
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.view.media.OwnerPagingAdapter
import com.beltetia.ui.view.user.UserListItemView

class NewUserPagingAdapter(
    val currentUser: User,
    val uiUserConfig: UserListItemView.Config? = null,
    theme: Theme? = null,
    source: Origin? = null,
    onItemClickListener: ((Item) -> Unit)? = null
) : OwnerPagingAdapter<NewUserPagingAdapter.Item>(theme, source, onItemClickListener) {

    class Item(
        val id: String?,
        val owner: OwnerListItem,
        val isNew: Boolean
    )

    companion object {
        val LAYOUT = R.layout.item_new_user
    }

    override fun getOwnerListItem(item: Item): OwnerListItem = item.owner

    override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // getItem is nullable here, so a null item passes null to visibleGone and leaves the row
        // unselected.
        val item = getItem(position)
        holder.containerView
            ?.findViewById<AppCompatTextView>(R.id.text_new)!!
            .visibleGone(item?.isNew)

        // The id is wrapped in a User only so that it can be passed to isSameOrSupportingUser; a
        // null id skips the check and gives false.
        holder.itemView.isSelected = item?.id != null && currentUser.isSameOrSupportingUser(User(item.id!!))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        val vh = super.onCreateViewHolder(parent, viewType)
        vh.itemView.setTag(R.id.tag_layout_res_id, LAYOUT)
        vh.itemView.findViewById<UserListItemView>(R.id.user_view).config = uiUserConfig
        return vh
    }

    /**
     * This lookup and the one in onCreateViewHolder both expect user_view in the layout; the
     * non-null assertion throws if it is missing.
     */
    override fun getUserListItemView(vh: LayoutContainerViewHolder): UserListItemView =
        vh.containerView?.findViewById<UserListItemView>(R.id.user_view)!!

    override fun newView(parent: ViewGroup): View =
        parent.inflate(LAYOUT)
}
