/*
 * Holds one contact that is read from JSON with snake_case keys and passed between Android
 * components as a Parcelable. Only name is required, and contactPhoto is assigned after
 * construction.
 */
package com.beltetia.domain.models.teammateInvite

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Contact(
    @Json(name = "name")
    val name: String,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "contact_matches")
    val matches: Int?,
) : Parcelable {

    // Not part of the parcel, equals or hashCode
    var contactPhoto: String? = null
}
