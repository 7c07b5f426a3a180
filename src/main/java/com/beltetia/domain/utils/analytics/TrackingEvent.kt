/*
 * TrackableEvent backed by a mutable list that grows with each addProperties call.
 */
package com.beltetia.domain.utils.analytics

class TrackingEvent(override var eventName: String,
                    private var _trackableProperties: MutableList<TrackableProperty> = ArrayList()) : TrackableEvent {

    /**
     * Returns the backing list itself, so later additions appear.
     */
    override val trackableProperties: List<TrackableProperty>
        get() = _trackableProperties

    override fun addProperties(vararg trackableProperties: TrackableProperty) {
        _trackableProperties.addAll(trackableProperties)
    }
}
