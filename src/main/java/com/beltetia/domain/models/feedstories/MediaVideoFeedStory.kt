/*
 * Declares a video kind of MediaFeedStory that adds nothing to its parent.
 */
package com.beltetia.domain.models.feedstories

class MediaVideoFeedStory: MediaFeedStory()
