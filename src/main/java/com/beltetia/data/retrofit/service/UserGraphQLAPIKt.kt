/*
 * Wraps UserGraphQLAPI calls in extension functions that turn plain arguments into a fresh
 * QueryContainerBuilder of GraphQL variables and pass it on. The variable names, such as slug,
 * first and after, must match the ones the named query declares. Paging helpers take a page size,
 * first, and a cursor, after. Some add after with putVariable and others with putVariableNn, so a
 * change to one helper does not carry over to the rest.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

/**
 * after goes in through putVariable even when it is null, unlike the view helpers below, which use
 * putVariableNn for it.
 */
fun UserGraphQLAPI.playerEventMeasurements(userSlug: String, first: Int, after: String?): Single<GraphContainer<UserResponse>> {
    return playerEventMeasurements(QueryContainerBuilder()
        .putVariable("slug", userSlug)
        .putVariable("first", first)
        .putVariable("after", after))
}

fun UserGraphQLAPI.userProfile(userSlug: String): Single<GraphContainer<UserProfileResponse>> {
    return getUserProfile(QueryContainerBuilder().putVariable("slug", userSlug))
}

fun UserGraphQLAPI.userShield(userSlug: String): Single<GraphContainer<UserResponse>> {
    return getUserShield(QueryContainerBuilder()
        .putVariable("slug", userSlug))
}

fun UserGraphQLAPI.userSkillsOverview(userSlug: String): Single<GraphContainer<UserResponse>> {
    return userSkillsOverview(QueryContainerBuilder()
        .putVariable("slug", userSlug))
}

fun UserGraphQLAPI.userTeams(userSlug: String): Single<GraphContainer<UserResponse>> {
    return queryUserTeams(QueryContainerBuilder()
        .putVariable("slug", userSlug))
}

fun UserGraphQLAPI.userVideoScoutClubs(userSlug: String): Single<GraphContainer<UserResponse>> {
    return queryUserVideoScoutClubs(QueryContainerBuilder()
        .putVariable("slug", userSlug))
}

/**
 * first is a non-null Int set with putVariable, while after goes through putVariableNn, as in the
 * partner and shortlist helpers that follow.
 */
fun UserGraphQLAPI.userProfileViews(userSlug: String, first: Int, after: String?): Single<GraphContainer<UserResponse>> {
    return queryUserProfileViews(QueryContainerBuilder()
        .putVariable("slug", userSlug)
        .putVariable("first", first)
        .putVariableNn("after", after))
}

fun UserGraphQLAPI.userPartnerViews(userSlug: String, first: Int, after: String?): Single<GraphContainer<UserResponse>> {
    return queryUserPartnerViews(QueryContainerBuilder()
        .putVariable("slug", userSlug)
        .putVariable("first", first)
        .putVariableNn("after", after))
}

fun UserGraphQLAPI.userShortlistViews(userSlug: String, first: Int, after: String?): Single<GraphContainer<UserResponse>> {
    return queryUserShortlistViews(QueryContainerBuilder()
        .putVariable("slug", userSlug)
        .putVariable("first", first)
        .putVariableNn("after", after))
}

fun UserGraphQLAPI.userViewsInsights(userSlug: String): Single<GraphContainer<UserResponse>> {
    return queryUserViewsInsights(QueryContainerBuilder()
        .putVariable("slug", userSlug))
}

/**
 * This helper keys on userSkillId rather than a slug. The id is nullable and goes in through
 * putVariable as given, together with first and after.
 */
fun UserGraphQLAPI.userSkillGallery(userSkillId: Long?, first: Int, after: String?): Single<GraphContainer<UserSkillGalleryResponse>> {
    return userSkillGallery(QueryContainerBuilder()
        .putVariable("userSkillId", userSkillId)
        .putVariable("first", first)
        .putVariable("after", after))
}

/**
 * Here first is also nullable, so both paging values go through putVariableNn and only slug is set
 * with putVariable.
 */
fun UserGraphQLAPI.userFeed(userSlug: String, first: Int?, after: String?): Single<GraphContainer<UserGraphQLAPI.UserFeedResponse>> {
    return queryUserFeed(QueryContainerBuilder()
        .putVariable("slug", userSlug)
        .putVariableNn("first", first)
        .putVariableNn("after", after))
}

/**
 * isFuture picks the upcoming events, else the past ones; the user comes back with that list.
 */
fun UserGraphQLAPI.userOpportunities(userSlug: String, isFuture: Boolean, first: Int?, after: String?): Single<GraphContainer<UserResponse>> {
    // isFuture is always set, as a Boolean variable, next to slug. The paging values follow the
    // same pattern as in userFeed.
    return queryUserOpportunities(QueryContainerBuilder()
        .putVariable("slug", userSlug)
        .putVariable("isFuture", isFuture)
        .putVariableNn("first", first)
        .putVariableNn("after", after))
}
