/*
 * Holds one featured profile entry, read from JSON with every field optional and null by default,
 * and sent between Android components as a Parcelable.
 */
package com.beltetia.domain.models.card.elements

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.utils.analytics.events.Tracking
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class FeaturedProfile(
    @Json(name = "title_text") val titleText: String? = null,
    @Json(name = "subtitle_text") val subtitleText: String? = null,
    @Json(name = "element_action") val elementAction: Action? = null,
    @Json(name = "owner") val owner: Owner? = null,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "tracking") val tracking: Tracking? = null,
    @Json(name = "icon") val icon: Icon? = null
) : Parcelable {

    @IgnoredOnParcel
    @Transient
    var source: Origin? = null

}
