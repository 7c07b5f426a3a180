/*
 * Models a post card with a title, a subtitle, a progress percentage and a primary call to action,
 * all read from JSON by Moshi, with the nested Data also Parcelable.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
data class ProgressCtaPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "subtitle")
        val subtitle: String? = null,
        @Json(name = "progress_percentage")
        val progressPercentage: Float? = null,
        @Json(name = "primary_cta_action")
        val primaryCtaAction: CtaAction? = null
    ) : Parcelable

    /**
     * Returns null when data, its primaryCtaAction or that action's dismissAction is null;
     * otherwise it returns the dismiss action's ctaType.
     */
    override val ctaType: String? get() = data?.primaryCtaAction?.dismissAction?.ctaType
}
