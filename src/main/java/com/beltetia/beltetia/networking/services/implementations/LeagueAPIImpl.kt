package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.LeagueAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeagueAPIImpl @Inject constructor(
    val api: LeagueAPI
) : LeagueInteractor {
    /**
     * flagType is sent as given, with no check against known values.
     */
    override fun flag(leagueSlug: String, flagType: String): Completable {
        return api.postMatchFlag(leagueSlug, flagType)
                .compose(ApiScheduler.completableSchedulers())
    }

    /**
     * A null slug is passed to the API unchanged.
     */
    override fun getLeaguePostCards(leagueSlug: String?, source: Origin): Single<List<PostCard>> {
        return api.getLeaguePostCards(leagueSlug)
            .compose(ApiScheduler.singleSchedulers())
        .map { cards -> processPostCards(source, cards) }
    }

    private companion object {
        /**
         * This process extension comes from the data layer, not from the card model's process.
         */
        fun processPostCards(origin: Origin, list: List<PostCard>) = list.process(origin)
    }
}
