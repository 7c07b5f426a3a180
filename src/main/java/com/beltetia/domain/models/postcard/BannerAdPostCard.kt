/*
 * Model for a banner-ad post card whose optional payload may hold a match task card, read from
 * "fallback_match_task", as its fallback.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerAdPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard(){

    @JsonClass(generateAdapter = true)
    class Data(
        @Json(name = "fallback_match_task") var fallback: MatchTaskPostCard? = null
    )
}
