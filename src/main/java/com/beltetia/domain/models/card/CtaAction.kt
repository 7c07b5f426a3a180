/*
 * A card's call-to-action, read from JSON by a Moshi adapter and passed between Android components
 * as a Parcelable or Serializable object. The url string is parsed into uri on each read.
 * getDeeplink then builds a Deeplink from that uri, the given source, tracking and any app-set
 * queries. queries and superwallPlacement are left out of parceling and Java serialization and are
 * not read from JSON, so they must be set again after each such round trip.
 */
package com.beltetia.domain.models.card

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.sw.SuperwallPlacement
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.Deeplink
import java.io.Serializable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CtaAction(
    @Json(name = "title") var title: String? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "tracking") val tracking: Tracking? = null,
    @Json(name = "dismiss_action") val dismissAction: DismissAction? = null
) : Serializable, Deeplinkable, Parcelable {
    /**
     * ctaType is non-null, so JSON without cta_type cannot produce a DismissAction.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class DismissAction(
        @Json(name = "cta_type") var ctaType: String,
        @Json(name = "dismissed_count") var dismissedCount: Int? = null
    ) : Serializable, Parcelable

    /**
     * Extra data handed on to the deeplink that this action opens (set by the app, not the backend).
     */
    @IgnoredOnParcel
    @Transient
    var queries: Bundle? = null

    /**
     * The paywall placement that a locked card registers; null means the default placement.
     */
    @IgnoredOnParcel
    @Transient
    var superwallPlacement: SuperwallPlacement? = null

    /**
     * Returns null when url is null. Otherwise the deeplink carries tracking as its trackable
     * event and adds queries only when they have been set.
     */
    override fun getDeeplink(source: Origin): Deeplink? {
        return uri?.let {
            Deeplink.Builder()
                .setUri(it)
                .setSource(source)
                .setEventTrackable(tracking)
                .apply { queries?.let { addQueries(it) } }
                .create()
        }
    }

    /**
     * Re-parsed from url on every access, so a later change to the mutable url is picked up.
     */
    val uri: Uri?
        get() = url?.let { Uri.parse(it) }
}
