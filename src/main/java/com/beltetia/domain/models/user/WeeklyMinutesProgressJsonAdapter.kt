/*
 * Converts WeeklyMinutesProgress to and from a JSON object with five scalar keys and a weeks
 * array. fromJson accepts the keys in any order, matches each one through the options table and
 * keeps the decoded values in nullable locals. Only after endObject are all six values checked and
 * the model built. The weeks array goes through a list adapter that hands every element to Moshi's
 * adapter for WeekMinutesEntry. toJson writes the six keys in a fixed order.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeeklyMinutesProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyMinutesProgress>() {
    /**
     * Positions 0 to 5 are the indices that selectName returns, and they must line up with the
     * when branches. Reordering one without the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("window_weeks",
            "week_start_day", "average_minutes", "current_week_minutes",
            "current_week_diff_from_average", "weeks")

    /**
     * This one Int adapter is shared by window_weeks, average_minutes, current_week_minutes and
     * current_week_diff_from_average.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "windowWeeks")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "weekStartDay")

    /**
     * Types.newParameterizedType builds the List<WeekMinutesEntry> type at runtime, because a
     * plain class literal cannot carry its element type. This lets Moshi resolve an adapter that
     * knows the element class.
     */
    private val listOfWeekMinutesEntryAdapter: JsonAdapter<List<WeekMinutesEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WeekMinutesEntry::class.java),
            emptySet(), "weeks")

    override fun fromJson(reader: JsonReader): WeeklyMinutesProgress {
        var windowWeeks: Int? = null
        var weekStartDay: String? = null
        var averageMinutes: Int? = null
        var currentWeekMinutes: Int? = null
        var currentWeekDiffFromAverage: Int? = null
        var weeks: List<WeekMinutesEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input such as {"weeks": [], "extra": 1, ...}, "weeks" maps to 5 and "extra" maps
            // to -1, so the extra key is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> windowWeeks = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("windowWeeks", "window_weeks", reader)
                1 -> weekStartDay = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weekStartDay", "week_start_day", reader)
                2 -> averageMinutes = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("averageMinutes", "average_minutes", reader)
                3 -> currentWeekMinutes = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentWeekMinutes", "current_week_minutes", reader)
                4 -> currentWeekDiffFromAverage = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentWeekDiffFromAverage",
                        "current_week_diff_from_average", reader)
                // An empty array is accepted and gives an empty list; only a JSON null here
                // throws.
                5 -> weeks = listOfWeekMinutesEntryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weeks", "weeks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis chain runs in constructor order, so when several keys are missing the error
        // names the first absent one, starting with windowWeeks.
        return WeeklyMinutesProgress(
                windowWeeks = windowWeeks ?: throw Util.missingProperty("windowWeeks",
                        "window_weeks", reader),
                weekStartDay = weekStartDay ?: throw Util.missingProperty("weekStartDay",
                        "week_start_day", reader),
                averageMinutes = averageMinutes ?: throw Util.missingProperty("averageMinutes",
                        "average_minutes", reader),
                currentWeekMinutes = currentWeekMinutes ?: throw
                        Util.missingProperty("currentWeekMinutes", "current_week_minutes", reader),
                currentWeekDiffFromAverage = currentWeekDiffFromAverage ?: throw
                        Util.missingProperty("currentWeekDiffFromAverage",
                        "current_week_diff_from_average", reader),
                weeks = weeks ?: throw Util.missingProperty("weeks", "weeks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeeklyMinutesProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("window_weeks")
        intAdapter.toJson(writer, value_.windowWeeks)
        writer.name("week_start_day")
        stringAdapter.toJson(writer, value_.weekStartDay)
        writer.name("average_minutes")
        intAdapter.toJson(writer, value_.averageMinutes)
        writer.name("current_week_minutes")
        intAdapter.toJson(writer, value_.currentWeekMinutes)
        writer.name("current_week_diff_from_average")
        intAdapter.toJson(writer, value_.currentWeekDiffFromAverage)
        writer.name("weeks")
        listOfWeekMinutesEntryAdapter.toJson(writer, value_.weeks)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WeeklyMinutesProgress").append(')')
    }
}
