/*
 * True only for a MediaFeedStory with its flag set; other FeedStory kinds give false.
 */
package com.beltetia.domain.models.feedstories

val FeedStory.isConvertedFromMediaItem: Boolean get() = this is MediaFeedStory && isConvertedFromMediaItem
