/*
 * Holds one brand impression record with six optional fields, each null by default, mapped to
 * snake_case JSON keys for Moshi and made Parcelable by Parcelize.
 */
package com.beltetia.domain.models.brands

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandImpression(
    @Json(name = "campaign_id") val campaignId: Int? = null,
    @Json(name = "campaign_name") val campaignName: String? = null,
    @Json(name = "campaign_type") val campaignType: String? = null,
    @Json(name = "media_id") val mediaId: String? = null,
    @Json(name = "media_type") val mediaType: String? = null,
    @Json(name = "type") val type: String? = null,
): Parcelable
