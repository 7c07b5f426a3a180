/*
 * Converts SportActivityInputAttributes to and from a JSON object with the keys minutes,
 * physicalEffort and reflectionText. fromJson streams the object's keys and matches each one by
 * index against options. It then hands the value to a shared int adapter or a nullable string
 * adapter, and checks the two required ints only after the object closes. toJson always writes all
 * three keys in the same order. Both delegate adapters come from the Moshi instance passed in, so
 * int and string handling follows that instance's configuration.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SportActivityInputAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SportActivityInputAttributes>() {
    /**
     * The position of each name here is the number selectName returns below, so reordering this
     * list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minutes", "physicalEffort",
            "reflectionText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "minutes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "reflectionText")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SportActivityInputAttributes {
        // Null means the key has not been read yet; the ints stay boxed so a missing key can be
        // told apart from a real 0.
        var minutes: Int? = null
        var physicalEffort: Int? = null
        var reflectionText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull, while an absent key fails after
                    // the loop with missingProperty: {"minutes":null} stops here, {} stops at the
                    // check below.
                    val minutesValue = intAdapter.fromJson(reader)
                    if (minutesValue == null) {
                        throw Util.unexpectedNull("minutes", "minutes", reader)
                    }
                    minutes = minutesValue.toInt()
                }
                1 -> {
                    val physicalEffortValue = intAdapter.fromJson(reader)
                    if (physicalEffortValue == null) {
                        throw Util.unexpectedNull("physicalEffort", "physicalEffort", reader)
                    }
                    physicalEffort = physicalEffortValue.toInt()
                }
                // There is no null check, so an explicit null and an absent key both leave
                // reflectionText null.
                2 -> reflectionText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, even a nested object or array, are
                    // consumed so the reader stays positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (minutes == null) {
            throw Util.missingProperty("minutes", "minutes", reader)
        }
        if (physicalEffort == null) {
            throw Util.missingProperty("physicalEffort", "physicalEffort", reader)
        }
        return SportActivityInputAttributes(
    minutes = minutes.toInt(),
            physicalEffort = physicalEffort.toInt(),
            reflectionText = reflectionText
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SportActivityInputAttributes?) {
        if (value_ == null) {
            // A null value is rejected; callers that need null output must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.name("physicalEffort")
        intAdapter.toJson(writer, value_.physicalEffort)
        writer.name("reflectionText")
        nullableStringAdapter.toJson(writer, value_.reflectionText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportActivityInputAttributes)"
}
