/*
 * Declares the invite post card, a PostCard whose only constructor property, data, is read from
 * the JSON key "data" through a Moshi adapter.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class InvitePostCard(
    @Json(name = "data")
    var data: Data? = null,
) : PostCard() {

    /**
     * Data can be parceled; unannotated properties use their own names as JSON keys, and
     * applyIconTint is true when its key is absent.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "subtitle")
        val subtitle: String? = null,
        @Json(name = "logo_url")
        val logoUrl: String? = null,
        val backgroundColorAttr: Int? = null,
        val icon: String? = null,
        val applyIconTint: Boolean? = true,
        val iconSize: Int? = null,
        val cta: CtaAction? = null
    ) : Parcelable
}
