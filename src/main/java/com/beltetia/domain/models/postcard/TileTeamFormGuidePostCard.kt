/*
 * Post card holding one optional TeamFormGuidePostCard.Data payload, mapped to the JSON key
 * "data".
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileTeamFormGuidePostCard(
    @property:Json(name = "data")
    var data: TeamFormGuidePostCard.Data? = null
) : PostCard()
