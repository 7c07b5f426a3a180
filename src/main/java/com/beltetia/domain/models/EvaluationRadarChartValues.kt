/*
 * Holds six optional radar-chart scores as nullable Floats that default to null, read and written
 * as JSON through Moshi and passed between Android components as a Parcelable.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EvaluationRadarChartValues(
    @Json(name = "physical")
    var physical: Float? = null,
    @Json(name = "mentality")
    var mentality: Float? = null,
    @Json(name = "defending")
    var defending: Float? = null,
    @Json(name = "tactical")
    var tactical: Float? = null,
    @Json(name = "technical")
    var technical: Float? = null,
    @Json(name = "attacking")
    var attacking: Float? = null
) : Parcelable {
    /**
     * True only when all six scores are null, as after reading an empty JSON object; any set
     * score, even 0f, makes it false.
     */
    fun isNull(): Boolean {
        return physical == null &&
                mentality == null &&
                defending == null &&
                tactical == null &&
                technical == null &&
                attacking == null
    }

}
