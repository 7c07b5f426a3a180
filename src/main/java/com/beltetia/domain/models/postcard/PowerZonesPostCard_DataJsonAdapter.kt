/*
 * Reads and writes PowerZonesPostCard.Data as a JSON object with six float members, field_1_alpha
 * through field_6_alpha. fromJson streams the object into six local slots and builds Data only
 * after endObject, so every key must have appeared by then. toJson emits the same six keys in a
 * fixed order. One float adapter, taken once from the supplied Moshi, serves all six members in
 * both directions.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerZonesPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerZonesPostCard.Data>() {

    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
     * field_1_alpha up to 5 for field_6_alpha, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("field_1_alpha", "field_2_alpha",
        "field_3_alpha", "field_4_alpha", "field_5_alpha", "field_6_alpha")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "field1Alpha")

    override fun fromJson(reader: JsonReader): PowerZonesPostCard.Data {
        // Null means the key has not been seen yet; a repeated key overwrites the earlier value,
        // so the last occurrence wins.
        var field1Alpha: Float? = null
        var field2Alpha: Float? = null
        var field3Alpha: Float? = null
        var field4Alpha: Float? = null
        var field5Alpha: Float? = null
        var field6Alpha: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once, e.g.
                // {"field_1_alpha":null} throws naming field1Alpha and field_1_alpha, before any
                // missing-property check runs.
                0 -> field1Alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field1Alpha",
                    "field_1_alpha", reader)
                1 -> field2Alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field2Alpha",
                    "field_2_alpha", reader)
                2 -> field3Alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field3Alpha",
                    "field_3_alpha", reader)
                3 -> field4Alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field4Alpha",
                    "field_4_alpha", reader)
                4 -> field5Alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field5Alpha",
                    "field_5_alpha", reader)
                5 -> field6Alpha = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field6Alpha",
                    "field_6_alpha", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending; skipping the value too puts the
                    // reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its slot null, so an object without field_6_alpha reaches here
        // and throws missingProperty for field6Alpha; the checks run in argument order, so only
        // the first missing field is reported.
        return PowerZonesPostCard.Data(
            field1Alpha = field1Alpha ?: throw Util.missingProperty("field1Alpha", "field_1_alpha",
                reader),
            field2Alpha = field2Alpha ?: throw Util.missingProperty("field2Alpha", "field_2_alpha",
                reader),
            field3Alpha = field3Alpha ?: throw Util.missingProperty("field3Alpha", "field_3_alpha",
                reader),
            field4Alpha = field4Alpha ?: throw Util.missingProperty("field4Alpha", "field_4_alpha",
                reader),
            field5Alpha = field5Alpha ?: throw Util.missingProperty("field5Alpha", "field_5_alpha",
                reader),
            field6Alpha = field6Alpha ?: throw Util.missingProperty("field6Alpha", "field_6_alpha",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PowerZonesPostCard.Data?) {
        // Rejects null instead of writing JSON null; the nullSafe wrapper is what handles null
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_1_alpha")
        floatAdapter.toJson(writer, value_.field1Alpha)
        writer.name("field_2_alpha")
        floatAdapter.toJson(writer, value_.field2Alpha)
        writer.name("field_3_alpha")
        floatAdapter.toJson(writer, value_.field3Alpha)
        writer.name("field_4_alpha")
        floatAdapter.toJson(writer, value_.field4Alpha)
        writer.name("field_5_alpha")
        floatAdapter.toJson(writer, value_.field5Alpha)
        writer.name("field_6_alpha")
        floatAdapter.toJson(writer, value_.field6Alpha)
        writer.endObject()
    }

    /**
     * 51 is only the builder's starting capacity; the resulting text does not depend on it.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PowerZonesPostCard.Data").append(')')
    }
}
