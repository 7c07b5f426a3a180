/*
 * Converts H2HMatch objects to and from JSON objects with snake_case keys, handing each property
 * to one of four adapters fetched once from the supplied Moshi. fromJson accepts keys in any order
 * and records in a bit mask which optional properties appeared. If all of them appeared, it calls
 * the constructor directly. Otherwise it uses a reflectively found constructor that applies the
 * declared defaults for the missing ones. toJson always writes all six keys in a fixed order, and
 * the cached constructor is the only state that changes after construction.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class H2HMatchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<H2HMatch>() {

    /**
     * Key order fixes the indices selectName returns, which the when branches in fromJson rely on,
     * so reordering one without the other would mix up properties.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("slug", "home_team", "away_team", "home_team_score", "away_team_score", "kickoff_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "slug")

    /**
     * One adapter serves both home_team and away_team.
     */
    private val nullableH2HTeamAdapter: JsonAdapter<H2HTeam?> =
            moshi.adapter(H2HTeam::class.java, emptySet(), "homeTeam")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "homeTeamScore")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "kickoffAt")

    /**
     * Looked up on the first read that lacks an optional key, then reused; volatile so a value
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<H2HMatch>? = null

    override fun fromJson(reader: JsonReader): H2HMatch {
        var slug: String? = null
        var homeTeam: H2HTeam? = null
        var awayTeam: H2HTeam? = null
        var homeTeamScore: Int? = null
        var awayTeamScore: Int? = null
        var kickoffAt: Date? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        var reader = reader
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null slug fails here at once, while a missing slug fails only after
                // the whole object has been read.
                0 -> slug = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                1 -> {
                    homeTeam = this.nullableH2HTeamAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    awayTeam = this.nullableH2HTeamAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    homeTeamScore = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    awayTeamScore = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    kickoffAt = this.nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 1 to 5 belong to homeTeam through kickoffAt, and bit 0 stays set because slug is
        // never defaulted, so 0xffffffc1 means all five optional keys were present. With only slug
        // and home_team the mask is 0xfffffffd, which fails this test.
        if (mask == 0xffffffc1.toInt()) {
            return H2HMatch(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                homeTeamScore = homeTeamScore,
                awayTeamScore = awayTeamScore,
                kickoffAt = kickoffAt
            )
        } else {
            // The trailing int and marker parameters match the synthetic defaults constructor
            // Kotlin emits, and each still-set mask bit makes it use that property's default
            // instead of the passed value.
            val localConstructor: Constructor<H2HMatch> = this.constructorRef ?:
            H2HMatch::class.java.getDeclaredConstructor(String::class.java,
                    H2HTeam::class.java, H2HTeam::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Date::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(slug ?: throw Util.missingProperty("slug", "slug",
                reader), homeTeam, awayTeam, homeTeamScore, awayTeamScore, kickoffAt, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: H2HMatch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their adapters, and whether a name with a null value
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("home_team")
        nullableH2HTeamAdapter.toJson(writer, value.homeTeam)
        writer.name("away_team")
        nullableH2HTeamAdapter.toJson(writer, value.awayTeam)
        writer.name("home_team_score")
        nullableIntAdapter.toJson(writer, value.homeTeamScore)
        writer.name("away_team_score")
        nullableIntAdapter.toJson(writer, value.awayTeamScore)
        writer.name("kickoff_at")
        nullableDateAdapter.toJson(writer, value.kickoffAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(H2HMatch)"
    }
}
