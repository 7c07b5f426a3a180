/*
 * Analytics values for the option tapped on the supporter change-role prompt, all reported under
 * the option property key.
 */
package com.beltetia.ui

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

enum class SupporterChangeRolePromptTappedOption(
    override val propertyValue: String
) : TrackableProperty {

    LOG_OUT("Log out"),
    CHANGE_ROLE("Change role");

    override val propertyKey: String
        get() = Property.OPTION.trackingName
}
