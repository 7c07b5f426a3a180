/*
 * Declares a card element whose data holds an optional team evaluation radar chart and an optional
 * empty state, each read from a snake_case JSON key and null when absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.EvaluationRadarChart
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TeamPerformanceRadarChartElement : Element<TeamPerformanceRadarChartElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "team_evaluation_chart")
        var teamEvaluationChart: EvaluationRadarChart? = null,

        @Json(name = "empty_state")
        var emptyState: EmptyState? = null
    ) : ElementData()

}
