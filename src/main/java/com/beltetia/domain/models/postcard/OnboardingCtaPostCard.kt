/*
 * Declares the onboarding call-to-action card, a PostCard whose only own field is an optional data
 * payload; Data maps title, subtitle, background image, button theme and action from their JSON
 * names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class OnboardingCtaPostCard(@property:Json(name = "data") var data: OnboardingCtaPostCard.Data? = null) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "background_image_url") val backgroundImageUrl: String?,
        @Json(name = "button_theme") val buttonTheme: PostCard.Theme? = null,
        @Json(name = "action") val action: CtaAction?
    )
}
