/*
 * Holds optional win and lose percentages, each null unless supplied, mapped from snake_case JSON
 * keys and parcelable.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class MatchPrediction(
    @Json(name = "win_percentage")
    val winPercentage: Float? = null,
    @Json(name = "lose_percentage")
    val losePercentage: Float? = null
) : Parcelable
