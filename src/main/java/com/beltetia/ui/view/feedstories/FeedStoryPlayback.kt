/*
 * Holds a feed story with its playback duration and current position.
 */
package com.beltetia.ui.view.feedstories

import com.beltetia.domain.models.feedstories.FeedStory

class FeedStoryPlayback(
    val feedStory: FeedStory,
    val duration: Long,
    val current: Long,
)
