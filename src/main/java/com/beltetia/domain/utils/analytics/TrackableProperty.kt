/*
 * One key paired with a value that may be null.
 */
package com.beltetia.domain.utils.analytics

interface TrackableProperty {

    val propertyKey: String
    val propertyValue: Any?

}
