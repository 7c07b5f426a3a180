/*
 * Holds a view summary read from JSON: icon URLs, a thirty-day view count and a percentage
 * difference kept as text, each nullable.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserViewsInsight(
    @Json(name = "icon_urls")
    var iconUrls: List<String>?,

    @Json(name = "total_views_last_thirty_days")
    val totalViewsLastThirtyDays: Int?,

    @Json(name = "views_difference_in_percentage")
    val viewsDifferenceInPercentage: String?
) : Parcelable
