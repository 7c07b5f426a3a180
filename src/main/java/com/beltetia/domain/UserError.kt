/*
 * Models a user-facing error read from JSON and pairs it with a throwable exception.
 */
package com.beltetia.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserError(
        @Json(name = "description") val description: String,
        @Json(name = "error_type") val errorType: String,
        @Json(name = "localized_description") val localizedDescription: String
) {
    /**
     * Created with each instance and left out of equals; its message is the description.
     */
    val throwable = UserErrorException(this)

    class UserErrorException(val userError: UserError) : RuntimeException(userError.description)
}
