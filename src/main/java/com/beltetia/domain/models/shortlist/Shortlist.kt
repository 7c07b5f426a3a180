/*
 * Holds one shortlist as read from JSON, with wire names mapped to Kotlin properties; only id is
 * required, and every other field may be absent or null.
 */
package com.beltetia.domain.models.shortlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.responses.PagedListResponse

/**
 * Moshi finds ShortlistJsonAdapter for this class by name.
 */
@JsonClass(generateAdapter = true)
data class Shortlist(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String?,
        @Json(name = "localized_name") val localizedName: String?,
        @Json(name = "standardized_age_group_name_filter_options") val filters: List<String>?,
        @Json(name = "shortlist_users") val shortlistUsers: PagedListResponse<ShortlistUser>?,
        @Json(name = "current_user_on_shortlist") val currentUserOnShortlist: Boolean?
)
