/*
 * Declares an image kind of MediaFeedStory that adds nothing to its parent.
 */
package com.beltetia.domain.models.feedstories

class MediaImageFeedStory: MediaFeedStory()
