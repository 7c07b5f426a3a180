/*
 * Converts any TrackableProperty to a StringTrackableProperty; Kotlin's toString turns a null
 * value into the text "null".
 */
package com.beltetia.domain.utils.analytics.properties

import com.beltetia.domain.utils.analytics.TrackableProperty

fun TrackableProperty.toStringProperty() = StringTrackableProperty(propertyKey, propertyValue.toString())
