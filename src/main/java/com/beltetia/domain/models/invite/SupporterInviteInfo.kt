/*
 * Describes a supporter invite by the supporter's user slug and a support request type that may be
 * null.
 */
package com.beltetia.domain.models.invite

import android.os.Parcelable
import com.beltetia.domain.models.supporters.SupportConnection
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupporterInviteInfo(val supporterUserSlug: String,
                               val supporterRequestType: SupportConnection.SupportRequestType?) : Parcelable
