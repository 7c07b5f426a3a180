/*
 * A feedback body for chat harassment that adds a category to the text it passes to FeedbackBody.
 */
package com.beltetia.domain.models.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackChatHarassmentBody(
    text: String,
    @Json(name = "category")
    val category: String
) : FeedbackBody(text)
