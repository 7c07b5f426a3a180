/*
 * Loads leaderboards and journey tasks as RxJava Singles, either the default leaderboard or one
 * zone's leaderboard page.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.leaderboard.JourneyLeaderboard
import com.beltetia.domain.models.leaderboard.Leaderboard
import io.reactivex.Single

interface JourneyLeaderboardInteractor {
    fun getLeaderboard(): Single<Leaderboard>
    /**
     * Pages one zone's leaderboard by cursor with an optional page size.
     */
    fun getLeaderboard(zoneId: String, cursor: String?, pageSize: Int?): Single<Leaderboard>
    fun getJourneyTasks(): Single<JourneyLeaderboard>
}
