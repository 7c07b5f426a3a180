/*
 * Exposes the story channels as a Single list, and loads one channel's media items by slug with
 * the witActiveChannels flag passed as given.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.domain.models.media.StoriesChannels

import io.reactivex.Single

interface StoriesChannelInteractor {
    val storyChannels: Single<List<StoriesChannel>>

    fun getStoryChannelMediaItems(
            slug: String,
            witActiveChannels: Boolean
    ): Single<StoriesChannels>
}
