/*
 * Converts MatchResult to and from JSON with Moshi, using one adapter per property type from the
 * supplied Moshi instance. Reading matches each key against the five known names, decodes its
 * value, and clears that key's bit in a mask that starts with every bit set. A read that saw all
 * five keys calls the primary constructor. If any key is missing, construction goes through the
 * cached synthetic default-argument constructor, which applies the declared default for each bit
 * that is still set. Writing emits all five keys in a fixed order.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.vote.MotmVoteResult
import java.lang.reflect.Constructor

class MatchResultJsonAdapter(moshi: Moshi) : JsonAdapter<MatchResult>() {
    /**
     * Option indices 0 to 4 follow this order and must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "team", "club",
      "opponent_team", "motm_voting")

    /**
     * score is requested with the SerializeNulls qualifier, so the adapter Moshi resolves for that
     * qualifier handles it instead of the plain Int adapter.
     */
    private val nullableIntAtSerializeNullsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(
      SerializeNulls()), "score")

    /**
     * Also reused for opponent_team, since both properties are Team?.
     */
    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
      "team")

    private val nullableClubAdapter: JsonAdapter<Club?> = moshi.adapter(Club::class.java, emptySet(),
      "club")

    private val nullableMotmVoteResultAdapter: JsonAdapter<MotmVoteResult?> = moshi.adapter(MotmVoteResult::class.java,
      emptySet(), "motmVoting")

    /**
     * Filled on the first incomplete read and reused after that; it is volatile so other threads
     * see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MatchResult>? = null

    override fun fromJson(reader: JsonReader): MatchResult {
        reader.beginObject()
        var score: Int? = null
        var team: Team? = null
        var club: Club? = null
        var opponentTeam: Team? = null
        var motmVoting: MotmVoteResult? = null
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a bit is cleared whatever value is
            // decoded, so a key that is present never falls back to a default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    score = nullableIntAtSerializeNullsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    team = nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    club = nullableClubAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    opponentTeam = nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    motmVoting = nullableMotmVoteResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 were all cleared; if only club is absent, bit 2 stays set,
        // mask0 is 0xffffffe4, and the reflective path is taken.
        return if (mask0 == 0xffffffe0.toInt()) {
            com.beltetia.domain.models.team.MatchResult(
              score,
              team,
              club,
              opponentTeam,
              motmVoting
            )
        } else {
            val localConstructor = constructorRef ?:
            com.beltetia.domain.models.team.MatchResult::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              com.beltetia.domain.models.team.Team::class.java,
              com.beltetia.domain.models.club.Club::class.java,
              com.beltetia.domain.models.team.Team::class.java,
              com.beltetia.domain.models.vote.MotmVoteResult::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
              score,
              team,
              club,
              opponentTeam,
              motmVoting,
              mask0,
              null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: com.beltetia.domain.models.team.MatchResult?) {
        // A null MatchResult throws; callers that want null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("score")
        nullableIntAtSerializeNullsAdapter.toJson(writer, value_.score)
        writer.name("team")
        nullableTeamAdapter.toJson(writer, value_.team)
        writer.name("club")
        nullableClubAdapter.toJson(writer, value_.club)
        writer.name("opponent_team")
        nullableTeamAdapter.toJson(writer, value_.opponentTeam)
        writer.name("motm_voting")
        nullableMotmVoteResultAdapter.toJson(writer, value_.motmVoting)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MatchResult)"
    }
}
