/*
 * Reads and writes MatchCountDownPostCard.Data as a JSON object with deadline, match_slug and
 * register_for_notification keys. All three fields are nullable and are passed straight to the
 * constructor. Unlike the card adapter, it needs no bitmask, reflection or post-construction
 * assignment.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

@Suppress("DEPRECATION")
class MatchCountDownPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchCountDownPostCard.Data>() {
    /**
     * Order sets the indices 0 to 2 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deadline", "match_slug",
            "register_for_notification")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "deadline")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "matchSlug")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "registerForNotification")

    /**
     * A missing key and an explicit JSON null both produce null, because the locals start null and
     * Data is always built with all three values; repeated keys keep the last value.
     */
    override fun fromJson(reader: JsonReader): MatchCountDownPostCard.Data {
        var deadline: Date? = null
        var matchSlug: String? = null
        var registerForNotification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deadline = nullableDateAdapter.fromJson(reader)
                1 -> matchSlug = nullableStringAdapter.fromJson(reader)
                2 -> registerForNotification = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchCountDownPostCard.Data(
            deadline = deadline,
            matchSlug = matchSlug,
            registerForNotification = registerForNotification
        )
    }

    /**
     * Writes the three keys in a fixed order, with null fields going through the nullable
     * delegates; a null Data throws.
     */
    override fun toJson(writer: JsonWriter, value: MatchCountDownPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deadline")
        nullableDateAdapter.toJson(writer, value.deadline)
        writer.name("match_slug")
        nullableStringAdapter.toJson(writer, value.matchSlug)
        writer.name("register_for_notification")
        nullableBooleanAdapter.toJson(writer, value.registerForNotification)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MatchCountDownPostCard.Data").append(')')
        }
}
