/*
 * Shows feed posts in a RecyclerView, creating an image, video or text post view for each item
 * from its media type. DiffUtil matches posts by id and compares them by equality, and every
 * change rebinds the existing holder. When a holder is recycled, its view's state is stored under
 * the post id and passed back the next time that post is bound.
 */
package com.beltetia.ui.view.feedposts

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.media.MediaItem

class FeedPostsListAdapter(private val source: Origin, private val presentationType: FeedDetailPresentationType) : ListAdapter<FeedPost, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedPost>() {
            override fun areItemsTheSame(oldItem: FeedPost, newItem: FeedPost): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FeedPost, newItem: FeedPost): Boolean {
                return oldItem == newItem
            }

            // Non-null payload so changed items are rebound in place
            override fun getChangePayload(oldItem: FeedPost, newItem: FeedPost): Any {
                return Unit
            }
        }
    }

    // Saved view states of recycled posts, keyed by post id
    private val savedStates = hashMapOf<String, Bundle?>()

    /**
     * Made public so that callers outside the adapter can read a post by position.
     */
    public override fun getItem(position: Int): FeedPost {
        return super.getItem(position)
    }

    /**
     * View types are the views' LAYOUT constants, which onCreateViewHolder maps back to view
     * classes. A media item whose type is neither IMAGE nor VIDEO throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val mediaItem = item.mediaItem
        if (mediaItem != null) {
            return when (mediaItem.type) {
                MediaItem.Type.IMAGE -> MediaImageFeedPostView.LAYOUT
                MediaItem.Type.VIDEO -> MediaVideoFeedPostView.LAYOUT
                else -> throw RuntimeException()
            }
        } else {
            return TextFeedPostView.LAYOUT
        }
    }

    /**
     * Left empty because binding happens in the payload overload, which RecyclerView calls for
     * every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    /**
     * Payloads are ignored, so a change always rebinds the whole post together with any state
     * stored for its id; a post with no stored state gets null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val item = getItem(position)
        (holder as FeedPostViewHolder).bind(item, savedStates[item.id], source, presentationType = presentationType)
    }

    /**
     * Only the three LAYOUT values returned by getItemViewType are accepted; any other view type
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedPostViewHolder {
        val mediaView: FeedPostView
        when (viewType) {
            MediaImageFeedPostView.LAYOUT -> {
                mediaView = MediaImageFeedPostView(parent.context)
            }
            MediaVideoFeedPostView.LAYOUT -> {
                mediaView = MediaVideoFeedPostView(parent.context)
            }
            TextFeedPostView.LAYOUT -> {
                mediaView = TextFeedPostView(parent.context)
            }
            else -> throw RuntimeException()
        }

        // Every post view fills the RecyclerView in both directions.
        mediaView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return FeedPostViewHolder(mediaView)
    }

    /**
     * Holders that are not FeedPostViewHolder, or that have no post, store nothing. A repeated id
     * overwrites the earlier state.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? FeedPostViewHolder)?.unbind()?.let {
            savedStates[it.first] = it.second
        }
    }
}
