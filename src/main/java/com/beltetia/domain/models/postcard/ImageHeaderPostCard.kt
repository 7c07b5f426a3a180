/*
 * Models a post card whose payload holds a required title and an optional background image URL,
 * read from the object under the data key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageHeaderPostCard(
    @Json(name = "data")
    val data: Data,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "background_image_url")
        val imageUrl: String?,

        @Json(name = "title")
        val title: String,
    )
}
