/*
 * Lists JourneyTask items and diffs them by task name, so ListAdapter redraws only the rows that
 * changed. Each row is a JourneyTaskView bound from the item at its position, and clicks go to
 * onItemClick with the item looked up through getItem.
 */
package com.beltetia.ui.view.journey

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.leaderboard.JourneyTask
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.itemCallbackById

class JourneyTaskAdapter(
    val onItemClick: (Int, JourneyTask, View) -> Unit
) :
    ListAdapter<JourneyTask, RecyclerView.ViewHolder>(itemCallbackById { it.task ?: "" }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newViewHolder(JourneyTaskView(parent.context))
            .applyClick(onItemClick) { getItem(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as JourneyTaskView).bind(getItem(position))
    }

}
