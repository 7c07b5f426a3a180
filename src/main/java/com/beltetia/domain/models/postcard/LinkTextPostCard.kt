/*
 * Declares a post card carrying text and a deep link, whose card action defaults to a CTA built
 * from that link.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class LinkTextPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    // Falls back to a CTA pointing at the card's deep link when no action is set
    override val cardAction: Action
        get() {
            // If data or its deep_link is null, the fallback CTA is still created, but with a null
            // link.
            return super.cardAction ?: Action.Cta(
                CtaAction(
                    url = data?.deeplink
                )
            )
        }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "text") val text: String?,
        @Json(name = "deep_link") val deeplink: String?
    )

}
