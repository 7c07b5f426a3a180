/*
 * Converts EventCheckoutInput to and from a JSON object with four required string fields:
 * coachEmail, parentEmail, positionSlotId and shirtSize. Reading matches each key against a fixed
 * options table and decodes its value with one shared string adapter. The value is held in a
 * local, and the instance is built only after the object closes. Writing emits the same four keys
 * in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventCheckoutInputJsonAdapter(moshi: Moshi) : JsonAdapter<EventCheckoutInput>() {
    /**
     * The order here fixes the indices that selectName returns below, so 0 means coachEmail and 3
     * means shirtSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coachEmail",
        "parentEmail",
        "positionSlotId",
        "shirtSize"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "coachEmail")

    override fun fromJson(reader: JsonReader): EventCheckoutInput {
        reader.beginObject()
        var coachEmail: String? = null
        var parentEmail: String? = null
        var positionSlotId: String? = null
        var shirtSize: String? = null
        // A repeated key overwrites the earlier value, while a JSON null for any field throws at
        // once instead of waiting for the end of the object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coachEmail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coachEmail", "coachEmail", reader)
                1 -> parentEmail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentEmail", "parentEmail", reader)
                2 -> positionSlotId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positionSlotId", "positionSlotId", reader)
                3 -> shirtSize = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shirtSize", "shirtSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws here, and the error names the first missing one in
        // coachEmail-to-shirtSize order.
        return EventCheckoutInput(
            coachEmail = coachEmail ?: throw Util.missingProperty("coachEmail", "coachEmail", reader),
            parentEmail = parentEmail ?: throw Util.missingProperty("parentEmail", "parentEmail",
                reader),
            positionSlotId = positionSlotId ?: throw Util.missingProperty("positionSlotId",
                "positionSlotId", reader),
            shirtSize = shirtSize ?: throw Util.missingProperty("shirtSize", "shirtSize", reader)
        )
    }

    /**
     * All four keys are always written, so the output has every property that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value_: EventCheckoutInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coachEmail")
        stringAdapter.toJson(writer, value_.coachEmail)
        writer.name("parentEmail")
        stringAdapter.toJson(writer, value_.parentEmail)
        writer.name("positionSlotId")
        stringAdapter.toJson(writer, value_.positionSlotId)
        writer.name("shirtSize")
        stringAdapter.toJson(writer, value_.shirtSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventCheckoutInput)"
}
