/*
 * Lets callers pass plain arguments, which are put as variables into a fresh QueryContainerBuilder
 * before each query is sent.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun JourneyLeaderboardApiGql.getJourneyTasks(userSlug: String): Single<GraphContainer<JourneyLeaderboardApiGql.JourneyTasksResponse>> {
    val request = QueryContainerBuilder().apply {
        putVariable("userSlug", userSlug)
    }

    return queryJourneyTasks(request)
}

fun JourneyLeaderboardApiGql.getLeaderboard(): Single<GraphContainer<JourneyLeaderboardApiGql.LeaderboardResponse>> {
    // No variables are put, so this query goes out with an empty builder.
    val request = QueryContainerBuilder()

    return queryLeaderboard(request)
}

fun JourneyLeaderboardApiGql.getLeaderboardZone(
    number: Int,
    first: Int?,
    after: String?
): Single<GraphContainer<JourneyLeaderboardApiGql.LeaderboardResponse>> {
    val request = QueryContainerBuilder().apply {
        // number always goes through putVariable; first and after go through putVariableNn, so
        // getLeaderboardZone(2, 10, null) hands it 10, then null.
        putVariable("number", number)
        putVariableNn("first", first)
        putVariableNn("after", after)
    }

    return queryLeaderboardZone(request)
}
