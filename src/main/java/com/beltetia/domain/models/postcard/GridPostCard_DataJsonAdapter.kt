/*
 * Converts GridPostCard.Data, which holds a list of PostCard, to and from a JSON object with a
 * single "cards" field. Reading ignores other names and leaves cards null when the field is
 * missing or null, and Moshi's PostCard adapter handles each list element.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GridPostCard_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GridPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    /**
     * Types.newParameterizedType builds the runtime type MutableList<PostCard>, so Moshi supplies
     * a list adapter that delegates each element to the PostCard adapter.
     */
    private val nullableMutableListOfPostCardAdapter: JsonAdapter<MutableList<PostCard>?> = moshi.adapter<MutableList<PostCard>?>(Types.newParameterizedType(MutableList::class.java,
            PostCard::class.java), emptySet(), "cards")

    override fun fromJson(reader: JsonReader): GridPostCard.Data {
        var cards: MutableList<PostCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "cards" appears more than once, the last value wins.
                0 -> cards = nullableMutableListOfPostCardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GridPostCard.Data(cards)
    }

    override fun toJson(writer: JsonWriter, value_: GridPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        // toMutableList copies the cards into a new mutable list to match the adapter's declared
        // type; null cards stays null.
        nullableMutableListOfPostCardAdapter.toJson(writer, value_.cards?.toMutableList())
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GridPostCard.Data)"
}
