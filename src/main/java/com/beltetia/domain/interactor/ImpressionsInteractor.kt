package com.beltetia.domain.interactor

import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.feedposts.FeedPost

interface ImpressionsInteractor {
    fun addImpression(impressionTracking: ImpressionTracking?)
    fun flushIfNeeded(force: Boolean)
    /**
     * Play time is given in milliseconds as a Long.
     */
    fun trackMediaView(mediaItemId: String, millisecondsPlayed: Long?)

    /**
     * A feed post that stood on screen for duration seconds at the given list position.
     */
    fun trackPostView(feedPost: FeedPost, duration: Int, position: Int, origin: String?, feedElement: String?)
}
