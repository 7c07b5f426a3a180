/*
 * Match result record that Moshi handles through MatchFormJsonAdapter and Android parcels; each
 * enum constant maps to a lowercase JSON string.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MatchForm(
    @Json(name = "type") val type: Type,
    @Json(name = "name") val name: String? = null
) : Parcelable {

    enum class Type {
        @Json(name = "win") WIN,
        @Json(name = "loss") LOSS,
        @Json(name = "draw") DRAW,
        @Json(name = "no_result") NO_RESULT
    }
}
