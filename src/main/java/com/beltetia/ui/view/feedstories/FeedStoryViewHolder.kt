/*
 * Binds feed stories into a recycled FeedStoryView and, on unbind, returns the view's state bundle
 * paired with the story's slug, the same kind of bundle bind accepts as saveState.
 */
package com.beltetia.ui.view.feedstories

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoryView

class FeedStoryViewHolder(
    itemView: FeedStoryView<FeedStory>
) : RecyclerView.ViewHolder(itemView) {

    /**
     * feedStory is assigned last, after presentation type, context and saved state are in place.
     */
    fun bind(
        feedStory: FeedStory,
        saveState: Bundle?,
        presentationContext: Origin,
        presentationType: FeedStoriesPresentationType,
    ) {
        (itemView as FeedStoryView<FeedStory>).apply {
            this.presentationType = presentationType
            this.presentationContext = presentationContext
            this.saveState = saveState
            this.feedStory = feedStory
        }
    }

    /**
     * Returns null when no story is bound; otherwise the slug is paired with view.unbind()'s
     * bundle, and either value may be null.
     */
    fun unbind(): Pair<String?, Bundle?>? {
        val view = itemView as FeedStoryView<FeedStory>
        val feedStory = view.feedStory
        return if (feedStory != null) feedStory.feedStorySlug to view.unbind() else null
    }
}
