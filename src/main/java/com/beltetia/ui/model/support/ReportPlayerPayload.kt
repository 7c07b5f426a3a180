/*
 * Carries optional user and match IDs for a player report, parcelable and serializable.
 */
package com.beltetia.ui.model.support

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportPlayerPayload(
    val userId: String? = null,
    val matchId: String? = null
) : Serializable, Parcelable
