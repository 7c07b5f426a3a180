/*
 * Models a post card whose optional data holds text, an animated flag and an optional icon, with
 * Moshi adapters requested for both the card and its data.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
class MarkdownTextPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "text")
        val text: String?,
        @Json(name = "animated")
        val animated: Boolean,
        @Json(name = "icon")
        val icon: Icon?
    )

    @Parcelize
    enum class Icon(val type: String) : Parcelable {
        AI_COACH("ai_coach")
    }
}
