/*
 * Holds voting state, an optional closing time and two flags defaulting to false, mapped to JSON
 * by the @Json names and parcelable or serializable.
 */
package com.beltetia.domain.models.vote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class MotmVoting(

    @Json(name = "closes_at")
    var closesAt: Date? = null,

    @Json(name = "can_vote")
    var isCanVote: Boolean = false,

    @Json(name = "is_open")
    var isOpen: Boolean = false

) : Serializable, Parcelable
