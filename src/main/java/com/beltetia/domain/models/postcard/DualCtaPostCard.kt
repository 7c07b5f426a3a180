/*
 * Model for a post card with two call-to-action buttons. Its optional `data` holds an image URL,
 * title, subtitle and primary and secondary actions read from snake_case JSON keys, and it can be
 * passed in a Parcel.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
data class DualCtaPostCard(
        @Json(name = "data") var data: Data? = null
) : PostCard() {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = ("image_url")) val imageUrl: String? = null,
        @Json(name = ("title")) val title: String? = null,
        @Json(name = ("subtitle")) val subtitle: String? = null,
        @Json(name = ("primary_cta_action")) val primaryCtaAction: CtaAction? = null,
        @Json(name = ("secondary_cta_action")) val secondaryCtaAction: CtaAction? = null
    ) : Parcelable

    /**
     * Prefers the primary action's dismiss type. For example, if the primary action has no
     * `dismissAction`, the secondary action's value is used; if neither has one, the result is
     * null.
     */
    override val ctaType: String?
        get() = data?.primaryCtaAction?.dismissAction?.ctaType
                ?: data?.secondaryCtaAction?.dismissAction?.ctaType
}
