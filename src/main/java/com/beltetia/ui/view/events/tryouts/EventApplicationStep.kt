/*
 * Lists the application steps in order. Each step says whether it stores an annotation and may
 * supply a fragment factory; CHECKOUT has no factory.
 */
package com.beltetia.ui.view.events.tryouts

import androidx.fragment.app.Fragment

enum class EventApplicationStep(
    val hasAnnotation: Boolean = false,
    val newInstance: (() -> Fragment)? = null
) {
    INTRO(newInstance = { IntroEventApplicationFragment() }),
    POSITION(hasAnnotation = true, newInstance = { PositionEventApplicationFragment() }),
    CONTACT_INFO(hasAnnotation = true, newInstance = { ContactInfoEventApplicationFragment() }),
    CHECKOUT(newInstance = null)
}
