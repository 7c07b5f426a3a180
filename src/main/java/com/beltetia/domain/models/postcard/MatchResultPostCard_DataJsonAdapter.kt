/*
 * Converts MatchResultPostCard.Data to and from a JSON object with optional "home_team" and
 * "away_team" keys, both handled by one TeamScore adapter. fromJson records which keys appeared in
 * a bit mask. When both keys appeared it calls the primary constructor; otherwise it uses a cached
 * default-argument constructor that fills each missing team with its declared default of null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.TeamScore
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MatchResultPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchResultPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("home_team", "away_team")

    private val teamScoreAdapter: JsonAdapter<TeamScore?> =
        moshi.adapter<TeamScore?>(TeamScore::class.java, emptySet(), "homeTeam")

    @Volatile
    private var constructorRef: Constructor<MatchResultPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): MatchResultPostCard.Data {
        // Bit 0 tracks home_team and bit 1 tracks away_team; a bit still set at the end means that
        // key was missing.
        var mask = -1
        var homeTeam: TeamScore? = null
        var awayTeam: TeamScore? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored as read and still clears the bit, so it gives the
                    // same result as the null default.
                    homeTeam = teamScoreAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    awayTeam = teamScoreAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 is 0xFFFFFFFC, with both bits cleared. For example, JSON with only "home_team" gives
        // mask 0xFFFFFFFE = -2, so the reflective constructor runs and awayTeam takes its default.
        if (mask == -4) {
            return MatchResultPostCard.Data(
                homeTeam,
                awayTeam
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // This is Kotlin's synthetic default-argument constructor: the two teams, then the
                // int mask, then a marker passed as null. It is looked up once and then cached in
                // the volatile field.
                constructorRef = MatchResultPostCard.Data::class.java.getDeclaredConstructor(TeamScore::class.java,
                    TeamScore::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef!!.newInstance(homeTeam,
                awayTeam,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MatchResultPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home_team")
        teamScoreAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        teamScoreAdapter.toJson(writer, value_.awayTeam)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchResultPostCard.Data)"
}
