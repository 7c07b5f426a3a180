package com.beltetia.domain.models

import android.os.Parcelable
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

/**
 * Tracked under the source property key, with trackingName as the value.
 */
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
    }
}
