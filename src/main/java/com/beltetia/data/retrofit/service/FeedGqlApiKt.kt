/*
 * Turns feed arguments into GraphQL variables and hands them to the matching FeedGqlApi call,
 * returning its Rx result unchanged. Each function fills a fresh QueryContainerBuilder, so calls
 * share no state. Only variables are set here; the called interface method decides which operation
 * runs. Through @file:JvmName, Java callers see these as static methods on FeedGqlApiKt that take
 * the api instance as their first argument.
 */
@file:JvmName("FeedGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single

/**
 * All five values are always sent, and the request carries the string keys rather than the Kotlin
 * parameter names.
 */
fun FeedGqlApi.createPostImpression(
    activityStreamPostId: String,
    context: String,
    position: Int,
    source: String,
    timeVisible: Int
): Completable {
    return QueryContainerBuilder().apply {
        putVariable("activityStreamPostId", activityStreamPostId)
        putVariable("context", context)
        putVariable("position", position)
        putVariable("source", source)
        putVariable("timeVisible", timeVisible)
    }.let {
        feedPostImpression(it)
    }
}

/**
 * postId goes out under the key activityStreamPostId. The inner createReaction call passes a
 * builder, so overload resolution picks the interface member and this extension does not call
 * itself.
 */
fun FeedGqlApi.createReaction(
    postId: String,
    kind: String
): Single<GraphContainer<FeedGqlApi.CreateReactionResponse>> {
    return QueryContainerBuilder().apply {
        putVariable("activityStreamPostId", postId)
        putVariable("kind", kind)
    }.let {
        createReaction(it)
    }
}

fun FeedGqlApi.deletePost(postId: String): Completable {
    return QueryContainerBuilder().apply {
        putVariable("postId", postId)
    }.let {
        mutationDeletePost(it)
    }
}

fun FeedGqlApi.getFeedPostLikes(
    feedPostId: String,
    after: String?,
    first: Int?
): Single<GraphContainer<FeedGqlApi.FeedPostLikesResponse>> {
    return QueryContainerBuilder().apply {
        putVariable("feedPostId", feedPostId)
        // A null after or first leaves that key out of the request instead of sending null.
        after?.let { this.putVariable("after", it) }
        first?.let { this.putVariable("first", it) }
    }.let {
        feedPostLikes(it)
    }
}

fun FeedGqlApi.getFeedPostReactions(
    feedPostId: String,
    after: String?,
    first: Int?
): Single<GraphContainer<FeedGqlApi.FeedPostReactionsResponse>> {
    return QueryContainerBuilder().apply {
        putVariable("feedPostId", feedPostId)
        after?.let { this.putVariable("after", it) }
        first?.let { this.putVariable("first", it) }
    }.let {
        feedPostReactions(it)
    }
}

fun FeedGqlApi.getPost(
    id: String
): Single<GraphContainer<FeedGqlApi.PostDetailResponse>> {
    return QueryContainerBuilder().apply { this.putVariable("id", id) }.let {
        queryPost(it)
    }
}

/**
 * With both defaults, getTimelineFeed() sends no variables, and getTimelineFeed(first = 20) sends
 * only first.
 */
fun FeedGqlApi.getTimelineFeed(
    first: Int? = null,
    cursor: String? = null
): Single<GraphContainer<FeedGqlApi.TimelineFeedResponse>> {
    return QueryContainerBuilder().apply {
        first?.let { this.putVariable("first", it) }
        cursor?.let { this.putVariable("cursor", it) }
    }.let { queryTimelineFeed(it) }
}

/**
 * As in createReaction, the id goes under activityStreamPostId, and the builder argument routes
 * the call to the interface member.
 */
fun FeedGqlApi.removeReaction(
    postId: String
): Single<GraphContainer<FeedGqlApi.RemoveReactionResponse>> {
    return QueryContainerBuilder().apply {
        putVariable("activityStreamPostId", postId)
    }.let {
        removeReaction(it)
    }
}
