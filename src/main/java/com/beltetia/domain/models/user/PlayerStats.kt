/*
 * Holds a player's aggregated match and activity statistics, decoded from snake_case JSON keys by
 * Moshi's generated adapter and passed between Android components as a Parcelable. Every property
 * has a default, so a key missing from the JSON decodes to zero, or to null for the position, list
 * and weekly progress.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Position
import kotlinx.parcelize.Parcelize

/**
 * Values are stored exactly as received, with nothing computed here, so the averages are not
 * derived from the totals. The nested types must also be parcelable and decodable by Moshi.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PlayerStats(
    @Json(name = "average_minutes_played")
    val averageMinutesPlayed: Int = 0,
    @Json(name = "total_assists")
    val totalAssists: Int = 0,
    @Json(name = "total_goals")
    val totalGoals: Int = 0,
    @Json(name = "matches_missing_input_count")
    val matchesMissingInputCount: Int = 0,
    @Json(name = "total_previous_matches_count")
    val totalPreviousMatchesCount: Int = 0,
    @Json(name = "dominant_position")
    val dominantPosition: Position? = null,
    @Json(name = "total_minutes_played")
    val totalMinutesPlayed: Int = 0,
    @Json(name = "total_activity_minutes")
    val totalActivityMinutes: Int = 0,
    @Json(name = "average_goals")
    val averageGoals: Float = 0f,
    @Json(name = "average_assists")
    val averageAssists: Float = 0f,
    @Json(name = "match_count_by_position")
    val matchCountByPosition: List<PositionMatchCount>? = null,
    @Json(name = "weekly_minutes_progress")
    val weeklyMinutesProgress: WeeklyMinutesProgress? = null
) : Parcelable
