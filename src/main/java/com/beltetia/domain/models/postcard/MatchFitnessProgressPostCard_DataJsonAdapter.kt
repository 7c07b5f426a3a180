/*
 * Converts MatchFitnessProgressPostCard.Data to and from JSON with Moshi, mapping snake-case keys
 * such as current_percentage onto camel-case properties. Every field is nullable and goes straight
 * into the Data constructor. Reading therefore needs no presence flags or defaults mask: an absent
 * key and a JSON null both give null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class MatchFitnessProgressPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchFitnessProgressPostCard.Data>() {
    /**
     * Order sets the selectName indexes in fromJson, title 0 through average_description 7, so any
     * change means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "trend", "current_percentage",
                "average_percentage", "minutes_played", "evaluation", "average_description")

    /**
     * One String adapter serves title, subtitle and average_description; the Float and Int
     * adapters below each serve two fields in the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableTrendAdapter: JsonAdapter<MatchFitnessProgressPostCard.Trend?> =
        moshi.adapter(MatchFitnessProgressPostCard.Trend::class.java, emptySet(), "trend")

    /**
     * Built for the boxed Float class so that a JSON null reads as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "currentPercentage")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minutesPlayed")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MatchFitnessProgressPostCard.Data").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value; for example,
     * {"evaluation":3,"trend":null} yields a Data with evaluation 3 and every other field null.
     */
    override fun fromJson(reader: JsonReader): MatchFitnessProgressPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var trend: MatchFitnessProgressPostCard.Trend? = null
        var currentPercentage: Float? = null
        var averagePercentage: Float? = null
        var minutesPlayed: Int? = null
        var evaluation: Int? = null
        var averageDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> trend = nullableTrendAdapter.fromJson(reader)
                3 -> currentPercentage = nullableFloatAdapter.fromJson(reader)
                4 -> averagePercentage = nullableFloatAdapter.fromJson(reader)
                5 -> minutesPlayed = nullableIntAdapter.fromJson(reader)
                6 -> evaluation = nullableIntAdapter.fromJson(reader)
                7 -> averageDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MatchFitnessProgressPostCard.Data(
            title = title,
            subtitle = subtitle,
            trend = trend,
            currentPercentage = currentPercentage,
            averagePercentage = averagePercentage,
            minutesPlayed = minutesPlayed,
            evaluation = evaluation,
            averageDescription = averageDescription
        )
    }

    /**
     * Emits all eight keys in a fixed order; a null Data itself is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: MatchFitnessProgressPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("trend")
        nullableTrendAdapter.toJson(writer, value_.trend)
        writer.name("current_percentage")
        nullableFloatAdapter.toJson(writer, value_.currentPercentage)
        writer.name("average_percentage")
        nullableFloatAdapter.toJson(writer, value_.averagePercentage)
        writer.name("minutes_played")
        nullableIntAdapter.toJson(writer, value_.minutesPlayed)
        writer.name("evaluation")
        nullableIntAdapter.toJson(writer, value_.evaluation)
        writer.name("average_description")
        nullableStringAdapter.toJson(writer, value_.averageDescription)
        writer.endObject()
    }
}
