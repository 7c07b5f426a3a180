/*
 * Loads the post cards of a partner channel's shows, looked up by slug and an optional country,
 * and hands them out as a Single. After the ApiScheduler transformer, processChannelPostCards
 * applies the caller's origin and theme to the cards.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.interactor.OriginalChannelInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OriginalChannelsAPIImpl @Inject constructor(
    private val partnerChannelsApi: PartnerChannelsApi
) : OriginalChannelInteractor {

    /**
     * Only the slug and countryId reach the backend; source and theme are applied on the client,
     * and only to a successful response.
     */
    override fun getOriginalChannelPostCards(
        partnerChannelSlug: String,
        countryId: Int?,
        source: Origin,
        theme: Theme
    ): Single<List<PostCard>> =
        partnerChannelsApi.getShowsPostCards(partnerChannelSlug, countryId)
            .compose(ApiScheduler.singleSchedulers())
            .map { processChannelPostCards(source, theme, it) }

    companion object {
        /**
         * Static for Java callers; it reads no instance state.
         */
        @JvmStatic
        fun processChannelPostCards(origin: Origin, theme: Theme, cards: List<PostCard>): List<PostCard> =
            cards.process(origin, theme)
    }
}
