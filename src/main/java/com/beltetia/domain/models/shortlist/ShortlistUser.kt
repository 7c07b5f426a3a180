/*
 * One user's entry on a shortlist, parsed from JSON; id and user are required, and the entry may
 * embed its parent Shortlist.
 */
package com.beltetia.domain.models.shortlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class ShortlistUser(
        @Json(name = "id") val id: String,
        @Json(name = "new_on_shortlist") val newOnShortlist: Boolean?,
        @Json(name = "shortlist") val shortlist: Shortlist?,
        @Json(name = "user") val user: User
)
