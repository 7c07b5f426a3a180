/*
 * Reads and writes MatchPostCard.Data as a JSON object with seven snake_case keys, any of which
 * may be absent. fromJson reads the object once, matching each name through the Options table,
 * keeping its value in a local and clearing one bit of an int mask; unknown keys are skipped. If
 * every key was seen, the primary constructor is called directly; otherwise a reflective
 * constructor that also takes the mask is looked up, cached in constructorRef and used, so Kotlin
 * defaults fill the missing properties. toJson writes all seven keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.TeamScore
import java.lang.reflect.Constructor
import java.util.Date

class MatchPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchPostCard.Data>() {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the when branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status_text", "match_type_text",
        "match_slug", "background_color",
        "home_team", "away_team", "kickoff_at"
    )

    /**
     * This one nullable adapter serves all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusText")

    private val nullableTeamScoreAdapter: JsonAdapter<TeamScore?> =
        moshi.adapter(TeamScore::class.java, emptySet(), "homeTeam")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "kickOff")

    @Volatile
    private var constructorRef: Constructor<MatchPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): MatchPostCard.Data {
        reader.beginObject()
        // Each bit cleared marks a property that was present in the JSON
        var mask = -1
        var statusText: String? = null
        var matchTypeText: String? = null
        var matchSlug: String? = null
        var backgroundColor: String? = null
        var homeTeam: TeamScore? = null
        var awayTeam: TeamScore? = null
        var kickOff: Date? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already clear. An
            // explicit JSON null still clears the bit, so that property stays null instead of
            // taking its default.
            when (reader.selectName(options)) {
                0 -> {
                    statusText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    matchTypeText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    matchSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    homeTeam = nullableTeamScoreAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    awayTeam = nullableTeamScoreAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    kickOff = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its value
                    // are skipped, so the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties present: no constructor defaults are needed
        if (mask == -128) {
            // -128 is -1 with its low seven bits cleared.
            return MatchPostCard.Data(
                statusText = statusText,
                matchTypeText = matchTypeText,
                matchSlug = matchSlug,
                backgroundColor = backgroundColor,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                kickOff = kickOff
            )
        }
        // Use the synthetic defaults constructor so missing properties take their default values
        val localConstructor: Constructor<MatchPostCard.Data> = this.constructorRef
            ?: MatchPostCard.Data::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                TeamScore::class.java, TeamScore::class.java, Date::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set in the mask tells the constructor to use that property's default. The
        // final null fills the marker parameter.
        return localConstructor.newInstance(
            statusText,
            matchTypeText,
            matchSlug,
            backgroundColor,
            homeTeam,
            awayTeam,
            kickOff,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status_text")
        nullableStringAdapter.toJson(writer, value_.statusText)
        writer.name("match_type_text")
        nullableStringAdapter.toJson(writer, value_.matchTypeText)
        writer.name("match_slug")
        nullableStringAdapter.toJson(writer, value_.matchSlug)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("home_team")
        nullableTeamScoreAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        nullableTeamScoreAdapter.toJson(writer, value_.awayTeam)
        writer.name("kickoff_at")
        nullableDateAdapter.toJson(writer, value_.kickOff)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MatchPostCard.Data)"
    }
}
