/*
 * Reads and writes PostMatchAnalysis as a JSON object with a steps array and a tracking object
 * stored under tracking_properties. The array is handled by a List<Step> adapter that Moshi builds
 * for the parameterized type, so each element goes through whatever adapter Moshi resolves for
 * Step. The tracking object goes through its Tracking adapter. Both keys are required: a null
 * value fails during the loop, and a missing key fails after endObject.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.PostMatchAnalysis
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.PostMatchAnalysis.Step
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.PostMatchAnalysis.Tracking

public class MatchOutputMoshi_PostMatchAnalysisJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostMatchAnalysis>() {
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "tracking_properties")

    /**
     * Types.newParameterizedType describes List<Step> so that Moshi can supply a list adapter that
     * knows the element type.
     */
    private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Step::class.java), emptySet(), "steps")

    /**
     * This Tracking is the one nested in PostMatchAnalysis, not the MotivationalInterstitial type
     * with the same simple name.
     */
    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    override fun fromJson(reader: JsonReader): PostMatchAnalysis {
        var steps: List<Step>? = null
        var tracking: Tracking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null or an
                // absent key is rejected.
                0 -> steps = listOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
                    "steps", reader)
                1 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
                    "tracking_properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"steps":[],"tracking_properties":{}} builds a PostMatchAnalysis with no
        // steps, as long as the Tracking adapter accepts the empty object.
        return PostMatchAnalysis(
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
            tracking = tracking ?: throw Util.missingProperty("tracking", "tracking_properties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostMatchAnalysis?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value.steps)
        writer.name("tracking_properties")
        trackingAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }

    /**
     * 56 is the exact length of the result: 21 + 34 + 1.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MatchOutputMoshi.PostMatchAnalysis").append(')')
    }
}
