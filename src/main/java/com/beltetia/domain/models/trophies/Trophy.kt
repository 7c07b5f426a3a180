/*
 * Describes a trophy with its level, fractional progress and optional objectives, read from JSON
 * through Moshi and passable as both a Parcelable and a Serializable. As a Deeplinkable, it turns
 * its url into a Deeplink tagged with the caller's Origin.
 */
package com.beltetia.domain.models.trophies

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.utils.deeplinking.Deeplink

import java.io.Serializable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Trophy(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "objectives_description") val objectivesDescription: String? = null,
    @Json(name = "level") val level: Int,
    @Json(name = "progress") val progress: Float,
    @Json(name = "url") val url: String? = null,
    @Json(name = "objectives") val objectives: List<Objective>? = null
) : Deeplinkable, Parcelable, Serializable {

    /**
     * True only when progress is exactly 1f, so 0.99f reads as locked. It is computed in the
     * constructor and not parcelled, so unparcelling rebuilds it from progress.
     */
    @IgnoredOnParcel
    val unlocked: Boolean = progress == 1f

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Objective(
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String? = null,
        @Json(name = "completed") val completed: Boolean
    ) : Parcelable, Serializable

    /**
     * The url may be null, and it is handed to the builder unchanged.
     */
    override fun getDeeplink(source: Origin): Deeplink {
        return Deeplink.Builder()
            .setSource(source)
            .setUri(url)
            .create()
    }
}
