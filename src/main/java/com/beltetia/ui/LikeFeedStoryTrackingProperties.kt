/*
 * Function object that returns a feed story's own tracking properties through
 * getFeedStoryTrackingProperties, unchanged.
 */
package com.beltetia.ui

import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.utils.analytics.TrackableProperty

private object LikeFeedStoryTrackingProperties : Function1<FeedStory, Array<TrackableProperty>> {

    override fun invoke(feedStory: FeedStory): Array<TrackableProperty> {
        return feedStory.getFeedStoryTrackingProperties()
    }
}
