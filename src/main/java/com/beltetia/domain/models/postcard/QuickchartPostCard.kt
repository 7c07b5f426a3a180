/*
 * Models a post card whose "data" payload holds an image URL and a call-to-action. The payload is
 * Parcelable, so it can be put in Android bundles.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class QuickchartPostCard(
    @Json(name = "data")
    var data: Data?
) : PostCard() {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data(
        @Json(name = "image_url")
        val imageUrl: String?,

        @Json(name = "cta_action")
        val cta: CtaAction?
    ) : Parcelable
}
