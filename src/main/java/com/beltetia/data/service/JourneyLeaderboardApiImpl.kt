/*
 * Serves journey leaderboard data by calling the GraphQL leaderboard service and turning each
 * response into domain models. Every method returns a Single whose map step unwraps the response
 * data, so a null data field fails that Single. The journey call pairs the leaderboard with the
 * tasks of each of its zones, keyed by lowercased localized zone name in leaderboard order.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.JourneyLeaderboardApiGql
import com.beltetia.data.retrofit.service.getJourneyTasks
import com.beltetia.data.retrofit.service.getLeaderboard
import com.beltetia.data.retrofit.service.getLeaderboardZone
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.JourneyLeaderboardInteractor
import com.beltetia.domain.models.leaderboard.JourneyLeaderboard
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.models.leaderboard.groupByZones
import io.reactivex.Single
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JourneyLeaderboardApiImpl @Inject constructor(
    private val leaderboardAPI: JourneyLeaderboardApiGql,
    private val currentUserInteractor: CurrentUserInteractor
) : JourneyLeaderboardInteractor {

    override fun getJourneyTasks(): Single<JourneyLeaderboard> {
        // The non-null assertion throws at once, outside the Single and before any request is
        // made, if the current user has no slug.
        val userSlug: String = currentUserInteractor.requireUser.userSlug!!
        return leaderboardAPI.getJourneyTasks(userSlug)
            .map { container ->
                val response = container.data!!
                // A missing user leaderboard falls back to a default Leaderboard instead of
                // failing.
                val leaderboard = response.userLeaderboard?.leaderboard ?: Leaderboard()
                val tasksByZone = response.tasks?.let { tasks ->
                    tasks.groupByZones
                } ?: emptyMap()

                // Keeps the zones in the leaderboard's order
                val tasksByZoneLocalized = LinkedHashMap<String, LeaderboardZone>()
                leaderboard.zones?.forEach {
                    val localizedName = it.localizedName!!.lowercase()
                    // Each leaderboard zone must have a task group under its lowercased localized
                    // name. A zone with none, or with a null name, fails the Single with a
                    // NullPointerException.
                    val task = tasksByZone[localizedName]!!
                    tasksByZoneLocalized[localizedName] = task
                }

                JourneyLeaderboard(leaderboard, tasksByZoneLocalized)
            }
    }

    override fun getLeaderboard(zoneId: String, cursor: String?, pageSize: Int?): Single<Leaderboard> {
        // A zone id that is not a number cannot be requested
        val zoneIdInt = zoneId.toIntOrNull() ?: return Single.error(RuntimeException())
        return leaderboardAPI.getLeaderboardZone(zoneIdInt, pageSize, cursor)
            .map { it.data!!.leaderboard }
    }

    override fun getLeaderboard(): Single<Leaderboard> {
        return leaderboardAPI.getLeaderboard()
            .map { container ->
                extractLeaderboard(container)
            }
    }

    private fun extractLeaderboard(container: GraphContainer<JourneyLeaderboardApiGql.LeaderboardResponse>): Leaderboard {
        val response = container.data!!
        val leaderboard = response.leaderboard ?: Leaderboard()
        // Null zones stay null. Otherwise the order flips, so zones [A, B, C] arrive as [C, B, A].
        // The paged per-zone call does not reverse anything.
        val zones = leaderboard.zones?.reversed()
        return leaderboard.copy(zones = zones)
    }
}
