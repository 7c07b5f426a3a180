/*
 * A card alert model with a title, subtitle, tracking data and a CTA action, all optional and all
 * read from and written to JSON by its generated adapter.
 */
package com.beltetia.domain.models.card

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.utils.analytics.events.Tracking
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Because title and subtitle are var, changing them after construction changes equals and
 * hashCode, so avoid it while the object sits in a hash-based collection.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AlertAction(
    @Json(name = "title") var title: String? = null,
    @Json(name = "subtitle") var subtitle: String? = null,
    @Json(name = "tracking") val tracking: Tracking? = null,
    @Json(name = "cta_action") val ctaAction: CtaAction? = null
) : Serializable, Parcelable {

    override fun toString(): String {
        return "AlertAction(title=$title, subtitle=$subtitle, tracking=$tracking, ctaAction=$ctaAction)"
    }
}
