/*
 * Fetches trophy details through TrophyAPI on the shared single schedulers.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.TrophyAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.trophies.TrophyDetails
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrophyAPIImpl @Inject constructor(
    val api: TrophyAPI,
) {
    /**
     * The id, which may be null, is sent as the storySlug argument; no caching or error handling
     * is added.
     */
    fun getTrophyDetails(
        id: String?,
    ): Single<TrophyDetails> =
        api.getTrophyDetails(
            storySlug = id,
        )
            .compose(ApiScheduler.singleSchedulers())
}
