/*
 * Carries an authentication result, optional invite information and two boolean flags as one
 * Parcelable value, defaulting to no invite and both flags false.
 */
package com.beltetia.beltetia.views.onboarding.base

import android.os.Parcelable
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.invite.InviteInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnboardingParams(
    val authResult: AuthInteractor.AuthResult,
    val inviteInfo: InviteInfo? = null,
    val skipCountrySelection: Boolean = false,
    val isExistingUserChangingRole: Boolean = false,
) : Parcelable
