/*
 * One page of users as edges, via PagedListResponse, plus the IDs the current user follows, which
 * default to null when the key is absent.
 */
package com.beltetia.domain.models.followers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse

@JsonClass(generateAdapter = true)
data class FollowersPage(
    @Json(name = "current_user_following_ids") val currentUserFollowingIds: List<String>? = null,
    @Json(name = "edges") override var edges: List<PagedListResponse.Edge<User>>
) : PagedListResponse<User>(edges)
