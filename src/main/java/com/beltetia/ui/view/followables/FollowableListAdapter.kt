/*
 * Feeds paged follow rows into a RecyclerView, where each row is a FollowUserItemView bound to a
 * Wrapper. Rows are matched between page updates by the wrapper id. The origin context and current
 * user given at construction go to every bind. Clicks are reported with the position, the wrapper
 * and the clicked view.
 */
package com.beltetia.ui.view.followables

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.OriginContext
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.view.user.UserListItemView

class FollowableListAdapter(
    val sourceContext: OriginContext,
    val currentUser: User,
    val uiUserConfig: UserListItemView.Config?,
    val onItemClick: (position: Int, FollowUserItemView.Wrapper, view: View) -> Unit
) : PagingDataAdapter<FollowUserItemView.Wrapper, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded; the row then keeps
        // whatever it showed before.
        getItem(position)?.let {
            (holder.itemView as FollowUserItemView).update(sourceContext, it, currentUser)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<FollowUserItemView> {
        // The config is the same for every row, so it is set once when the view is created rather
        // than on each bind.
        return newViewHolder(FollowUserItemView(parent.context)).apply {
            (itemView as FollowUserItemView).uiUserConfig = this@FollowableListAdapter.uiUserConfig
            itemView.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(position)?.also {
                    onItemClick(position, it, view)
                }
            }
        }
    }
}
