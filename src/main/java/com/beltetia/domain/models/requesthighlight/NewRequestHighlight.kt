/*
 * Pairs a highlight request with a required new_notification flag, both mapped from snake_case
 * JSON keys through a generated Moshi adapter.
 */
package com.beltetia.domain.models.requesthighlight

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewRequestHighlight(
    @Json(name = "highlight_request")
    val requestHighlight: RequestHighlight,
    @Json(name = "new_notification")
    val hasCreatedNewNotification: Boolean
)
