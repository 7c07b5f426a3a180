/*
 * Wraps a throwable as an analytics exception property, or reports it to ErrorHandler and returns
 * it for chaining.
 */
package com.beltetia.data.util.extensions

import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.utils.analytics.properties.Property

fun Throwable.asTrackableProperty() = Property(
    key = com.beltetia.domain.utils.analytics.Property.EXCEPTION,
    propertyValue = this
)

fun Throwable.handle(): Throwable {
    ErrorHandler.handle(this)
    return this
}
