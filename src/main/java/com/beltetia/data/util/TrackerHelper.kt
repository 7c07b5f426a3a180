/*
 * Wraps a key and any value into an analytics PropertyPair, unwrapping TrackableProperty values to
 * their propertyValue.
 */
package com.beltetia.data.util

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair

object TrackerHelper {

    fun property(key: Property, value: Any?): PropertyPair {
        return when (value) {
            null -> {
                // A null value is only logged through a printed stack trace; the pair still
                // carries null.
                NullPointerException("Tried to add property with null value. This will still be tracked.").printStackTrace()
                PropertyPair(key, value)
            }

            is TrackableProperty -> {
                PropertyPair(key, value.propertyValue)
            }

            else -> {
                PropertyPair(key, value)
            }
        }
    }
}
