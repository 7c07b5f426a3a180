/*
 * Brand with a numeric id and a required name, read from JSON by Moshi, marked for Parcelize and
 * serving as a BioFandom.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.bio.BioFandom
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Brand(
    @Json(name = "id")
    override var id: Int = 0,

    @Json(name = "name")
    override var name: String
) : Serializable, BioFandom
