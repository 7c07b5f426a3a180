/*
 * Shows paged feed stories, choosing a concrete story view for each story type and keeping each
 * story's view state across recycling. getItemViewType encodes the type as an enum ordinal that
 * onCreateViewHolder turns back into a view; binding hands the holder the story, its saved Bundle
 * and the presentation settings, and recycling stores what the holder returns. While attached, the
 * adapter listens for like and media-update events and patches the matching stories in place.
 */
package com.beltetia.ui.view.feedstories

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.FeedStoryType
import com.beltetia.domain.models.feedstories.feedStoryType
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.observable.FeedStoryLikedEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.observable.update
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.feedstories.feedstoryviews.AdFeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaImageFeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaVideoFeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.UnknownFeedStoryView
import io.reactivex.disposables.CompositeDisposable

class FeedStoriesPagedListAdapter(
    private val presentationContext: Origin,
    private val presentationType: FeedStoriesPresentationType
) : PagingDataAdapter<FeedStory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Filled in onAttachedToRecyclerView; clear() on detach disposes the subscriptions but keeps
     * the container usable for the next attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Keyed by story slug: written when a holder is recycled and read on that story's next bind,
     * so a story scrolled off and back can restore its view.
     */
    private val savedStates = HashMap<String?, Bundle?>()

    /**
     * A null type and the MEDIA and UNKNOWN types all get UnknownFeedStoryView; the cast lets
     * every holder treat its view as a view of FeedStory.
     */
    private fun FeedStoryType?.newView(context: Context): FeedStoryView<FeedStory> {
        val parent = when (this) {
            FeedStoryType.AD -> AdFeedStoryView(context)
            FeedStoryType.POSTCARD -> PostCardFeedStoryView(context)
            FeedStoryType.MEDIA_IMAGE -> MediaImageFeedStoryView(context)
            FeedStoryType.MEDIA_VIDEO -> MediaVideoFeedStoryView(context)
            FeedStoryType.MEDIA, FeedStoryType.UNKNOWN -> UnknownFeedStoryView(context)
            null -> UnknownFeedStoryView(context)
        }
        parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        @Suppress("UNCHECKED_CAST")
        return parent as FeedStoryView<FeedStory>
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        FeedStoryLikedEvent.observable
            .subscribe { event ->
                val like = event.like
                // Assigns the event's like to the first story in the current snapshot whose like
                // has the same slug.
                snapshot().items.find { feedStory ->
                    feedStory.like?.slug == like.slug
                }?.like = like
            }
            .addTo(disposables)

        // Observed on the main thread because a visible view may be updated; errors go to
        // handle().
        MediaItemUpdatedEvent.observable.onMainThread()
            .subscribe({ event ->
                if (event is MediaItemUpdatedEvent.Updated) {
                    val list = snapshot().items
                    // indexOfFirst gives -1 when no story holds that media, and takeIf stops
                    // there; a match at 4 updates the media of the story at index 4.
                    list.indexOfFirst { feedStory ->
                        feedStory is MediaFeedStory && feedStory.media?.id == event.mediaItem.id
                    }.takeIf { it >= 0 }?.let { pos ->
                        (list[pos] as? MediaFeedStory)?.let { feedStory ->
                            feedStory.media = feedStory.media?.update(event)
                        }
                        // Only an on-screen holder is refreshed, through updateUi, without a
                        // rebind.
                        recyclerView.findViewHolderForAdapterPosition(pos)?.itemView?.let {
                            (it as FeedStoryView<*>).updateUi()
                        }
                    }
                }
            }, { it.handle() })
            .addTo(disposables)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.clear()
    }

    /**
     * Left empty; RecyclerView calls the payload overload, whose super call lands here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Assumes the item at this position is loaded; a null item throws here.
        val feedStory = getItem(position)!!
        (holder as FeedStoryViewHolder).bind(
            feedStory = feedStory,
            saveState = savedStates[feedStory.feedStorySlug],
            presentationContext = presentationContext,
            presentationType = presentationType
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // unbind yields the story id and its state, destructured into savedStates; other holder
        // types store nothing.
        val state = (holder as? FeedStoryViewHolder)?.unbind()
        state?.let { (id, bundle) -> savedStates[id] = bundle }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedStoryViewHolder {
        val context = parent.context
        val type = FeedStoryType.values()[viewType]
        val view = type.newView(context)
        return FeedStoryViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Unloaded (null) items and stories without a type both give TYPE_PLACEHOLDER.
        return getItem(position)?.let {
            it.feedStoryType()
        }?.ordinal ?: TYPE_PLACEHOLDER
    }

    companion object {
        const val TYPE_PLACEHOLDER = -1

        /**
         * Equal slugs mark the same story, so a changed story is updated in place rather than
         * removed and reinserted; contents are compared with the story's equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedStory>() {
            override fun areItemsTheSame(oldItem: FeedStory, newItem: FeedStory): Boolean {
                return oldItem.feedStorySlug == newItem.feedStorySlug
            }

            override fun areContentsTheSame(oldItem: FeedStory, newItem: FeedStory): Boolean {
                return oldItem == newItem
            }
        }
    }
}
