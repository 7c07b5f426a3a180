/*
 * Declares the post card whose JSON body sits under "data", with a title, subtitle, friends and a
 * call-to-action; Moshi generates adapters for both classes.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.card.CtaAction

/**
 * The default of null for data is what the adapter's reflective constructor falls back to when the
 * "data" key is absent.
 */
@JsonClass(generateAdapter = true)
data class InvitePlayersPostCard(
        @Json(name = "data")
        var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title")
            val title: String?,
            @Json(name = "subtitle")
            val subtitle: String?,
            @Json(name = "friends")
            val friends: Friends?,
            @Json(name = "cta_action")
            val ctaAction: CtaAction?
    )
}
