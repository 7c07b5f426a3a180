/*
 * One page of a post's reactions: the kinds in order, a count per kind and edges of user
 * reactions, read as a paged list response. Both summary fields are nullable and stay null when
 * the server sends null.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.responses.PagedListResponse

@JsonClass(generateAdapter = true)
data class FeedPostReactionsPage(
    @Json(name = "sorted_kinds") val sortedKinds: List<FeedPostReactions.ReactionKind>?,
    @Json(name = "kind_counts") val kindCounts: Map<FeedPostReactions.ReactionKind, Int>?,
    @Json(name = "edges") override var edges: List<PagedListResponse.Edge<FeedPostUserReaction>>
) : PagedListResponse<FeedPostUserReaction>()
