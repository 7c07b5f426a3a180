/*
 * Converts between MediaAPI.ImpressionTrackingBody and a JSON object of the form {"events":
 * [...]}, relying on a Moshi list adapter for the array. Reading skips unknown keys and requires
 * "events" to be present and non-null, and writing emits only that key. This is the body shape
 * that MediaAPI.postImpressions sends.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking

class MediaAPI_ImpressionTrackingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaAPI.ImpressionTrackingBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * Types.newParameterizedType builds the List<ImpressionTracking> type at runtime, so Moshi
     * decodes each array element with the ImpressionTracking adapter.
     */
    private val listOfImpressionTrackingAdapter: JsonAdapter<List<ImpressionTracking>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ImpressionTracking::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): MediaAPI.ImpressionTrackingBody {
        var events: List<ImpressionTracking>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array gives an empty list and is accepted; only an explicit null
                    // throws here.
                    events = listOfImpressionTrackingAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("events", "events", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "events" never appeared, the local is still null and missingProperty is thrown.
        return MediaAPI.ImpressionTrackingBody(
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaAPI.ImpressionTrackingBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfImpressionTrackingAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaAPI.ImpressionTrackingBody)"
}
