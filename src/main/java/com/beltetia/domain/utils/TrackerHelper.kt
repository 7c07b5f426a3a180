/*
 * Builds analytics property pairs, unwrapping TrackableProperty values into their propertyValue.
 */
package com.beltetia.domain.utils

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair

object TrackerHelper {

    fun property(key: Property, value: Any?): PropertyPair {
        // A null value only prints a stack trace, and the pair is still returned with null.
        if (value == null) {
            NullPointerException("Tried to add property with null value. This will still be tracked.")
                .printStackTrace()
            return PropertyPair(key, value)
        } else if (value is TrackableProperty) {
            return PropertyPair(key, value.propertyValue)
        } else {
            return PropertyPair(key, value)
        }
    }
}
