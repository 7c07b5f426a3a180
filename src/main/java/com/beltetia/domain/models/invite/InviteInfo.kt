/*
 * Groups the optional team, supporter and highlight-request invite details with the invite's uuid,
 * inviter slug and send time; every field defaults to null, so any subset may be set.
 */
package com.beltetia.domain.models.invite

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InviteInfo(
        val teamInvite: TeamInviteInfo? = null,
        val supporterInvite: SupporterInviteInfo? = null,
        val highlightRequestInvite: HighlightRequestInviteInfo? = null,
        val uuid: String? = null,
        val inviterSlug: String? = null,
        val inviteSentAt: Long? = null) : Parcelable
