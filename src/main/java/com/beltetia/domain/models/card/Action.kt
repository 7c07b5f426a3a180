/*
 * A card action model that holds an optional title, URL and tracking data and turns them into a
 * Deeplink. Setting its source also tags the tracking data, and the deeplink property reads
 * whatever source is current.
 */
package com.beltetia.domain.models.card

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.interfaces.Sourceable
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.Deeplink
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "tracking") val tracking: Tracking? = null
) : Serializable, Deeplinkable, Sourceable, Parcelable {

    /**
     * The setter forwards each new origin into tracking's properties, so assign source before
     * building the deeplink or firing tracking; if tracking is null, only the field changes.
     */
    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            tracking?.addProperties(value)
        }

    /**
     * This is declared in the body, not the constructor, so the data-class equals, hashCode and
     * copy ignore it, and Parcelize does not write it.
     */
    var activityResultCode: Int = 0

    /**
     * The source argument shadows the property, so callers can build a deeplink for another origin
     * without changing the stored one.
     */
    override fun getDeeplink(source: Origin): Deeplink {
        return Deeplink.Builder()
            .setUri(uri)
            .setActivityRequestCode(activityResultCode)
            .setEventTrackable(tracking)
            .setSource(source)
            .create()
    }

    /**
     * This is null when url is null.
     */
    val uri get() = url?.let { Uri.parse(it) }

    val deeplink: Deeplink
        get() = getDeeplink(source)

    override fun toString(): String {
        return "Action(title=$title, url=$url, tracking=$tracking)"
    }
}
