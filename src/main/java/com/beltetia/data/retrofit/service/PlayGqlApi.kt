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
 * type and logged minutes, while physicalEffort and reflectionText are always null here.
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
                    homeTeamScore = match.homeTeamScore,
                    awayTeamScore = match.awayTeamScore,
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
                    minutesDurationNo = feedEntry.myInput?.minutes,
                    physicalEffort = null,
                    reflectionText = null,
                    startsAt = feedEntry.startsAt,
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
                    homeTeamScore = match.homeTeamScore,
                    awayTeamScore = match.awayTeamScore,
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
                    minutesDurationNo = feedEntry.myInput?.minutes,
                    physicalEffort = feedEntry.myInput?.physicalEffort,
                    reflectionText = feedEntry.myInput?.reflectionText,
                    startsAt = feedEntry.startsAt,
                )
            )
        }
        else -> null
    }
}
