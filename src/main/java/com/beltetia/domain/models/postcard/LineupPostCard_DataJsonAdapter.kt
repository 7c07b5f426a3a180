/*
 * Converts LineupPostCard.Data to and from a JSON object holding a "title" string and a "lineup"
 * object. Both values go to the constructor once the whole object has been read, and unknown keys
 * are skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.match.lineup.NewLineup

class LineupPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<LineupPostCard.Data>() {

    /**
     * Index 0 is "title", which fills the headerText property, and index 1 is "lineup". The when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "lineup"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headerText")

    private val nullableNewLineupAdapter: JsonAdapter<NewLineup?> = moshi.adapter(NewLineup::class.java,
        emptySet(), "lineup")

    override fun fromJson(reader: JsonReader): LineupPostCard.Data {
        // An absent key and a JSON null both leave these null, so the constructed Data cannot tell
        // the two apart.
        var headerText: String? = null
        var lineup: NewLineup? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> headerText = this.nullableStringAdapter.fromJson(reader)
                1 -> lineup = this.nullableNewLineupAdapter.fromJson(reader)
                -1 -> {
// Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = LineupPostCard.Data(
            headerText = headerText,
            lineup = lineup
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: LineupPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("lineup")
        this.nullableNewLineupAdapter.toJson(writer, value_.lineup)
        writer.endObject()
    }

    /**
     * Capacity 41 matches the text length: 21 characters, plus 19 for "LineupPostCard.Data", plus
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LineupPostCard.Data").append(')')
    }
}
