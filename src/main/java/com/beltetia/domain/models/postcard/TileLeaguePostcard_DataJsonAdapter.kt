/*
 * Converts TileLeaguePostcard.Data to and from a JSON object holding title, subtitle and
 * club_logos. fromJson gathers the three values in a single pass and calls the Data constructor
 * only afterwards, so a missing club_logos is detected once the whole object has been read. toJson
 * writes the same three keys in the same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TileLeaguePostcard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TileLeaguePostcard.Data>() {
    /**
     * Index order matters: 0 is title, 1 is subtitle and 2 is club_logos, as the when in fromJson
     * expects.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title","subtitle",
            "club_logos")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<String> type so that Moshi can resolve an adapter
     * for the String elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "clubLogos")

    override fun fromJson(reader: JsonReader): TileLeaguePostcard.Data {
        var title: String? = null
        var subtitle: String? = null
        var clubLogos: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                // club_logos is required: an explicit null fails here at once, while an absent key
                // fails below with missingProperty; for example {"title":"A"} throws after
                // endObject, and {"club_logos":[]} yields an empty list.
                2 -> clubLogos = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clubLogos", "club_logos", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TileLeaguePostcard.Data(
            title = title,
            subtitle = subtitle,
            clubLogos = clubLogos ?: throw Util.missingProperty("clubLogos", "club_logos",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileLeaguePostcard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("club_logos")
        listOfStringAdapter.toJson(writer, value_.clubLogos)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TileLeaguePostcard.Data").append(')')
    }
}
