/*
 * Names the states of the billing screen and gives each an analytics value, and every state
 * reports under the same OPTION key.
 */
package com.beltetia.ui.view.billing

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

enum class BillingState(override val propertyValue: String) : TrackableProperty {
    ERROR("Error"),
    PURCHASE("Purchase"),
    PURCHASE_TRIAL("Trial"),
    SUBSCRIBED("Subscribed"),
    RESTORE("Restore"),
    /**
     * VALIDATE reports the same value as RESTORE, so the tracked value alone does not separate the
     * two states.
     */
    VALIDATE("Restore"),
    TRANSFER("Different account"),
    LOCKED("Locked"),
    SUBSCRIBED_NOT_ENTITLED("None")
    ;

    override val propertyKey: String
        get() = Property.OPTION.trackingName
}
