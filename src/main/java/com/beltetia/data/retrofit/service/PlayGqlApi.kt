/*
 * Wraps PlayGqlApi queries so callers can pass paging arguments directly, and maps feed nodes from
 * the GraphQL response into PlayInteractor.PlayFeedEntry values. The three query helpers take
 * first, after, last and before, each defaulting to null, and pass each one to putVariableNn under
 * its variable name. They then call the PlayGqlApi overload that takes the builder. Both mappers
 * choose a match or activity entry by activityType and return null for nodes they do not convert.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.domain.models.activity.SportActivity
import com.beltetia.domain.models.match.Match
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import io.github.wax911.library.annotation.GraphQuery
import java.util.Date
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each call builds a fresh QueryContainerBuilder, so no variables carry over from one call to the
 * next; the names passed must match the variables the query declares.
 */
internal fun PlayGqlApi.getActivitiesList(
    first: Int? = null,
    after: String? = null,
    last: Int? = null,
    before: String? = null,
): Single<GraphContainer<PlayGqlApi.PlayScreenResponse>> = getActivitiesList(
    QueryContainerBuilder()
        .putVariableNn("first", first)
        .putVariableNn("after", after)
        .putVariableNn("last", last)
        .putVariableNn("before", before)
)

/**
 * Takes the same paging variables as the other helpers plus withoutInputOnly, and yields the same
 * PlayScreenResponse type.
 */
internal fun PlayGqlApi.getMissingInputMatches(
    withoutInputOnly: Boolean? = null,
    first: Int? = null,
    after: String? = null,
    last: Int? = null,
    before: String? = null,
): Single<GraphContainer<PlayGqlApi.PlayScreenResponse>> = getMissingInputMatches(
    QueryContainerBuilder()
        .putVariableNn("withoutInputOnly", withoutInputOnly)
        .putVariableNn("first", first)
        .putVariableNn("after", after)
        .putVariableNn("last", last)
        .putVariableNn("before", before)
)

/**
 * Same paging variables and result type as getActivitiesList, but it calls the getPlayScreen
 * query.
 */
internal fun PlayGqlApi.getPlayScreen(
    first: Int? = null,
    after: String? = null,
    last: Int? = null,
    before: String? = null,
): Single<GraphContainer<PlayGqlApi.PlayScreenResponse>> = getPlayScreen(
    QueryContainerBuilder()
        .putVariableNn("first", first)
        .putVariableNn("after", after)
        .putVariableNn("last", last)
        .putVariableNn("before", before)
)

/**
 * The node's hashid is required before the type is even checked, so a node without it yields no
 * entry. Example: a TRAINING node with hashid "x" gives an ActivityEntry with id "x", its training
 * type and logged minutes, while physicalEffortRank and reflectionText are always null here.
 */
internal fun PlayGqlApi.SportActivityFeedNode.toFeedEntry():
        PlayInteractor.PlayFeedEntry? {
    val feedEntry = this
    val hash = feedEntry.hashid ?: return null

    // Types are matched as exact, case-sensitive strings; any other value, including null,
    // produces null.
    return when (feedEntry.activityType) {
        "MATCH" -> {
            // This return leaves the whole function, so a MATCH node without detailable yields no
            // entry.
            val match = feedEntry
                .detailable
                ?: return null
            // Copies the detail fields one for one into the domain Match; hash is not used for
            // matches.
            PlayInteractor.PlayFeedEntry.MatchEntry(
                Match(
                    slug = match.slug,
                    matchType = match.matchType,
                    status = match.status,
                    kickoffAt = match.kickoffAt,
                    hideTime = match.hideTime,
                    _homeTeamScore = match.homeTeamScore,
                    _awayTeamScore = match.awayTeamScore,
                    userIsHome = match.userIsHome,
                    didMatchInput = match.didMatchInput,
                    homeTeam = match.homeTeam,
                    awayTeam = match.awayTeam,
                    lineupPlayers = match.lineupPlayers,
                    sidelinePlayers = match.sidelinePlayers,
                    substituteLineupPlayers = match.substituteLineupPlayers,
                )
            )
        }
        "TRAINING" -> {
            // A TRAINING node may lack detailable; trainingType is then null, but an entry is
            // still produced.
            val training = feedEntry
                .detailable
            PlayInteractor.PlayFeedEntry.ActivityEntry(
                SportActivity(
                    id = hash,
                    trainingType = training?.trainingType,
                    minutes = feedEntry.myInput?.minutes,
                    physicalEffortRank = null,
                    reflectionText = null,
                    createdAt = feedEntry.startsAt,
                )
            )
        }
        else -> null
    }
}

/**
 * Unlike toFeedEntry, this mapper does not require hashid up front, so matches are kept whether or
 * not they have one.
 */
