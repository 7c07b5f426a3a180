/*
 * Turns a paged stream of playlists into one flat paged list and shows it in a RecyclerView. Each
 * playlist that has episodes becomes a header row followed by one row per episode. submitPlaylists
 * builds these rows. getItemViewType returns a layout id for each row kind, and onCreateViewHolder
 * receives that id as viewType to inflate the row and, for episode rows, to attach the tap
 * handler. onBindViewHolder then fills the views, and callers set onItemClick to receive taps.
 */
package com.beltetia.ui.view.media.show

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.filter
import androidx.paging.flatMap
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.partner.show.playlist.Playlist
import com.beltetia.domain.models.partner.show.playlist.episode.Episode
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.lib.view.widgets.AspectRatioImageView
import com.beltetia.ui.R
import com.beltetia.ui.extension.getDurationText
import com.beltetia.ui.util.loadImage

/**
 * Rows are diffed by Item.id, so two rows with equal ids count as the same item across updates.
 */
class ShowPlaylistAdapter : PagingDataAdapter<ShowPlaylistAdapter.Item, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    // Receives the adapter position, the tapped episode and the row view; while it is null, taps
    // do nothing.
    var onItemClick: ((Int, Episode, View) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The !! throws if the row at this position is still a null placeholder.
        return when (getItem(position)!!) {
            is Item.EpisodeItem -> R.layout.item_playlist_episode
            is Item.Header -> R.layout.text_header_title3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.Header -> bindHeader(holder, item)
            is Item.EpisodeItem -> bindEpisode(holder, item)
            // Placeholder rows are left unbound.
            null -> Unit
        }
    }

    private fun bindEpisode(holder: RecyclerView.ViewHolder, item: Item.EpisodeItem) {
        val episode = item.episode
        val mediaItem = episode.mediaItem
        with(holder.itemView) {
            findViewById<AspectRatioImageView>(R.id.image_view).loadImage(mediaItem.thumbnailUrl)
            findViewById<TextView>(R.id.text_duration).textOrGone(mediaItem.getDurationText())
            findViewById<TextView>(R.id.text_title).textOrGone(episode.title)
            findViewById<TextView>(R.id.text_description).textOrGone(mediaItem.localizedDescription)
        }
    }

    // Joins the show name and the playlist name with a space, so show "Cooking" and playlist
    // "Season 1" give "Cooking Season 1"; with no show name, only the playlist name is shown.
    private fun bindHeader(holder: RecyclerView.ViewHolder, item: Item.Header) {
        (holder.itemView as TextView).text = item.playlist.show
            ?.name
            ?.let { "$it ${item.playlist.name}" }
            ?: item.playlist.name
    }

    fun submitPlaylists(lifecycle: Lifecycle, pagingData: PagingData<Playlist>) {
        submitData(
            lifecycle = lifecycle,
            pagingData = pagingData
                .filter { !it.allEpisodes.isNullOrEmpty() }
                .flatMap { playlist ->
                    mutableListOf(
                        Item.Header(playlist),
                        *playlist.allEpisodes?.map {
                            Item.EpisodeItem(it)
                        }?.toTypedArray().orEmpty()
                    )
                }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        val holder = newViewHolder(parent, viewType)
        // Only episode rows get the tap handler, which keeps the cast to EpisodeItem below
        // consistent with the row kind.
        if (viewType == R.layout.item_playlist_episode) {
            with(holder) {
                itemView.findViewById<AspectRatioImageView>(R.id.image_view).clipToOutline = true
                itemView.onClick {
                    // The position is read at tap time, so it follows moves since binding. It is
                    // NO_POSITION while the holder is detached or awaiting an update, and such
                    // taps are dropped.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@onClick
                    onItemClick?.invoke(
                        position,
                        (getItem(position)!! as Item.EpisodeItem).episode,
                        this
                    )
                }
            }
        }
        return holder
    }

    sealed class Item(val id: Any) {
        /**
         * Playlists with equal names, or with no name at all, get equal header ids.
         */
        class Header(val playlist: Playlist) : Item(playlist.name ?: "")
        class EpisodeItem(val episode: Episode) : Item(episode.mediaItem.id)
    }
}
