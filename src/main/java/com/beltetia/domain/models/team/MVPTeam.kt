/*
 * Holds an optional list of NewPlayer entries read from the JSON key "players", and can travel
 * through an Android Parcel or Java serialization.
 */
package com.beltetia.domain.models.team

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.lineup.NewPlayer
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MVPTeam(
        @Json(name = "players")
        val players: List<NewPlayer>? = null
) : Serializable, Parcelable
