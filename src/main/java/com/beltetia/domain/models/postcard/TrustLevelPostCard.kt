/*
 * Models a PostCard whose payload is a nested Data object holding a title, a subtitle, a numeric
 * trust level and a call-to-action. Moshi codegen adapters are produced for both classes.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class TrustLevelPostCard constructor(
    @property:Json(name = "data") var data: TrustLevelPostCard.Data? = null,
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data constructor(
        @Json(name = "title") var title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "trust_level") val trustLevel: Int?,
        @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
