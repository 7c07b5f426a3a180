/*
 * Converts WeekMinutesEntry to and from a JSON object with the keys week_start, total_minutes and
 * is_current_week. Reading walks the object once, matches each key against the options table and
 * decodes its value with the per-type adapter. The decoded values wait in nullable locals until
 * the object closes, and only then are they checked and passed to the constructor. Writing emits
 * the three keys in a fixed order through the same adapters.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeekMinutesEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeekMinutesEntry>() {
    /**
     * The index order here must match the when branches in fromJson: week_start is 0,
     * total_minutes is 1 and is_current_week is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week_start",
            "total_minutes", "is_current_week")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "weekStart")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalMinutes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCurrentWeek")

    override fun fromJson(reader: JsonReader): WeekMinutesEntry {
        var weekStart: String? = null
        var totalMinutes: Int? = null
        var isCurrentWeek: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and if a key appears twice its last value
                // wins.
                0 -> weekStart = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weekStart", "week_start", reader)
                1 -> totalMinutes = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalMinutes", "total_minutes", reader)
                2 -> isCurrentWeek = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isCurrentWeek", "is_current_week", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been read. Extra keys
        // therefore never cause a failure, but leaving out any one of the three always does.
        return WeekMinutesEntry(
                weekStart = weekStart ?: throw Util.missingProperty("weekStart", "week_start",
                        reader),
                totalMinutes = totalMinutes ?: throw Util.missingProperty("totalMinutes",
                        "total_minutes", reader),
                isCurrentWeek = isCurrentWeek ?: throw Util.missingProperty("isCurrentWeek",
                        "is_current_week", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeekMinutesEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week_start")
        stringAdapter.toJson(writer, value_.weekStart)
        writer.name("total_minutes")
        intAdapter.toJson(writer, value_.totalMinutes)
        writer.name("is_current_week")
        booleanAdapter.toJson(writer, value_.isCurrentWeek)
        writer.endObject()
    }

    /**
     * A capacity of 38 is the exact length of the result: 21 for the prefix, 16 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WeekMinutesEntry").append(')')
    }
}
