/*
 * Converts a SidelineReasonOption to and from a JSON object with the keys id, tracking_name and
 * localized_question, using Moshi. Reading walks the object's names and matches each against a
 * fixed option list by index. It hands each value to a Long or String adapter taken from the Moshi
 * instance at construction. All three keys are required and must be non-null, and unknown keys are
 * skipped. Writing emits the same three keys in a fixed order.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SidelineReasonOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SidelineReasonOption>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is tracking_name
     * and 2 is localized_question.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tracking_name",
            "localized_question")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")
    /**
     * This one String adapter serves both string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "trackingName")

    override fun fromJson(reader: JsonReader): SidelineReasonOption {
        reader.beginObject()
        var id: Long? = null
        var trackingName: String? = null
        var localizedQuestion: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; if a key repeats, the later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    trackingName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("trackingName", "tracking_name", reader)
                }
                2 -> {
                    localizedQuestion = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("localizedQuestion", "localized_question", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction fails with a
        // missing-property error rather than taking a default.
        return SidelineReasonOption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                trackingName = trackingName ?: throw Util.missingProperty("trackingName",
                        "tracking_name", reader),
                localizedQuestion = localizedQuestion ?: throw
                Util.missingProperty("localizedQuestion", "localized_question", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SidelineReasonOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("tracking_name")
        stringAdapter.toJson(writer, value_.trackingName)
        writer.name("localized_question")
        stringAdapter.toJson(writer, value_.localizedQuestion)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SidelineReasonOption").append(')')
    }
}
