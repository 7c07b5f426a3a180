/*
 * Models a post card whose "data" payload holds a title, a call-to-action and a chart kind. The
 * payload is Parcelable, so it can be put in Android bundles.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class QuickchartLockedPostCard(

    @Json(name = "data")
    var data: Data?
) : PostCard() {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data(

        @Json(name = "title")
        val title: String?,

        @Json(name = "cta_action")
        val cta: CtaAction?,

        @Json(name = "chart_type")
        val type: Type?
    ) : Parcelable

    /**
     * Read from the "chart_type" key by the nested Data adapter.
     */
    enum class Type {
        DEFAULT,
        SPIDER,
        SKILLS,
        FITNESS,
        MINDSET
    }
}
