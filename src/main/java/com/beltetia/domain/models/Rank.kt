/*
 * Holds one ranking entry: an optional position, value text, progression and call-to-action plus a
 * required User, decoded by Moshi and passable as an Android Parcelable.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Rank(
    @Json(name = "rank") val rank: Int? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "progression") val progression: Int? = null,
    @Json(name = "user") val user: User,
    val action: CtaAction? = null
) : Parcelable
