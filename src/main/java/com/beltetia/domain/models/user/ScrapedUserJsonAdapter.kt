/*
 * Reads and writes ScrapedUser as a JSON object with three keys. ScrapedUser declares no defaults,
 * so fromJson needs no bitmask or reflection. It collects values in locals, skips unknown keys and
 * calls the constructor directly, with firstname the only required value. toJson writes all three
 * keys.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScrapedUserJsonAdapter(moshi: Moshi) : JsonAdapter<ScrapedUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname",
        "populated",
        "position",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstname")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "populated")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "position")
    /**
     * 33 is the 21-character prefix plus the 11-character class name plus ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ScrapedUser").append(')') }
    override fun fromJson(reader: JsonReader): ScrapedUser {
        // Null also means "not seen" here, so for populated and position an absent key and a JSON
        // null give the same result.
        var firstname: String? = null
        var populated: Boolean? = null
        var position: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for firstname throws unexpectedNull here.
                    firstname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstname", "firstname", reader)
                }
                1 -> {
                    populated = this.nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    position = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A firstname key that never appeared throws missingProperty, so an absent firstname and a
        // null one are both rejected, each with its own error.
        return ScrapedUser(firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
            populated, position)
    }
    override fun toJson(writer: JsonWriter, value: ScrapedUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value.firstname)
        writer.name("populated")
        this.nullableBooleanAdapter.toJson(writer, value.populated)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
