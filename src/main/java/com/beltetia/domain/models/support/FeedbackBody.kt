/*
 * Request body holding feedback text under the JSON key "text".
 */
package com.beltetia.domain.models.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FeedbackBody(
    @Json(name = "text")
    open val text: String
)
