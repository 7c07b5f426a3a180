/*
 * Function object that passes on the tracking properties a feed story reports through
 * getFeedStoryTrackingProperties, without change.
 */
package com.beltetia.ui

import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.utils.analytics.TrackableProperty

private object VideoPlayPauseFeedStoryTrackingProperties : Function1<FeedStory, Array<TrackableProperty>> {

    override fun invoke(feedStory: FeedStory): Array<TrackableProperty> {
        return feedStory.getFeedStoryTrackingProperties()
    }
}
