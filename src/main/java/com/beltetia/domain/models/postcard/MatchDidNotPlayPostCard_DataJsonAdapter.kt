/*
 * Reads and writes MatchDidNotPlayPostCard.Data, an object of three optional strings keyed title,
 * question and answer. fromJson fills locals from whichever keys appear and always calls the
 * three-argument constructor. toJson writes the same three keys in the same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDidNotPlayPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDidNotPlayPostCard.Data>() {

    /**
     * Indices 0 to 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "question",
        "answer"
    )

    /**
     * One String adapter serves all three keys; "title" only labels error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Capacity 50 is the exact length: 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MatchDidNotPlayPostCard.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): MatchDidNotPlayPostCard.Data {
        var title: String? = null
        var question: String? = null
        var answer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> question = nullableStringAdapter.fromJson(reader)
                2 -> answer = nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both leave the argument null, so no field here
        // is ever required.
        return MatchDidNotPlayPostCard.Data(title, question, answer)
    }

    override fun toJson(writer: JsonWriter, value: MatchDidNotPlayPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val data: MatchDidNotPlayPostCard.Data = value
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("question")
        nullableStringAdapter.toJson(writer, data.question)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, data.answer)
        writer.endObject()
    }
}
