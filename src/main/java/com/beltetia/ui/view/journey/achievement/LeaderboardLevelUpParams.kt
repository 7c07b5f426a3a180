/*
 * Parcelable arguments for the level-up screen, holding only the origin it came from.
 */
package com.beltetia.ui.view.journey.achievement

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeaderboardLevelUpParams(val source: Origin) : Parcelable {
}
