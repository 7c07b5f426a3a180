/*
 * Fetches the rank list for a ranking type, optionally narrowed by team slug, league slug and
 * position group, from RankingAPI on ApiScheduler's single schedulers.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.RankingAPI
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.user.Ranking
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RankingAPIImpl @Inject constructor(
    val api: RankingAPI,
    val meAPI: MeApiImpl
) {

    /**
     * Null filters are passed straight through to getRankings, and positionGroupId defaults to
     * null so callers may omit it.
     */
    fun getRanks(
        type: Ranking,
        teamSlug: String?,
        leagueSlug: String?,
        positionGroupId: Int? = null
    ): Single<List<Rank>> {
        return api.getRankings(type, teamSlug, leagueSlug, positionGroupId)
            .compose(ApiScheduler.singleSchedulers())
    }
}
