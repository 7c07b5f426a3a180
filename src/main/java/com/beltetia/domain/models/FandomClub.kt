/*
 * Holds a club read from JSON with Moshi and passed as a Parcelable or Serializable, and supplies
 * id and name to BioFandom; an absent id defaults to 0 and the other fields to null.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.bio.BioFandom
import com.beltetia.domain.models.staticdata.Country
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FandomClub(
    @Json(name = "id")
    override var id: Int = 0,
    @Json(name = "name")
    override var name: String? = null,
    @Json(name = "country")
    var country: Country? = null
) : Serializable, BioFandom, Parcelable
