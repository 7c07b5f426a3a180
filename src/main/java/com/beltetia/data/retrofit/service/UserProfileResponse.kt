/*
 * Holds the User that a query returns under the required user_profile key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    @Json(name = "user_profile") val user: User
)
