/*
 * Suspending endpoint for the team page query. TeamResponse reads team_from_slug into a nullable
 * Team, so a null team in the response parses to null instead of failing.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.Result
import com.beltetia.domain.models.team.Team
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import retrofit2.http.Body
import retrofit2.http.POST

interface TeamGraphQLAPICoroutines {
    @GraphQuery("team_page")
    @POST("./")
    suspend fun getTeamPage(@Body request: QueryContainerBuilder): Result<GraphContainer<TeamResponse>>?

    @JsonClass(generateAdapter = true)
    data class TeamResponse(
        @Json(name = "team_from_slug") val team: Team?
    )
}
