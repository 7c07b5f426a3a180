/*
 * Contract for a named event that accumulates key-value properties.
 */
package com.beltetia.domain.utils.analytics

interface TrackableEvent {
    var eventName: String
    val trackableProperties: List<TrackableProperty>?
    fun addProperties(vararg trackableProperties: TrackableProperty)
}
