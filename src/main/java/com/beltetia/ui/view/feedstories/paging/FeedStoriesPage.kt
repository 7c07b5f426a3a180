/*
 * Holds one page of feed results with optional stories channels and a before/after marker;
 * feedStories re-reads the response's story nodes on each access.
 */
package com.beltetia.ui.view.feedstories.paging

import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.media.StoriesChannels
import com.beltetia.domain.responses.FeedResponse
import com.beltetia.lib.OrPair

data class FeedStoriesPage(
        val feedResponse: FeedResponse,
        val storiesChannels: StoriesChannels? = null,
        val beforeOrAfter: OrPair<Unit?, Unit?>? = null
) {
    val feedStories: List<FeedStory>
        get() = this.feedResponse.postCardFeedStories.nodes
}
