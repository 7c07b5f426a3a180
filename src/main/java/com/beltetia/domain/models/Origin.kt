package com.beltetia.domain.models

import android.os.Parcelable
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import kotlinx.serialization.Serializable

/**
 * Tracked under the source property key, with trackingName as the value. Navigation routes carry it
 * as that tracking name (OriginSerializer).
 */
@Serializable(with = OriginSerializer::class)
interface Origin : TrackableProperty, Parcelable {
    val trackingName: String

    override val propertyKey: String
        get() = Property.SOURCE.trackingName

    override val propertyValue: Any
        get() = trackingName

    /**
     * Shared origins for unknown, debug and deeplink sources.
     */
    companion object {

        val UNKNOWN: Origin = UnknownOrigin
        val DEBUG = CustomOrigin("Debug")
        val DEEPLINK = DeeplinkOrigin

        // Screen origins that callers reach through Origin; they are the ViewOrigin constants.
        val HOME: Origin get() = ViewOrigin.HOME
        val EVENT_PAGE: Origin get() = ViewOrigin.EVENT_PAGE
        val UPLOAD_MEDIA: Origin get() = ViewOrigin.UPLOAD_MEDIA
        val MEDIA_TAGGED_USERS: Origin get() = ViewOrigin.MEDIA_TAGGED_USERS
        val GENERIC_POST_CARDS_VIEW: Origin get() = ViewOrigin.GENERIC_POST_CARDS_VIEW
        val CAMERA_ROLL: Origin get() = ViewOrigin.CAMERA_ROLL
    }
}
