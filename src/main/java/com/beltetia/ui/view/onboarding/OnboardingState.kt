/*
 * Holds the onboarding answers gathered so far as one immutable, parcelable value, so that it can
 * be kept in saved state and replaced by updated copies.
 */
package com.beltetia.ui.view.onboarding

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.invite.InviteInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingState(
    val isPlayer: Boolean = false,
    val inviteInfo: InviteInfo? = null,
    val joinedTeamSlugs: List<String> = emptyList(),
    val hasPreviousMatches: Boolean = false,
    val selectedMatchSlug: String? = null,
    val gender: Gender? = null
) : Parcelable
