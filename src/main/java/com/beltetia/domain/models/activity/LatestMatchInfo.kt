/*
 * Holds a latest match slug and a team slug. Moshi generates its JSON adapter, and it can be
 * passed in Android parcels.
 */
package com.beltetia.domain.models.activity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LatestMatchInfo(
		@Json(name = "latest_match_slug")
		val latestMatchSlug: String? = null,

		@Json(name = "team_slug")
		val teamSlug: String? = ""
) : Parcelable
