/*
 * Serves as the base for list rows that show a user, feeding the generic list item with the user's
 * slug as id, full name as title and picture as image. Equality and hashing depend only on the
 * slug, so any two rows for the same user match, whatever their subclass.
 */
package com.beltetia.ui.view.listitems

import android.view.View

import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.ui.R

import eu.davidea.flexibleadapter.FlexibleAdapter

import java.io.Serializable

abstract class UserListItem<VH : UserListItem.ViewHolder> @JvmOverloads constructor(
    val user: User?,
    subtitle: String? = null
) : BaseListItem<User, VH>(
    `object` = user,
    id = user?.slug.orEmpty(),
    title = user?.fullName,
    subtitle = subtitle,
    pictureUrl = user?.pictureUrl
), Serializable {

    override fun getLayoutRes() = R.layout.list_item_base_container

    override fun equals(other: Any?): Boolean {
        return if (other is UserListItem<*>) {
            id == other.id
        } else false
    }

    override fun hashCode(): Int {
        // Gives -1 when the user or its slug is null, which matches the empty-id case in equals.
        return user?.slug?.hashCode() ?: -1
    }

    // --------------------------------------------------------------------------------------------
    // ViewHolder
    // --------------------------------------------------------------------------------------------

    open class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : BaseListItem.ViewHolder(view, adapter)
}
