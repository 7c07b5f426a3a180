/*
 * Identifies a highlight request invite by the requester's user id and the match id, and can be
 * passed as a Parcelable or a Serializable.
 */
package com.beltetia.domain.models.invite

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HighlightRequestInviteInfo(val requesterUserId: String,
                                      val matchId: String) : Parcelable, Serializable
