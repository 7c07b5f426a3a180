package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Completable
import io.reactivex.Single

interface LeagueInteractor {
    fun getLeaguePostCards(leagueSlug: String?, source: Origin): Single<List<PostCard>>
    /**
     * Unlike getLeaguePostCards, leagueSlug is non-null here; completes without a value.
     */
    fun flag(leagueSlug: String, flagType: String): Completable
}
