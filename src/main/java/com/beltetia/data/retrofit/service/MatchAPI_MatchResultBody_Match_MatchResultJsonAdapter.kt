/*
 * Converts MatchAPI.MatchResultBody.Match.MatchResult to and from a JSON object with a required
 * team and an optional score. team goes through the MatchTeam adapter, and score through an Int
 * adapter looked up with the SerializeNulls qualifier. fromJson tracks in mask0 whether score
 * appeared at all, which lets it tell an explicit null from an absent key. An explicit null stores
 * null. An absent key lets MatchResult apply its own default for score through a cached reflective
 * constructor.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.moshi.SerializeNulls
import java.lang.reflect.Constructor

public class MatchAPI_MatchResultBody_Match_MatchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.MatchResultBody.Match.MatchResult>() {
    /**
     * Filled on the first parse that lacks score and reused after that. Volatile makes the cached
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MatchAPI.MatchResultBody.Match.MatchResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("team", "score")

    private val matchTeamAdapter:
            JsonAdapter<MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam> = moshi.adapter(MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam::class.java,
            emptySet(), "team")

    /**
     * Int::class.javaObjectType requests the boxed Integer, so null is a legal value. The
     * SerializeNulls qualifier makes Moshi resolve an adapter for that annotation rather than the
     * plain Int one.
     */
    private val nullableIntAtSerializeNullsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(SerializeNulls()), "score")

    public override fun fromJson(reader: JsonReader): MatchAPI.MatchResultBody.Match.MatchResult {
        reader.beginObject()
        var mask0 = -1
        var team: MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam? = null
        var score: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> team = matchTeamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team",
                      "team", reader)
                1 -> {
                    // Unlike team, a null score is accepted and still clears the bit. So
                    // {"team":{...},"score":null} yields score = null, not the default.
                    score = nullableIntAtSerializeNullsAdapter.fromJson(reader)
                    // Clear bit 1: score was read and its default is not needed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffd only when the score key was present. In that case every argument
        // comes from the input, and the plain constructor is enough.
        if (mask0 == 0xfffffffd.toInt()) {
            return MatchAPI.MatchResultBody.Match.MatchResult(
                    team = team ?: throw Util.missingProperty("team", "team", reader),
                    score = score
                    )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<MatchAPI.MatchResultBody.Match.MatchResult> =
                    this.constructorRef
                    ?: MatchAPI.MatchResultBody.Match.MatchResult::class.java.getDeclaredConstructor(
                    MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: {"team":{...}} leaves mask0 at -1, so bit 1 is still set. The constructor
            // then ignores the null passed for score and uses MatchResult's default. If team is
            // missing, this throws before the constructor is invoked.
            return localConstructor.newInstance(
                    team ?: throw Util.missingProperty("team", "team", reader),
                    score,
                    mask0,
                    null
                    )
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: MatchAPI.MatchResultBody.Match.MatchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // score is always passed to its qualified adapter, even when it is null. Whether a null
        // score shows up in the output therefore depends on that adapter and on the writer.
        writer.name("team")
        matchTeamAdapter.toJson(writer, value_.team)
        writer.name("score")
        nullableIntAtSerializeNullsAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(MatchAPI.MatchResultBody.Match.MatchResult)"
}
