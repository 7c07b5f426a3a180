/*
 * Holds a gallery owner's optional slug and type; Moshi reads and writes it as JSON, and it can be
 * passed between Android components as a Parcelable.
 */
package com.beltetia.domain.models.gallery

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.owner.Owner
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GalleryOwner(
    @Json(name="slug")
    val slug: String? = null,
    @Json(name="type")
    val type: Owner.Type? = null

): Parcelable
