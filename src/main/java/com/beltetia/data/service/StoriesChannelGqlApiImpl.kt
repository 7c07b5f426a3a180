/*
 * Loads story channel data through GraphQL. Every query here returns the same MeResponse shape,
 * and the companion extractors pick out either the whole me object or its active channel list. The
 * result is unwrapped from the GraphContainer before reaching callers.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.StoriesChannelGqlApi
import com.beltetia.data.retrofit.service.getStoryChannel
import com.beltetia.data.retrofit.service.getStoryChannelAndAllActive
import com.beltetia.data.retrofit.service.getStoryChannels as fetchStoryChannels
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.StoriesChannelInteractor
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.domain.models.media.StoriesChannels

import io.reactivex.Single

import javax.inject.Inject

class StoriesChannelGqlApiImpl @Inject constructor(
    private var api: StoriesChannelGqlApi
) : StoriesChannelInteractor {

    /**
     * The flag picks the query. When it is true, the combined query also fetches all active
     * channels along with the one named by slug; both results are unwrapped the same way.
     */
    override fun getStoryChannelMediaItems(slug: String, witActiveChannels: Boolean): Single<StoriesChannels> =
        (if (witActiveChannels) api.getStoryChannelAndAllActive(slug)
        else api
            .getStoryChannel(slug))
            .map { extractMe(it) }

    /**
     * Each read of this property builds a new request Single, so subscribing to two reads sends
     * two queries.
     */
    override val storyChannels: Single<List<StoriesChannel>>
        get() = api.fetchStoryChannels()
        .map { extractActiveStoriesChannels(it) }

    companion object {
        /**
         * A response with no data makes !! throw, failing the Single.
         */
        private fun extractMe(container: GraphContainer<StoriesChannelGqlApi.MeResponse>): StoriesChannels {
            return container.data!!.me
        }

        private fun extractActiveStoriesChannels(
            container: GraphContainer<StoriesChannelGqlApi.MeResponse>
        ): List<StoriesChannel> {
            // A missing channel list yields an empty list, but missing data still throws.
            return container.data!!.me.activeStoriesChannels.orEmpty()
        }
    }
}
