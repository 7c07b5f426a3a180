/*
 * Lists wrapped users in overflow rows for a RecyclerView. Diffing compares items by the user's
 * identifier. Each created row gets the adapter's source for its default click. Its end image
 * reports the row's current index and item to the optional onItemClick callback.
 */
package com.beltetia.ui.view.user

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.UserWrapper
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R

class UserItemOverflowAdapter<T : UserWrapper> constructor(
    val source: Origin,
    val onItemClick: ((index: Int, T, View) -> Unit)? = null
) : ListAdapter<T, RecyclerView.ViewHolder>(itemCallbackById { it.user.identifier }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates UserItemOverflowView rows.
        val view = holder.itemView as UserItemOverflowView
        val user = item.user
        view.bind(user)
        // The subtitle is set only for supporters whose supporterType is non-null.
        if (user.isSupporter()) user.supporterType?.let { view.userView.setSubtitle(it.localizedName) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = UserItemOverflowView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            userView.setDefaultClick(source)
        }

        // The click listener is attached once per holder, so it looks up the index at click time
        // instead of capturing the position.
        return newViewHolder(view).also { holder ->
            view.findViewById<AppCompatImageView>(R.id.image_end).onClick {
                val index = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is not bound to an
                // adapter position, and getItem would fail on it.
                if (index == RecyclerView.NO_POSITION) return@onClick
                onItemClick?.invoke(index, getItem(index), this)
            }
        }
    }
}
