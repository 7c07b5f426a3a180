/*
 * Enumerates report reasons; each constant carries its tracked display string and reports it under
 * the shared type property key.
 */
package com.beltetia.domain.models.invite

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

enum class ReportReason(
        override val propertyValue: String) : TrackableProperty {
    RESULT("Result"),
    KICKOFF("Kickoff"),
    OPPONENT("Opponent"),
    MISSING_MATCH("Missing league matches"),
    OTHER("Other");

    override val propertyKey: String = Property.TYPE.trackingName
}
