/*
 * Converts PredictedLineupPostCard.Data to and from a JSON object with the keys away_wins,
 * home_wins, lineup and club. fromJson reads the object once, matches each key against the options
 * table by index and passes the value to the matching delegate adapter. Every field is nullable,
 * so a key that is absent just leaves that field null and never fails. toJson always writes all
 * four keys in the same fixed order, and a null field is written through its delegate.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.club.Club

internal class PredictedLineupPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PredictedLineupPostCard.Data>() {
    /**
     * The index order here must match the when branches in fromJson: 0 away_wins, 1 home_wins, 2
     * lineup, 3 club.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("away_wins", "home_wins", "lineup",
            "club")

    /**
     * One adapter serves both away_wins and home_wins, and javaObjectType asks for the boxed Float
     * so that null can be held.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "awayWins")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lineup")

    private val nullableClubAdapter: JsonAdapter<Club?> = moshi.adapter(Club::class.java,
            emptySet(), "club")

    override fun fromJson(reader: JsonReader): PredictedLineupPostCard.Data {
        var awayWins: Float? = null
        var homeWins: Float? = null
        var lineup: String? = null
        var club: Club? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> awayWins = nullableFloatAdapter.fromJson(reader)
                1 -> homeWins = nullableFloatAdapter.fromJson(reader)
                2 -> lineup = nullableStringAdapter.fromJson(reader)
                3 -> club = nullableClubAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, because each branch overwrites its local.
        return PredictedLineupPostCard.Data(
                awayWins = awayWins,
                homeWins = homeWins,
                lineup = lineup,
                club = club
        )
    }

    override fun toJson(writer: JsonWriter, value_: PredictedLineupPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("away_wins")
        nullableFloatAdapter.toJson(writer, value_.awayWins)
        writer.name("home_wins")
        nullableFloatAdapter.toJson(writer, value_.homeWins)
        writer.name("lineup")
        nullableStringAdapter.toJson(writer, value_.lineup)
        writer.name("club")
        nullableClubAdapter.toJson(writer, value_.club)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PredictedLineupPostCard.Data)"
}
