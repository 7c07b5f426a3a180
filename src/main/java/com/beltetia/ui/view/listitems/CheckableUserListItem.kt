/*
 * A FlexibleAdapter row for a User, drawn with the same checkable layout as other checkable items.
 * Binding comes from UserListItem; this class only picks the layout and builds a view holder.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.user.User
import com.beltetia.ui.R
import com.beltetia.ui.references.check_box
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import java.io.Serializable

data class CheckableUserListItem(
    val userItem: User
) : UserListItem<CheckableUserListItem.ViewHolder>(userItem),
    Serializable {

    override fun getLayoutRes(): Int =
        R.layout.list_item_checkable_with_image

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    inner class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : UserListItem.ViewHolder(view, adapter) {

        /**
         * The check box takes no taps itself, so its checked state changes only when code sets it.
         */
        init {
            itemView.check_box.isClickable = false
        }
    }
}
