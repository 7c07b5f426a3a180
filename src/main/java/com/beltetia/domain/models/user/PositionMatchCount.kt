/*
 * Holds a match count for one position; both fields default (0 and null), so either may be missing
 * from JSON, and the class is Parcelable via @Parcelize.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Position
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PositionMatchCount(
    @Json(name = "match_count")
    val matchCount: Int = 0,
    @Json(name = "position")
    val position: Position? = null,
) : Parcelable
