/*
 * Converts TeamFeedback to and from JSON objects, handing each field to a Moshi adapter for its
 * type. fromJson collects notes, match_result and team_evaluation_chart into locals, skips unknown
 * keys, and records in a bit mask whether match_result, the one defaulted parameter, appeared. If
 * it did, the constructor runs directly. If not, the default-arguments constructor is found by
 * reflection once, cached in constructorRef, and called with the mask so Kotlin fills in the
 * default. toJson writes all three keys in a fixed order and rejects a null value.
 */
package com.beltetia.domain.models.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.EvaluationRadarChartValues
import com.beltetia.domain.models.card.elements.MatchResultElement
import java.lang.reflect.Constructor

class TeamFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<TeamFeedback>() {
    /**
     * selectName returns the position of a key in this list, which the when branches in fromJson
     * match by number.
     */
    private val options = JsonReader.Options.of("notes", "match_result",
        "team_evaluation_chart")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "notes")

    private val nullableMatchResultElementAdapter =
        moshi.adapter<MatchResultElement>(MatchResultElement::class.java, emptySet(),
            "matchResultElement")

    private val nullableEvaluationRadarChartValuesAdapter =
        moshi.adapter<EvaluationRadarChartValues>(EvaluationRadarChartValues::class.java,
            emptySet(), "teamEvaluationChartValues")

    @Volatile
    private var constructorRef: Constructor<TeamFeedback>? = null
    override fun fromJson(reader: JsonReader): TeamFeedback {
        var notes: String? = null
        var matchResultElement: MatchResultElement? = null
        var teamEvaluationChartValues: EvaluationRadarChartValues? = null
        // Bit 1 stands for the second parameter, match_result; it starts set, meaning use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notes = nullableStringAdapter.fromJson(reader)
                1 -> {
                    matchResultElement = nullableMatchResultElementAdapter.fromJson(reader)
                    // Example: -1 and 0xfffffffd leaves 0xfffffffd, the value that selects the
                    // direct constructor below.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // Absent notes or chart stay null and touch no mask bit, since neither has a
                // default.
                2 -> teamEvaluationChartValues = nullableEvaluationRadarChartValuesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the plain constructor is enough.
        if (mask0 == 0xfffffffd.toInt()) {
            return TeamFeedback(notes, matchResultElement, teamEvaluationChartValues)
        }
        val localConstructor: Constructor<TeamFeedback>? = constructorRef
        return if (localConstructor == null) {
            // The extra Int and marker parameters belong to the synthetic constructor Kotlin
            // generates for default arguments; the marker argument is passed as null.
            val constructor = TeamFeedback::class.java.getDeclaredConstructor(String::class.java, MatchResultElement::class.java,
                EvaluationRadarChartValues::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(notes, matchResultElement, teamEvaluationChartValues, mask0, null)
        } else {
            localConstructor.newInstance(notes, matchResultElement, teamEvaluationChartValues, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("match_result")
        nullableMatchResultElementAdapter.toJson(writer, value_.matchResultElement)
        writer.name("team_evaluation_chart")
        nullableEvaluationRadarChartValuesAdapter.toJson(writer, value_.teamEvaluationChartValues)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TeamFeedback").append(')')
    }
}
