/*
 * Converts MatchTaskPostCard.Data, the title, deadline and icon type of a match task card, to and
 * from a JSON object with the keys title, deadline and icon_type. Each value is handed to the
 * adapter Moshi supplies for its type. The three values are collected in any key order and then
 * passed to a single constructor call.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class MatchTaskPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchTaskPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "deadline", "icon_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "deadline")

    private val nullableIconTypeAdapter: JsonAdapter<MatchTaskPostCard.IconType?> = moshi.adapter(MatchTaskPostCard.IconType::class.java, emptySet(), "iconType")

    /**
     * All three properties are nullable and passed by position, so a missing key and a JSON null
     * both yield null; unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MatchTaskPostCard.Data {
        var title: String? = null
        var deadline: Date? = null
        var iconType: MatchTaskPostCard.IconType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    deadline = nullableDateAdapter.fromJson(reader)
                }
                2 -> {
                    iconType = nullableIconTypeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MatchTaskPostCard.Data(
                title,
                deadline,
                iconType
)
    }

    /**
     * Always writes the three keys in this order; deadline goes through the same Date adapter that
     * reads it, so its text format is whatever that adapter produces.
     */
    override fun toJson(writer: JsonWriter, value_: MatchTaskPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("deadline")
        nullableDateAdapter.toJson(writer, value_.deadline)
        
        writer.name("icon_type")
        nullableIconTypeAdapter.toJson(writer, value_.iconType)
        writer.endObject()
    }

    /**
     * The capacity 44 matches the text length: 21 characters of prefix, 22 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(").append("MatchTaskPostCard.Data").append(')') }
    }
}
