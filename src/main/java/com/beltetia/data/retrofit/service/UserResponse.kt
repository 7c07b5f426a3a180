/*
 * Holds the User that a query returns under the required user key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class UserResponse(
    @Json(name = "user") val user: User
)
