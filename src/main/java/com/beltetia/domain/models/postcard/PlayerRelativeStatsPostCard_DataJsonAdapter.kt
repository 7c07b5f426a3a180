/*
 * Reads and writes PlayerRelativeStatsPostCard.Data as a JSON object with one required "entries"
 * array, handing each element to the StatsEntry adapter obtained from Moshi through a
 * parameterized List type. fromJson ignores any other key and fails if entries is missing or null,
 * and toJson writes only that one key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PlayerRelativeStatsPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerRelativeStatsPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    /**
     * Types.newParameterizedType builds the List<StatsEntry> type, so Moshi returns a list adapter
     * that converts each element with the StatsEntry adapter.
     */
    private val listOfStatsEntryAdapter: JsonAdapter<List<PlayerRelativeStatsPostCard.StatsEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        PlayerRelativeStatsPostCard.StatsEntry::class.java), emptySet(), "entries")

    override fun toString(): String =
        "GeneratedJsonAdapter(PlayerRelativeStatsPostCard.Data)"

    override fun fromJson(reader: JsonReader): PlayerRelativeStatsPostCard.Data {
        var entries: List<PlayerRelativeStatsPostCard.StatsEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entries = listOfStatsEntryAdapter.fromJson(reader)
                    if (entries == null) {
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "entries" key throws missingProperty here, while an explicit null already
        // threw unexpectedNull in the loop; an empty array is accepted and gives an empty list.
        return PlayerRelativeStatsPostCard.Data(
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerRelativeStatsPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        listOfStatsEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
