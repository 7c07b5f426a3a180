/*
 * Declares analytics calls: setting user properties, tracking an event by name with properties or
 * as a TrackableEvent, and leaving crash-report breadcrumbs in the same forms, where every
 * argument is nullable.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.utils.analytics.TrackableEvent
import com.beltetia.domain.utils.analytics.TrackableProperty

public interface AnalyticsInteractor {
    public fun setUserProperties(map: Map<String, Any?>?)

    public fun track(eventName: String?, vararg trackableProperties: TrackableProperty?)
    public fun track(trackableEvent: TrackableEvent?)
    public fun dropBreadCrumbToCrashlytics(eventName: String?, vararg trackableProperties: TrackableProperty?)
    public fun dropBreadCrumbToCrashlytics(eventName: String?, propertiesMap: Map<String, Any?>?)
    public fun dropBreadCrumbToCrashlytics(event: TrackableEvent?)
}
