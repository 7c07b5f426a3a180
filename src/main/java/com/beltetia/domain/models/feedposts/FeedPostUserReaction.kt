/*
 * Pairs the reacting user with the reaction kind; both keys are non-null, so decoding fails if
 * either is null.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class FeedPostUserReaction(
    @Json(name = "reactor") val user: User,
    @Json(name = "kind") val reaction: FeedPostReactions.ReactionKind,
)
