/*
 * Carries a parsed error response that can be passed between Android components, with a nested
 * exception object whose message can be turned into a Throwable.
 */
package com.beltetia.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RestError(
    @Json(name = "code")
    var status: Int = -1,
    @Json(name = "error")
    var error: String? = null,
    @Json(name = "error_description")
    var errorDescription: String? = null,
    @Json(name = "localized_error")
    var displayMessage: String? = null,
    @Json(name = "exception")
    var exception: RestErrorException? = null,
    @Json(name = "message")
    var message: String? = null
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class RestErrorException(
        @Json(name = "message")
        var message: String? = null
    ) : Parcelable {
        /**
         * Wraps message in a new Throwable with no cause, so a null message gives a Throwable
         * whose message is null.
         */
        fun asThrowable(): Throwable {
            return Throwable(message = message)
        }
    }
}
