/*
 * Fetches opportunity post cards and the opportunities header through OpportunitiesAPI and returns
 * each as a Single. One class serves both the opportunities interactor and the promoted-content
 * interactor. Post cards pass through the ApiScheduler transformer and then
 * processOpportunityPostCards, while the header is returned as fetched.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.OpportunitiesAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.interactor.OpportunitiesInteractor
import com.beltetia.domain.interactor.PromotedContentInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.opportunities.OpportunitiesHeader
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpportunitiesAPIImpl @Inject constructor(
    private val opportunitiesAPI: OpportunitiesAPI
) : OpportunitiesInteractor, PromotedContentInteractor {

    /**
     * The source is not sent to the backend; it is applied to the cards only after the response
     * arrives.
     */
    override fun getOpportunitiesPostCards(source: Origin): Single<List<PostCard>> =
        opportunitiesAPI.getOpportunitiesPostCards()
            .compose(ApiScheduler.singleSchedulers())
            .map { processOpportunityPostCards(source, it) }

    override fun getOpportunitiesPromos(): Single<OpportunitiesHeader> =
        opportunitiesAPI.getOpportunities()
            .compose(ApiScheduler.singleSchedulers())

    companion object {
        // @JvmStatic lets Java callers reach this as a static method on the class, and it uses no
        // instance state.
        @JvmStatic
        fun processOpportunityPostCards(origin: Origin, cards: List<PostCard>): List<PostCard> =
            cards.process(origin)
    }
}
