/*
 * Moshi adapter for MatchForm that reads the type and name keys, skips any others, and writes both
 * keys back. A mask tracks whether name was read. If it was not, the Kotlin default-argument
 * constructor is found by reflection, cached in constructorRef, and called with the mask so name
 * takes its default.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchFormJsonAdapter(moshi: Moshi) : JsonAdapter<MatchForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name")
    private val typeAdapter: JsonAdapter<MatchForm.Type> =
            moshi.adapter(MatchForm.Type::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<MatchForm>? = null

    override fun fromJson(reader: JsonReader): MatchForm {
        var type: MatchForm.Type? = null
        var name: String? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A type that is present but null fails here; a missing type fails after
                    // endObject, with missingProperty.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches name's parameter position; it is cleared even when the value
                    // read is null.
                    mask = mask and 0x00000002.inv()

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is the mask with only bit 1 cleared. Example: {"type":"win"} leaves the mask
        // at -1, so the reflective branch supplies name's default.
        if (mask == 0xfffffffd.toInt()) {
            return MatchForm(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    name = name
            )
        } else {
            val localConstructor = constructorRef ?:
                    MatchForm::class.java.getDeclaredConstructor(MatchForm.Type::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The arguments follow the constructor signature looked up above: type, name, mask,
            // then the marker slot.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    name,
                    mask,
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: MatchForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchForm)"
}
