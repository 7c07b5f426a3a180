/*
 * Converts NewRequestHighlight to and from a JSON object with two required keys. Both delegate
 * adapters are fetched once from the Moshi instance when this adapter is built. fromJson matches
 * each key against a fixed options table, hands the nested object to the RequestHighlight adapter
 * and the flag to a primitive Boolean adapter, and skips unknown keys. toJson writes both keys in
 * a fixed order.
 */
package com.beltetia.domain.models.requesthighlight

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewRequestHighlightJsonAdapter(moshi: Moshi) : JsonAdapter<NewRequestHighlight>() {
    /**
     * The index of each name here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlight_request", "new_notification")

    private val requestHighlightAdapter: JsonAdapter<RequestHighlight> =
        moshi.adapter(RequestHighlight::class.java, emptySet(), "requestHighlight")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "hasCreatedNewNotification")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("NewRequestHighlight").append(')')
        }

    override fun fromJson(reader: JsonReader): NewRequestHighlight {
        reader.beginObject()
        var requestHighlight: RequestHighlight? = null
        var hasCreatedNewNotification: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is only caught
                // after the loop.
                0 -> requestHighlight = requestHighlightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestHighlight",
                    "highlight_request", reader)

                1 -> hasCreatedNewNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCreatedNewNotification",
                    "new_notification", reader)

                -1 -> {
                    // The unmatched name and its whole value are both consumed, so extra fields
                    // never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, this throws missingProperty; a duplicated key keeps the
        // last value read.
        return NewRequestHighlight(
            requestHighlight = requestHighlight ?: throw Util.missingProperty("requestHighlight",
                "highlight_request", reader),
            hasCreatedNewNotification = hasCreatedNewNotification ?: throw Util.missingProperty("hasCreatedNewNotification",
                "new_notification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewRequestHighlight?) {
        if (value_ == null) {
            // A null value is rejected because the class itself has no null form; nullSafe
            // wrapping handles nullable slots.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlight_request")
        requestHighlightAdapter.toJson(writer, value_.requestHighlight)
        writer.name("new_notification")
        booleanAdapter.toJson(writer, value_.hasCreatedNewNotification)
        writer.endObject()
    }
}