internal fun PlayGqlApi.SportActivityFeedNode.toActivitiesListEntry():
        PlayInteractor.PlayFeedEntry? {
    val feedEntry = this

    return when (feedEntry.activityType) {
        "MATCH" -> {
            val match = feedEntry
                .detailable
                ?: return null
            PlayInteractor.PlayFeedEntry.MatchEntry(
                Match(
                    slug = match.slug,
                    matchType = match.matchType,
                    status = match.status,
                    kickoffAt = match.kickoffAt,
                    hideTime = match.hideTime,
                    _homeTeamScore = match.homeTeamScore,
                    _awayTeamScore = match.awayTeamScore,
                    userIsHome = match.userIsHome,
                    didMatchInput = match.didMatchInput,
                    homeTeam = match.homeTeam,
                    awayTeam = match.awayTeam,
                    lineupPlayers = match.lineupPlayers,
                    sidelinePlayers = match.sidelinePlayers,
                    substituteLineupPlayers = match.substituteLineupPlayers,
                )
            )
        }
        "TRAINING" -> {
            val training = feedEntry
                .detailable
            PlayInteractor.PlayFeedEntry.ActivityEntry(
                SportActivity(
                    id = training?.id ?: feedEntry.hashid ?: return null,
                    trainingType = training?.trainingType,
                    minutes = feedEntry.myInput?.minutes,
                    physicalEffortRank = feedEntry.myInput?.physicalEffort,
                    reflectionText = feedEntry.myInput?.reflectionText,
                    createdAt = feedEntry.startsAt,
                )
            )
        }
        else -> null
    }
}

/*
 * Defines a Retrofit GraphQL service that fetches a user's sport activities and decodes them with
 * Moshi. Each call posts a QueryContainerBuilder to the base URL. The GraphQuery annotation picks
 * the stored query, and the builder carries that query's variables. All three calls share one
 * response shape, so a result is read by walking me, then sport_activities, then its nodes and
 * page_info. Every field is nullable, so an absent key decodes to null instead of failing the
 * parse.
 */
/**
 * Each method returns a Single, so the request runs only when subscribed and emits one decoded
 * container or an error.
 */
interface PlayGqlApi {

    /**
     * Posting to "./" targets the base URL itself, because GraphQL sends every operation to the
     * same endpoint.
     */
    @POST("./")
    @Headers("Content-Type: application/json")
    @GraphQuery("play_screen")
    fun getPlayScreen(@Body request: QueryContainerBuilder): Single<GraphContainer<PlayScreenResponse>>

    /**
     * Uses the same response type as getPlayScreen, so the activities_list query must return the
     * same me.sport_activities structure.
     */
    @POST("./")
    @Headers("Content-Type: application/json")
    @GraphQuery("activities_list")
    fun getActivitiesList(@Body request: QueryContainerBuilder): Single<GraphContainer<PlayScreenResponse>>

    /**
     * Also decoded as PlayScreenResponse, so its matches arrive as SportActivityFeedNode entries.
     */
    @POST("./")
    @Headers("Content-Type: application/json")
    @GraphQuery("missing_input_matches")
    fun getMissingInputMatches(@Body request: QueryContainerBuilder): Single<GraphContainer<PlayScreenResponse>>

    @JsonClass(generateAdapter = true)
    data class PlayScreenResponse(
        @Json(name = "me") val me: MeResponse?
    )

    @JsonClass(generateAdapter = true)
    data class MeResponse(
        @Json(name = "sport_activities") val sportActivities: SportActivitiesConnection?
    )

    /**
     * Pairs one page of nodes with page_info, which holds the paging data for requesting further
     * pages.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivitiesConnection(
        @Json(name = "nodes") val nodes: List<SportActivityFeedNode>?,
        @Json(name = "page_info") val pageInfo: PageInfo?
    )

    @JsonClass(generateAdapter = true)
    data class SportActivityFeedNode(
        @Json(name = "hashid") val hashid: String?,
        @Json(name = "activity_type") val activityType: String?,
        @Json(name = "starts_at") val startsAt: Date?,
        @Json(name = "detailable") val detailable: SportActivityDetailable?,
        @Json(name = "my_input") val myInput: SportActivityMinutesNode?
    )

    /**
     * Training and match fields share this one class, so any field the server omits for a given
     * activity stays null.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivityDetailable(
        @Json(name = "id") val id: String?,
        @Json(name = "training_type") val trainingType: String?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "match_type") val matchType: NewMatch.Type?,
        @Json(name = "status") val status: NewMatch.Status?,
        @Json(name = "kickoff_at") val kickoffAt: Date?,
        @Json(name = "hide_time") val hideTime: Boolean?,
        @Json(name = "home_team_score") val homeTeamScore: Int?,
        @Json(name = "away_team_score") val awayTeamScore: Int?,
        @Json(name = "user_is_home") val userIsHome: Boolean?,
        @Json(name = "did_match_input") val didMatchInput: Boolean?,
        @Json(name = "home_team") val homeTeam: Team?,
        @Json(name = "away_team") val awayTeam: Team?,
        @Json(name = "lineup_players") val lineupPlayers: List<User>?,
        @Json(name = "sideline_players") val sidelinePlayers: List<User>?,
        @Json(name = "substitute_lineup_players") val substituteLineupPlayers: List<User>?
    )

    /**
     * Holds the user's own input for the activity, and each value may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivityMinutesNode(
        @Json(name = "minutes") val minutes: Int?,
        @Json(name = "physical_effort") val physicalEffort: Int?,
        @Json(name = "reflection_text") val reflectionText: String?
    )
}
