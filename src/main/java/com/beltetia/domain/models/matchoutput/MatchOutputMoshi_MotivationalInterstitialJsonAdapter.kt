/*
 * Converts MotivationalInterstitial to and from a JSON object with three keys: title holds a
 * string, bubble holds a nested object handled by the Bubble adapter that Moshi resolves, and
 * tracking_properties holds the tracking data. All three are required and non-null. Decoding fails
 * on a JSON null inside the loop, or on a missing key once the object closes. Nested objects are
 * consumed by their own adapters on the same reader, which leaves the reader at the next key.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.Bubble
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MotivationalInterstitial
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MotivationalInterstitial.Tracking

public class MatchOutputMoshi_MotivationalInterstitialJsonAdapter(moshi: Moshi) :
    JsonAdapter<MotivationalInterstitial>() {
    /**
     * The order fixes the branch numbers: title is 0, bubble is 1 and tracking_properties is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "bubble",
        "tracking_properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val bubbleAdapter: JsonAdapter<Bubble> = moshi.adapter(Bubble::class.java, emptySet(),
        "bubble")

    /**
     * The property is called tracking while its JSON key is tracking_properties, and the error
     * helpers below receive both names so their messages show each one.
     */
    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    override fun fromJson(reader: JsonReader): MotivationalInterstitial {
        var title: String? = null
        var bubble: Bubble? = null
        var tracking: Tracking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // If the Bubble adapter rejects the nested object, its exception propagates out of
                // this method and nothing is built.
                1 -> bubble = bubbleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bubble",
                    "bubble", reader)
                2 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
                    "tracking_properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"T","bubble":{"message":"M"}} leaves tracking null, so
        // construction throws missingProperty for tracking with the JSON name tracking_properties.
        return MotivationalInterstitial(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            bubble = bubble ?: throw Util.missingProperty("bubble", "bubble", reader),
            tracking = tracking ?: throw Util.missingProperty("tracking", "tracking_properties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MotivationalInterstitial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("bubble")
        bubbleAdapter.toJson(writer, value.bubble)
        // The key written here differs from the property name and matches the key that fromJson
        // reads.
        writer.name("tracking_properties")
        trackingAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }

    /**
     * 63 characters exactly: 21 for the prefix, 41 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("MatchOutputMoshi.MotivationalInterstitial").append(')')
    }
}
