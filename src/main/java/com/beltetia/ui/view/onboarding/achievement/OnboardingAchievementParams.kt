/*
 * Parcelable argument that selects which intro screen OnboardingAchievementFragment shows; its
 * Type drives every per-screen mapping there.
 */
package com.beltetia.ui.view.onboarding.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingAchievementParams(
    val type: Type
) : Parcelable {

    enum class Type {
        TEAM_INTRO,
        TEAM_INVITE_INTRO
    }
}
