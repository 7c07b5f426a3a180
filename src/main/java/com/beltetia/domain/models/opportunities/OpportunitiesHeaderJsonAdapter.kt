/*
 * Reads and writes OpportunitiesHeader as a JSON object with keys number_of_live_events,
 * number_of_past_events and brand_placements. Each key is matched by its index in options and
 * decoded by a delegate adapter. The constructor runs once the object is closed. Every field is
 * nullable, so absent keys and JSON nulls both give null and neither throws.
 */
package com.beltetia.domain.models.opportunities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OpportunitiesHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<OpportunitiesHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number_of_live_events",
            "number_of_past_events", "brand_placements")

    /**
     * Built for the boxed Int type so it can hold null, and one instance serves both event counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "numberOfLiveEvents")

    private val nullableListOfPromotedContentAdapter: JsonAdapter<List<PromotedContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromotedContent::class.java),
                    emptySet(), "promotedContents")

    override fun fromJson(reader: JsonReader): OpportunitiesHeader {
        var numberOfLiveEvents: Int? = null
        var numberOfPastEvents: Int? = null
        var promotedContents: List<PromotedContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options. A result of -1 means the key is not listed,
            // so its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> numberOfLiveEvents = nullableIntAdapter.fromJson(reader)
                1 -> numberOfPastEvents = nullableIntAdapter.fromJson(reader)
                // The JSON key brand_placements fills promotedContents. A repeated key keeps its
                // last value.
                2 -> promotedContents = nullableListOfPromotedContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpportunitiesHeader(
                numberOfLiveEvents = numberOfLiveEvents,
                numberOfPastEvents = numberOfPastEvents,
                promotedContents = promotedContents
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpportunitiesHeader?) {
        // Writing needs a non-null header, so use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number_of_live_events")
        nullableIntAdapter.toJson(writer, value_.numberOfLiveEvents)
        writer.name("number_of_past_events")
        nullableIntAdapter.toJson(writer, value_.numberOfPastEvents)
        writer.name("brand_placements")
        nullableListOfPromotedContentAdapter.toJson(writer, value_.promotedContents)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OpportunitiesHeader").append(')') }
}
