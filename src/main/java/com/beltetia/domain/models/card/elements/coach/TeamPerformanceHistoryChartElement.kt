/*
 * Models a card element whose payload is an optional chart of x-axis labels, club logo strings and
 * datasets; every field is nullable and defaults to null, so partial or empty JSON still yields an
 * instance.
 */
package com.beltetia.domain.models.card.elements.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Dataset
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

class TeamPerformanceHistoryChartElement : Element<TeamPerformanceHistoryChartElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "chart") val chart: Chart? = null
    ) : ElementData()

    @JsonClass(generateAdapter = true)
    data class Chart(
        @Json(name = "x_values") val xValues: List<String>? = null,
        @Json(name = "club_logos") val clubLogos: List<String>? = null,
        @Json(name = "datasets") val datasets: List<Dataset>? = null
    )
}
