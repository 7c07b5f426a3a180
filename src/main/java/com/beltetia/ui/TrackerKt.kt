/*
 * Wraps a throwable as an analytics property under the exception key.
 */
package com.beltetia.ui

import com.beltetia.domain.utils.analytics.properties.Property

fun Throwable.asTrackableProperty(): Property {
    return Property(com.beltetia.domain.utils.analytics.Property.EXCEPTION, this)
}
