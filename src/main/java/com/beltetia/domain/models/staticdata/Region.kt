/*
 * Holds a region's numeric identifier, string id, name and country, and supports JSON, Parcel and
 * Java serialization; every field has a default.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Region(
    @Json(name = "identifier") val identifier: Int = 0,
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "country") val country: Country? = null
) : Serializable, Parcelable {
    /**
     * Name-only constructor: identifier is 0, and id and country keep their null defaults.
     */
    constructor(name: String) : this(name = name, identifier = 0)
}
