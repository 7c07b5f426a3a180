/*
 * Holds a post's id together with an optional page of users who liked it, read from the likes key
 * and Java-serializable.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.Json
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import java.io.Serializable

data class FeedPostLikes(
    @Json(name = "id") val id: String,
    @Json(name = "likes") val likesUsers: PagedListResponse<User>? = null
) : Serializable
