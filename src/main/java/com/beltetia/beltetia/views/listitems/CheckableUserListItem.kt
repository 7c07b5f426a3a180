/*
 * Flexible-adapter row for a User drawn with the checkable image layout, reusing UserListItem for
 * the rest and only disabling direct clicks on the checkbox.
 */
package com.beltetia.beltetia.views.listitems

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.internal.CheckableImageButton
import com.beltetia.domain.models.user.User
import com.beltetia.beltetia.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

data class CheckableUserListItem(val userItem: User) : UserListItem<CheckableUserListItem.ViewHolder>(userItem) {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_checkable_with_image
    }

    inner class ViewHolder(itemView: View, adapter: FlexibleAdapter<*>) : UserListItem.ViewHolder(itemView, adapter) {

        init {
            // The safe call lets the holder work with a layout that has no checkbox.
            itemView.findViewById<CheckableImageButton>(R.id.checkbox)?.isClickable = false
        }
    }
}
