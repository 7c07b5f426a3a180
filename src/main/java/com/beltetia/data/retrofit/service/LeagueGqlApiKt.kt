/*
 * Builds the variable sets for the league queries. Every call starts a fresh
 * QueryContainerBuilder, so variables never carry over between requests, and every call binds the
 * league id under id.
 */
@file:JvmName("LeagueGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun LeagueGqlApi.leagueDetails(leagueId: String): Single<GraphContainer<LeagueGqlApi.LeagueResponse>> =
    QueryContainerBuilder()
        .putVariable("id", leagueId)
        .let { queryLeagueDetails(it) }

fun LeagueGqlApi.leagueTeams(leagueId: String): Single<GraphContainer<LeagueGqlApi.LeagueResponse>> =
    QueryContainerBuilder()
        .putVariable("id", leagueId)
        .let { queryLeagueTeams(it) }

/**
 * The paging arguments first, after, last and before default to null and are passed through
 * putVariableNn rather than putVariable, unlike the id.
 */
fun LeagueGqlApi.leagueMatches(
    leagueId: String,
    first: Int? = null,
    after: String? = null,
    last: Int? = null,
    before: String? = null,
): Single<GraphContainer<LeagueGqlApi.LeagueResponse>> = QueryContainerBuilder()
    .putVariable("id", leagueId)
    .putVariableNn("first", first)
    .putVariableNn("after", after)
    .putVariableNn("last", last)
    .putVariableNn("before", before)
    .let { queryLeagueMatches(it) }

/**
 * Follows the same pattern with forward paging only, using first and after.
 */
fun LeagueGqlApi.getLeagueActivityStreamPosts(
    leagueId: String,
    first: Int? = null,
    after: String? = null,
): Single<GraphContainer<LeagueGqlApi.LeagueResponse>> = QueryContainerBuilder()
    .putVariable("id", leagueId)
    .putVariableNn("first", first)
    .putVariableNn("after", after)
    .let { queryLeagueActivityStreamPosts(it) }
