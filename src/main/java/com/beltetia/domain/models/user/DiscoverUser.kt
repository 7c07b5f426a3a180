/*
 * Holds a user's id and an optional partner channel, mapped to the JSON keys "id" and
 * "partner_channel", and usable as Parcelable or Serializable.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.partner.PartnerChannel
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
data class DiscoverUser(
    @Json(name = "id") var id: String,
    @Json(name = "partner_channel") var partnerChannel: PartnerChannel? = null
) : Parcelable, Serializable
