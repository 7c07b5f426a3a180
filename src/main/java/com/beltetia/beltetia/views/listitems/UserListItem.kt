/*
 * Abstract list row for a nullable User that passes the user's slug, full name and picture URL to
 * BaseListItem, which does the shared binding. Subclasses supply their own ViewHolder type, which
 * must extend the open ViewHolder declared here.
 */
package com.beltetia.beltetia.views.listitems

import android.view.View
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.beltetia.R
import com.beltetia.ui.view.listitems.BaseListItem
import eu.davidea.flexibleadapter.FlexibleAdapter

abstract class UserListItem<VH : UserListItem.ViewHolder> @JvmOverloads constructor(
    val user: User?,
    subtitle: String? = null
) : BaseListItem<User, VH>(
    `object` = user,
    id = user?.slug ?: "",
    title = user?.fullName,
    subtitle = subtitle,
    pictureUrl = user?.pictureUrl
) {
    /**
     * Any two UserListItem subclasses with the same id compare equal, so every item built from a
     * null user equals every other such item.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is UserListItem<*>) {
            id == other.id
        } else false
    }

    override fun hashCode(): Int {
        // The hash comes from the slug, or is -1 when the user or slug is null.
        return user?.slug?.hashCode() ?: -1
    }

    override fun getLayoutRes() = R.layout.list_item_base_container

    open class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : BaseListItem.ViewHolder(view, adapter)
}
