/*
 * Describes one highlight request: its id, the match concerned, and the requested and requester
 * users, all required and non-null.
 */
package com.beltetia.domain.models.requesthighlight

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class RequestHighlight(
    @Json(name = "id")
    val id: String,
    @Json(name = "match")
    val match: Match,
    @Json(name = "requested")
    val requestedUser: User,
    @Json(name = "requester")
    val requesterUser: User
)
