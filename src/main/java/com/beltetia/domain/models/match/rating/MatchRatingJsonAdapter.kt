/*
 * Converts MatchRating to and from JSON with the keys trend, overall, result, stats and votes.
 * fromJson reads each known key through a shared adapter and rejects an explicit JSON null,
 * because none of the properties is nullable. It clears a bit in a mask for each key it sees. If
 * all five were seen, the regular constructor runs. Otherwise the Kotlin default-arguments
 * constructor, found by reflection once and cached, fills the missing fields with Trend.NONE or
 * 0.0. toJson writes all five keys in that order.
 */
package com.beltetia.domain.models.match.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchRatingJsonAdapter(moshi: Moshi) : JsonAdapter<MatchRating>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trend", "overall", "result",
            "stats", "votes")

    private val trendAdapter: JsonAdapter<MatchRating.Trend> = moshi.adapter(MatchRating.Trend::class.java, emptySet(), "trend")

    /**
     * One Double adapter serves all four scores; Moshi is given the name overall, although the
     * adapter also reads result, stats and votes.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "overall")

    // Synthetic default-arguments constructor, looked up once when a field is missing.
    @Volatile
    private var constructorRef: Constructor<MatchRating>? = null

    override fun fromJson(reader: JsonReader): MatchRating {
        // trend starts as null and the scores start at 0.0 only as placeholders. When a key is
        // missing, its mask bit stays set and the constructor default replaces the placeholder.
        var trend: MatchRating.Trend? = null
        var overall: Double = 0.0
        var result: Double = 0.0
        var stats: Double = 0.0
        var votes: Double = 0.0
        // A cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws the exception built by
                    // Util.unexpectedNull, which names the property and the JSON key, instead of
                    // falling back to the default.
                    trend = trendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trend",
                            "trend", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    overall = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall",
                            "overall", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    result = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                            "result", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    stats = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats",
                            "stats", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    votes = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes",
                            "votes", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 means bits 0 to 4 are all cleared, so every key was present and trend is known to be
        // non-null. Example: {"overall": 7.5} gives a mask of -1 & ~2 = -3, so the reflective path
        // runs; trend becomes NONE, and result, stats and votes become 0.0.
        if (mask == -32) {
            return MatchRating(
                    trend = trend!!,
                    overall = overall,
                    result = result,
                    stats = stats,
                    votes = votes
            )
        }
        val localConstructor: Constructor<MatchRating> = this.constructorRef
                ?: MatchRating::class.java.getDeclaredConstructor(MatchRating.Trend::class.java,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The doubles are boxed for newInstance, and the Int mask tells the synthetic constructor
        // which defaults to apply; the final null fills its DefaultConstructorMarker parameter.
        return localConstructor.newInstance(trend, overall, result, stats, votes, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MatchRating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trend")
        trendAdapter.toJson(writer, value_.trend)

        writer.name("overall")
        doubleAdapter.toJson(writer, value_.overall)

        writer.name("result")
        doubleAdapter.toJson(writer, value_.result)

        writer.name("stats")
        doubleAdapter.toJson(writer, value_.stats)

        writer.name("votes")
        doubleAdapter.toJson(writer, value_.votes)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MatchRating)"
    }
}
