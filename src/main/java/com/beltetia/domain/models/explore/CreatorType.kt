/*
 * Two creator categories that can be passed in a Parcel and reported as a tracking property, each
 * under the shared TYPE key.
 */
package com.beltetia.domain.models.explore

import android.os.Parcelable

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CreatorType(override val propertyValue: String) : TrackableProperty, Parcelable {
    PLAYER("Players"),
    COACH("Coaches");

    override val propertyKey: String = Property.TYPE.trackingName
}
