/*
 * Holds radar-chart post card data that Moshi's generated adapters parse from JSON. Labels and
 * ChartValues name the same five axes (top, right, right bottom, left bottom, left), so a label
 * and its value are matched by axis name. A Label maps its optional skill category id to a
 * SkillEvaluation.Category when read.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.SkillEvaluation

/**
 * Stays null when the JSON has no "data" key.
 */
@JsonClass(generateAdapter = true)
data class RadarChartPostCard(

    @Json(name = "data")
    var data: RadarChartPostCard.Data? = null

) : PostCard() {

    /**
     * A missing "labels" makes parsing fail, but either chart-values set may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "labels")
        val labels: Labels,

        @Json(name = "data_point")
        val dataPoint: Float?,

        @Json(name = "top_in_league")
        val topInLeagueData: ChartValues?,

        @Json(name = "user_data")
        val userData: ChartValues?
    )

    @JsonClass(generateAdapter = true)
    data class Labels(
        @Json(name = "top")
        val top: Label,

        @Json(name = "right")
        val right: Label,

        @Json(name = "right_bottom")
        val rightBottom: Label,

        @Json(name = "left_bottom")
        val leftBottom: Label,

        @Json(name = "left")
        val left: Label
    )

    @JsonClass(generateAdapter = true)
    data class Label(
        @Json(name = "name")
        val name: String,

        @Json(name = "hidden")
        val hidden: Boolean,

        @Json(name = "skill_category_id")
        val skillCategoryId: Int?
    ) {
        /**
         * Has no backing field and is not read from JSON, so it is computed on every access and is
         * null whenever skillCategoryId is null.
         */
        val skillCategory: SkillEvaluation.Category?
            get() = skillCategoryId?.let {
                SkillEvaluation.Category.invoke(it)
            }
    }

    @JsonClass(generateAdapter = true)
    data class ChartValues(
        @Json(name = "top")
        val top: Float,

        @Json(name = "right")
        val right: Float,

        @Json(name = "right_bottom")
        val rightBottom: Float,

        @Json(name = "left_bottom")
        val leftBottom: Float,

        @Json(name = "left")
        val left: Float
    )
}
