/*
 * Shows paged leaderboard items in a RecyclerView, where each item supplies its own view factory
 * and binding. An item's layoutId is its view type, and onCreateViewHolder uses it as a key into
 * LeaderboardViewItem.newView to build the row view. Items are diffed by id. Clicks are wired
 * through applyClick with onItemClick and a lookup from position to item.
 */
package com.beltetia.ui.view.leaderboard

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.itemCallbackById

class LeaderboardAdapter(
        val onItemClick: (position: Int, item: LeaderboardViewItem<*>, view: View) -> Unit
)  : PagingDataAdapter<LeaderboardViewItem<*>, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws if no factory is registered for the view type, if the factory is not a
        // (ViewGroup) -> View? function, or if it returns null.
        @Suppress("UNCHECKED_CAST")
        val view = (LeaderboardViewItem.newView[viewType] as? (ViewGroup) -> View?)
            ?.invoke(parent) ?: throw RuntimeException()
        return newViewHolder(view).applyClick(onItemClick, { getItem(it) }) ?: throw RuntimeException()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, which is a not-yet-loaded placeholder, falls back to the default view type,
        // so newView needs an entry for that type too or creation throws.
        return item?.layoutId ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders are skipped, so a recycled view keeps its old content until its item
        // arrives.
        getItem(position)?.bindView(holder.itemView)
    }
}
