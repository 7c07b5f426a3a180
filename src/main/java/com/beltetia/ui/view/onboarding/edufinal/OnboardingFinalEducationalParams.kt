/*
 * Parcelable arguments for the final screen, holding the chosen variant.
 */
package com.beltetia.ui.view.onboarding.edufinal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingFinalEducationalParams(
    val type: OnboardingFinalEducationalType
) : Parcelable
