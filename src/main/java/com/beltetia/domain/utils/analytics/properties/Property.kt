/*
 * Adapts an analytics Property key to TrackableProperty: the key's trackingName becomes
 * propertyKey, and the value passes through unchanged.
 */
package com.beltetia.domain.utils.analytics.properties

import com.beltetia.domain.utils.analytics.TrackableProperty

class Property(
    private val key: com.beltetia.domain.utils.analytics.Property,
    override val propertyValue: Any?
) : TrackableProperty {

    override val propertyKey: String
        get() = key.trackingName
}
