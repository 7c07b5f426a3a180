/*
 * A Parcelable TrackableProperty with a string key and a nullable string value, so it can be
 * carried inside Bundles and Intents.
 */
package com.beltetia.domain.utils.analytics.properties

import android.os.Parcelable
import com.beltetia.domain.utils.analytics.TrackableProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StringTrackableProperty(override val propertyKey: String, override val propertyValue: String?) :
    TrackableProperty, Parcelable
