/*
 * Moshi model for a post card whose only own property is a nullable EvaluationRadarChart read from
 * the "data" key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.EvaluationRadarChart

@JsonClass(generateAdapter = true)
data class TeamPerformanceRadarChartPostCard(
        @Json(name = "data") var data: EvaluationRadarChart?
) : PostCard() {
}
