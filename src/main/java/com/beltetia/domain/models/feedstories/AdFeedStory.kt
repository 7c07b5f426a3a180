/*
 * A feed story that carries only the AD type.
 */
package com.beltetia.domain.models.feedstories

class AdFeedStory : FeedStory(type = FeedStoryType.AD)
