/*
 * Holds team feedback with notes, an optional match result and a team evaluation chart, usable
 * through JSON, Parcel and Java serialization.
 */
package com.beltetia.domain.models.coach

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.EvaluationRadarChartValues
import com.beltetia.domain.models.card.elements.MatchResultElement
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TeamFeedback @JvmOverloads constructor(
    @Json(name = "notes") val notes: String?,
    @Json(name = "match_result") val matchResultElement: MatchResultElement? = null,
    @Json(name = "team_evaluation_chart") val teamEvaluationChartValues: EvaluationRadarChartValues?
) : Serializable, Parcelable {

    /**
     * True when notes are non-empty. Otherwise it is false if there is no chart, else the negation
     * of the chart's isNull(). For example, empty notes and a null chart give false.
     */
    fun hasFeedback(): Boolean {
        return if (notes.isNullOrEmpty().not()) {
            true
        } else {
            teamEvaluationChartValues?.isNull().let { if (it == null) false else !it }
        }
    }

}
