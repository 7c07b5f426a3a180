package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.beltetia.domain.models.bio.BioFandom
import com.beltetia.domain.models.staticdata.Brand
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * A football boot of a brand, picked as a favourite in the profile.
 */
@Parcelize
data class Boot(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "name")
    override val name: String,
    @Json(name = "brand")
    val brand: Brand? = null
) : Serializable, BioFandom
