/*
 * Models a post card whose optional data payload holds nullable view-count display fields. It is
 * readable from JSON and parcelable, and every field defaults to null, so missing keys never fail
 * a read.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class ProfileViewsPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data(
        @Json(name = "title") val title: String? = null,
        @Json(name = "subtitle") val subtitle: String? = null,
        @Json(name = "beltetia_pro_label") val label: String? = null,
        @Json(name = "value") val viewsCount: Int? = null,
        @Json(name = "progress") val progress: Progress? = null
    ) : Parcelable

    /**
     * Progress is also Parcelable so that Data, which holds it, can be parceled.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Progress(
        @Json(name = "title") val title: String? = null,
        @Json(name = "subtitle") val subtitle: String? = null
    ) : Parcelable
}
