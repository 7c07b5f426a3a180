/*
 * Declares a post card whose nullable payload wraps a nullable PlayerShield, with a Moshi adapter
 * generated for the data and shield keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.shield.PlayerShield

@JsonClass(generateAdapter = true)
data class ShieldPostCard constructor(
        @Json(name = "data") val data: Data?) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data constructor(
            @Json(name = "shield") val shield: PlayerShield?)
}
