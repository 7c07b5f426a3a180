/*
 * Sets or clears a like on the item with the given slug, emitting a Boolean.
 */
package com.beltetia.domain.interactor

import io.reactivex.Single

interface FeedStoryInteractor {
    fun updateLike(likeSlug: String, like: Boolean): Single<Boolean>
}
