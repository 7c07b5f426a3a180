/*
 * Turns a page of activity stream posts, as a match, team, club, league or user returns it, into the
 * page of feed post cards that the feed screens show, the same way the timeline feed is turned.
 */
package com.beltetia.data.service

import com.beltetia.data.UserCache
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.toFeedPostCards
import com.beltetia.domain.responses.PagedListResponse

/**
 * A missing page gives an empty page. Posts without media are dropped, and the page info and total
 * count are kept.
 */
fun PagedListResponse<FeedPost>?.toFeedPostCardPage(): PagedListResponse<FeedPostCard> {
    val posts = this ?: return PagedListResponse()
    val edges = posts.nodes
        .toFeedPostCards(UserCache.requireUser)
        .map { card -> PagedListResponse.Edge(null, card) }
    return PagedListResponse(edges, posts.pageInfo, posts.totalCount)
}
