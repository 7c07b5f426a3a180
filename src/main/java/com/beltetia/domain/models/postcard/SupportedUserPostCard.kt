/*
 * Declares a post card that carries optional supported-user details, and asks Moshi through
 * JsonClass for an adapter that maps the snake_case JSON names onto the Kotlin properties.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.supporters.SupportConnection

@JsonClass(generateAdapter = true)
data class SupportedUserPostCard(
        @Json(name = "data")
        val data: Data?
) : PostCard() {

    /**
     * A missing key falls back to its default: null for most fields, 0 for supporterId (JSON
     * support_id) and false for showMoreButton; an explicit null still yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title_text")
            val titleText: String? = null,
            @Json(name = "subtitle_text")
            val subtitleText: String? = null,
            @Json(name = "profile_picture")
            val profilePicture: String? = null,
            @Json(name = "state")
            val state: SupportConnection.State? = null,
            @Json(name = "support_id")
            val supporterId: Int? = 0,
            @Json(name = "show_more_button")
            val showMoreButton: Boolean? = false,
            @Json(name = "cta_action")
            val ctaAction: CtaAction? = null
    )
}
