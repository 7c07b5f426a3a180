/*
 * Models a post card that holds child post cards under data.cards. Setting its source, which is
 * @Transient and so stays out of JSON, also copies that source into each child.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin

@JsonClass(generateAdapter = true)
data class GridPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {
    @Transient
    override var source: Origin
        = Origin.UNKNOWN
        set(value) {
            field = value
            // Only children present at assignment time are updated, and cards added or data
            // replaced afterwards keep their own source.
            data?.cards?.forEach { it.source = source }
        }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "cards")
        val cards: List<PostCard>?
    )
}
