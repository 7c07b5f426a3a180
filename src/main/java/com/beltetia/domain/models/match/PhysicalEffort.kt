/*
 * Holds an optional primary label for physical effort, parcelable and mapped to JSON under
 * primary_label.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PhysicalEffort(
    @Json(name = "primary_label")
    val primaryLabel: String? = null
) : Parcelable
