/*
 * Holds feedback on a player: a user, free-text notes and an optional match result, read from the
 * JSON keys user, notes and match_result, and Java-serializable.
 */
package com.beltetia.domain.models.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PlayerFeedback(
    @Json(name = "user") val user: User?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "match_result") val matchResultElement: MatchResultElement? = null
) : Serializable
