/*
 * Holds a scraped player record: firstname is required, while populated and position are nullable
 * with no defaults; Parcelable via @Parcelize.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ScrapedUser(
    @Json(name = "firstname")
    val firstname: String,
    @Json(name = "populated")
    val populated: Boolean?,
    @Json(name = "position")
    val position: String?,
) : Parcelable
