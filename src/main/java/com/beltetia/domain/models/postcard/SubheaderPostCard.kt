/*
 * Declares the subheader post card, whose optional data holds a title, a CTA action and a Type.
 * Both the card and its Data are marked for Moshi JSON adapters.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
data class SubheaderPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        var title: String?,

        @Json(name = "cta_action")
        val ctaAction: CtaAction?,

        @Json(name = "type")
        val type: Type?,
    )

    @Parcelize
    enum class Type(val type: String) : Parcelable {
        /**
         * The only constant; its type string is "edit".
         */
        EDIT("edit"),
    }
}
