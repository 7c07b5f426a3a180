/*
 * Sign-in payload with an optional token and a new-user flag defaulting to false.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class SignInResult(
    @JvmField
    @Json(name = "token")
    var token: String? = null,
    @JvmField
    @Json(name = "new_user")
    var newUser: Boolean = false
)
