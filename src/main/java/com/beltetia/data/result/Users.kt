/*
 * Moshi- and Parcelable-ready wrapper for a JSON object whose optional users array maps to a
 * nullable list that defaults to null.
 */
package com.beltetia.data.result

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Users(@Json(name = "users") public var users: List<User>? = null) : Parcelable
