/*
 * Parcelable holder for a single Origin value, so it can be passed in bundles.
 */
package com.beltetia.ui.view.leaderboard

import android.os.Parcelable

import com.beltetia.domain.models.Origin

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeaderboardParams(
        val source: Origin
) : Parcelable
