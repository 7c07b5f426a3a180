/*
 * Paged adapter that shows StoriesChannel items in StoryChannelItemView, diffing items by id.
 */
package com.beltetia.ui.view.partner

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.itemCallbackById

class StoryChannelsAdapter(
    val onItemClick: (id: Int, item: StoriesChannel?, view: View) -> Unit
) :
    PagingDataAdapter<StoriesChannel, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {
    // The cast holds because onCreateViewHolder always wraps a StoryChannelItemView; getItem may
    // return null for a paging placeholder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as StoryChannelItemView).bind(getItem(position))
    }

    // The position lookup returns null for a negative position, so the click callback then
    // receives a null item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        newViewHolder(StoryChannelItemView(parent.context)).applyClick(onItemClick) { if (it >= 0) getItem(it) else null }
}
