/*
 * Parcelable pair of title and description that Moshi maps from the title_text and description
 * keys; either may be null.
 */
package com.beltetia.domain.models.shield

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Explainer(
    @Json(name = "title_text") var titleText: String? = null,
    @Json(name = "description") var description: String? = null
) : Parcelable
