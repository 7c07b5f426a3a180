package com.beltetia.domain.utils.analytics.properties

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

/**
 * The period a tapped rating covers; tracked under "Period type".
 */
enum class PeriodType(override val propertyValue: String) : TrackableProperty {
    MATCH("Match");

    override val propertyKey: String
        get() = Property.PERIOD_TYPE.trackingName
}
