/*
 * Parcelable parameters holding a single Type value, JOURNEY or FIND_TEAM, so they can travel in
 * an Android Bundle.
 */
package com.beltetia.ui.view.onboarding.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingVideoParams(
    val type: Type
): Parcelable {
    enum class Type {
        JOURNEY, FIND_TEAM
    }
}
