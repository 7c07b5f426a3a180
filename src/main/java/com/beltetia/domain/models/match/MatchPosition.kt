/*
 * Holds an optional localized position abbreviation, which is null when the key is absent, and is
 * parcelable.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class MatchPosition(
    @Json(name = "localized_abbreviation")
    val localizedAbbreviation: String? = null
) : Parcelable
