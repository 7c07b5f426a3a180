/*
 * Holds an assist as a required id and an optional user, usable with Moshi, Java serialization and
 * Parcelable.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Assist(
    @Json(name = "id")
    val id: Int,

    @Json(name = "user")
    val user: User? = null
) : Serializable, Parcelable
