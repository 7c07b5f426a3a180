/*
 * Sealed set of onboarding events; its only case, FlowComplete, carries no data.
 */
package com.beltetia.ui.view.onboarding

sealed interface OnboardingEvent {
    data object FlowComplete : OnboardingEvent
}
