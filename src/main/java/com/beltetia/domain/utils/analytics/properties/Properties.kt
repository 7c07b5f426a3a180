package com.beltetia.domain.utils.analytics.properties

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

object Properties {

    /**
     * Whether the user opened a screen or the app presented it; tracked under "Presentation context".
     */
    enum class PresentationContext(override val propertyValue: String) : TrackableProperty {
        USER("User"),
        AUTOMATIC("Automatic");

        override val propertyKey: String
            get() = Property.PRESENTATION_CONTEXT.trackingName
    }
}
