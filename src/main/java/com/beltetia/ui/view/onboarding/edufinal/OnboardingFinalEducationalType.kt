/*
 * Lists the final-screen variants. Each one sends its label as the tracking value, and all of them
 * share the TYPE property key.
 */
package com.beltetia.ui.view.onboarding.edufinal

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

enum class OnboardingFinalEducationalType(
    override val propertyValue: Any
) : TrackableProperty {
    DEFAULT("Default"),
    POST_MATCH("Post match"),
    PRE_MATCH("Pre match"),
    ;

    override val propertyKey: String get() = Property.TYPE.trackingName
}
