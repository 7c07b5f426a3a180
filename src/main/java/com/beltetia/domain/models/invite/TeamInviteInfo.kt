/*
 * Holds the slug of the team invited to, which may be null, and a coach flag.
 */
package com.beltetia.domain.models.invite

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TeamInviteInfo(
        val inviteTeamSlug: String?,
        val asCoach: Boolean) : Parcelable
