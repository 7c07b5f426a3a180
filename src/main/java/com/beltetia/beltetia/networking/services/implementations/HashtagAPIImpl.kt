/*
 * Loads suggested and popular hashtags through the GraphQL HashtagAPI and packs both lists into
 * one MediaHashtags for HashTagInteractor. An empty QueryContainerBuilder is sent with the
 * request.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.HashtagAPI
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.HashTagInteractor
import com.beltetia.domain.models.media.MediaHashtags
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HashtagAPIImpl @Inject constructor(
        val hashtagAPI: HashtagAPI
) : HashTagInteractor {

    override fun getSuggestedHashtags(): Single<MediaHashtags>  {
        // subscribeOn moves the subscription to the IO scheduler, and with no observeOn, results
        // reach callers on that side, so UI work needs its own thread switch.
        return hashtagAPI.getSuggestedHashtagsGql(QueryContainerBuilder())
                .subscribeOn(Schedulers.io())
                .map { toMediaHashtags(it) }
    }

    private companion object {
        fun toMediaHashtags(container: GraphContainer<HashtagAPI.SuggestedHashtagsResponse>): MediaHashtags {
            // A response without data gives both fields as null rather than failing the call.
            return MediaHashtags(
                    container.data?.suggestedHashtags,
                    container.data?.popularHashtags
            )
        }
    }
}
