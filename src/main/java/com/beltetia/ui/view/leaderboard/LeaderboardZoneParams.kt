/*
 * Carries the zone id and origin for one zone screen, parcelable for Bundle storage.
 */
package com.beltetia.ui.view.leaderboard

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeaderboardZoneParams(
    val zoneId: String,
    val source: Origin
) : Parcelable
