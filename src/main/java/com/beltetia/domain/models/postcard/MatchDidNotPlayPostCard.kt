/*
 * Declares a post card whose only payload is an optional Data of title, question and answer
 * strings.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchDidNotPlayPostCard(
    @Json(name = "data") var data: Data? = null,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "title") val title: String?,
        @Json(name = "question") val question: String?,
        @Json(name = "answer") val answer: String?

    )

}
