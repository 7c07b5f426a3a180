/*
 * Loads cursor-based pages of feed stories as RxJava Singles, either scoped by filter and story
 * slug or by a hashtag.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.responses.FeedResponse
import io.reactivex.Single

interface FeedStoriesInteractor {
    fun getFeedStories(
        filterId: String?,
        feedStorySlug: String?,
        cursor: String?,
        pageSize: Int,
        source: Origin,
        loadAfter: Boolean? = false,
        loadBefore: Boolean? = false
    ): Single<FeedResponse>

    fun getFeedStoriesWithHashtag(
        hashtag: String?,
        cursor: String?,
        pageSize: Int,
        source: Origin,
        loadAfter: Boolean? = false,
        loadBefore: Boolean? = false
    ): Single<FeedResponse>
}
