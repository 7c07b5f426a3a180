/*
 * Holds one analytics key and value pair that can be passed through a Parcel or through Java
 * serialization.
 */
package com.beltetia.domain.utils.analytics.events

import android.os.Parcelable
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
class PropertyPair(override val propertyKey: String, override var propertyValue: @RawValue Any? = null) :
    TrackableProperty, Serializable, Parcelable {

    /**
     * Uses the given property's trackingName as the key.
     */
    constructor(property: Property, propertyValue: Any?) : this(property.trackingName, propertyValue)
}
