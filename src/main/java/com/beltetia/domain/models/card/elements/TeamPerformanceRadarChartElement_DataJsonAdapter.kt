/*
 * Converts the JSON object for a team performance radar chart element's data to and from
 * TeamPerformanceRadarChartElement.Data. Reading walks the object key by key against the options
 * table and hands each value to a nested Moshi adapter. The two constructor arguments are tracked
 * in a bit mask, and the three mutable properties are tracked with boolean flags. Once the object
 * closes, the mask chooses between the primary constructor and a defaults constructor found by
 * reflection, and the flagged properties are then assigned on the new instance.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.EvaluationRadarChart
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class TeamPerformanceRadarChartElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TeamPerformanceRadarChartElement.Data>() {
    @Volatile
    private var constructorRef: Constructor<TeamPerformanceRadarChartElement.Data>? = null

    /**
     * The index order here is what the when branches in fromJson match on, so inserting or
     * reordering a key shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("team_evaluation_chart", "empty_state", "element_action", "detail_action", "impression_tracking")

    private val nullableEvaluationRadarChartAdapter: JsonAdapter<EvaluationRadarChart?> =
        moshi.adapter(EvaluationRadarChart::class.java, emptySet(), "teamEvaluationChart")

    private val nullableEmptyStateAdapter: JsonAdapter<EmptyState?> =
        moshi.adapter(EmptyState::class.java, emptySet(), "emptyState")

    /**
     * Shared by element_action and detail_action, since both hold an Action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): TeamPerformanceRadarChartElement.Data {
        reader.beginObject()
        // Bits cleared for each constructor parameter that was read
        var mask = -1
        var teamEvaluationChart: EvaluationRadarChart? = null
        var emptyState: EmptyState? = null
        var element_action: Action? = null
        // Each Set flag separates an absent key from an explicit JSON null. An absent key leaves
        // the property's initial value, while an explicit null overwrites it with null.
        var element_actionSet = false
        var detail_action: Action? = null
        var detail_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are skipped along with their values, so
                    // unknown fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    teamEvaluationChart = nullableEvaluationRadarChartAdapter.fromJson(reader)
                    // Clears bit 0. After both constructor keys are read, the mask is -1 with bits
                    // 0 and 1 cleared, which is -4.
                    mask = mask and 1.inv()
                }
                1 -> {
                    emptyState = nullableEmptyStateAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                3 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                4 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
            }
        }

        reader.endObject()
        val data_result: TeamPerformanceRadarChartElement.Data
        // Both parameters present: primary constructor; otherwise the synthetic constructor applies the defaults
        if (mask == -4) {
            data_result = TeamPerformanceRadarChartElement.Data(teamEvaluationChart, emptyState)
        } else {
            // Example: if only empty_state is present, the mask stays at -3 with bit 0 still set,
            // so this constructor substitutes the default for teamEvaluationChart. The trailing
            // null fills the marker parameter.
            val localConstructor = this.constructorRef
                ?: TeamPerformanceRadarChartElement.Data::class.java.getDeclaredConstructor(
                    EvaluationRadarChart::class.java,
                    EmptyState::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            data_result = localConstructor.newInstance(teamEvaluationChart, emptyState, mask, null)
        }
        // These three are assigned only after construction because they are not constructor
        // parameters.
        if (element_actionSet) {
            data_result.element_action = element_action
        }
        if (detail_actionSet) {
            data_result.detail_action = detail_action
        }
        if (impression_trackingSet) {
            data_result.impression_tracking = impression_tracking
        }
        return data_result
    }

    override fun toJson(writer: JsonWriter, value_: TeamPerformanceRadarChartElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key name is written whatever its value, and each nested adapter then handles a
        // null value itself.
        writer.beginObject()
        writer.name("team_evaluation_chart")
        nullableEvaluationRadarChartAdapter.toJson(writer, value_.teamEvaluationChart)
        writer.name("empty_state")
        nullableEmptyStateAdapter.toJson(writer, value_.emptyState)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        val result = StringBuilder(48).apply { append("GeneratedJsonAdapter(").append("TeamPerformanceRadarChartElement.Data").append(')') }
        return result.toString()
    }
}
