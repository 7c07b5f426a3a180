/*
 * Reads and writes Event.RequiredAttributes as a JSON object of three optional booleans,
 * parents_phone_number, grade and parents_email. One nullable Boolean adapter is shared by all
 * three.
 */
package com.beltetia.domain.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Event_RequiredAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Event.RequiredAttributes>() {

    /**
     * Indices 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("parents_phone_number", "grade", "parents_email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "parentsPhoneNumber")

    override fun fromJson(reader: JsonReader): Event.RequiredAttributes {
        var result: Event.RequiredAttributes? = null
        var parentsPhoneNumber: Boolean? = null
        var grade: Boolean? = null
        var parentsEmail: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or an explicit null leaves its property null, so {} yields all
                // three as null. No key is required, and absence raises no error.
                0 -> parentsPhoneNumber = nullableBooleanAdapter.fromJson(reader)
                1 -> grade = nullableBooleanAdapter.fromJson(reader)
                2 -> parentsEmail = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every argument is passed explicitly, so no defaults mask or reflective constructor is
        // needed.
        result = Event.RequiredAttributes(parentsPhoneNumber,
            grade,
            parentsEmail)

        return result
    }

    override fun toJson(writer: JsonWriter, value_: Event.RequiredAttributes?) {
        // Writing a null object is refused; callers wrap this adapter with nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parents_phone_number")
        nullableBooleanAdapter.toJson(writer, value_.parentsPhoneNumber)
        writer.name("grade")
        nullableBooleanAdapter.toJson(writer, value_.grade)
        writer.name("parents_email")
        nullableBooleanAdapter.toJson(writer, value_.parentsEmail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Event.RequiredAttributes)"
    }
}
