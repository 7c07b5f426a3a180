/*
 * Paged list adapter that shows each UserMatch as a MatchPostCardView and reports taps with
 * position, item and view. Items are diffed by match id, and a missing id is compared as an empty
 * string.
 */
package com.beltetia.ui.view.media.selectmatch

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.view.postcard.MatchPostCardView

class SelectMatchAdapter(
    val onItemClick: (Int, UserMatch, View) -> Unit
) : PagingDataAdapter<UserMatch, RecyclerView.ViewHolder>(itemCallbackById { it.match.id.orEmpty() }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a slot that is not loaded yet, and that slot is left unbound;
        // the cast holds because onCreateViewHolder only builds MatchPostCardView.
        getItem(position)?.let { item ->
            (holder.itemView as MatchPostCardView).bind(item.match)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = MatchPostCardView(parent.context).apply {
            updateMargins(24.dp, 8.dp)
            setCardDimensions(PostCard.Size.WRAP_HEIGHT_MATCH_WIDTH)
            enableRebound()
        }

        // applyClick maps the tapped position back to its item through getItem before calling
        // onItemClick.
        return newViewHolder(itemView).applyClick(onItemClick) { getItem(it) }
    }
}
