/*
 * Lists tagged users by full name, matching rows by user identifier when a new list is submitted.
 * A row click reports its position, the user and the view.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.itemCallbackById

class TaggedUsersAdapter(
    var onItemClick: ((position: Int, item: User, view: View) -> Unit)? = null,
) : ListAdapter<User, RecyclerView.ViewHolder>(itemCallbackById { it.identifier }) {

    // The cast assumes every holder came from onCreateViewHolder below.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as MediaTaggedUserView).textView.text = getItem(position).fullName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = newViewHolder(MediaTaggedUserView(parent.context))

        // onItemClick is read when each holder is created, so reassigning it later only affects
        // holders created afterwards. If it is null at that moment, the row gets no click
        // handling.
        onItemClick?.let { onItemClick ->
            vh.applyClick(onItemClick) { position ->
                getItem(position)
            }
        }

        return vh
    }
}
