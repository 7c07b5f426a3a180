/*
 * Lets any TrackableEvent send itself through Analytics.track.
 */
package com.beltetia.beltetia.utils.extensions

import com.beltetia.data.Analytics
import com.beltetia.domain.utils.analytics.TrackableEvent

fun TrackableEvent.track() {
    Analytics.track(this)
}
