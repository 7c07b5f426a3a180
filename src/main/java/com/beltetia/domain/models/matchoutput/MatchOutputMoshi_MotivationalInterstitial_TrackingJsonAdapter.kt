/*
 * Converts Tracking to and from a JSON object with one optional key, title_key, whose value may be
 * a string or null. No key is required, so {} and {"title_key":null} both decode to
 * Tracking(null), and unknown keys are ignored.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MotivationalInterstitial.Tracking

public class MatchOutputMoshi_MotivationalInterstitial_TrackingJsonAdapter(moshi: Moshi) :
    JsonAdapter<Tracking>() {
    /**
     * Only title_key is recognised; a camelCase titleKey in the JSON selects -1 and is dropped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "titleKey")

    override fun fromJson(reader: JsonReader): Tracking {
        var titleKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tracking(
            titleKey = titleKey
        )
    }

    /**
     * title_key is always written, even when it is null; the writer's null handling decides
     * whether the pair appears in the output.
     */
    override fun toJson(writer: JsonWriter, value: Tracking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_key")
        nullableStringAdapter.toJson(writer, value.titleKey)
        writer.endObject()
    }

    /**
     * 72 is the exact length of the result: 21 + 50 + 1.
     */
    public override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("MatchOutputMoshi.MotivationalInterstitial.Tracking").append(')')
    }
}
