/*
 * Converts a JoinResult.Team to and from a JSON object with snake_case keys, using one Moshi
 * adapter per value type, each looked up once when this adapter is built. fromJson walks the
 * object's keys, keeps each value in a local and records in a bit mask which constructor
 * parameters arrived. If every defaultable parameter arrived, it calls the constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class JoinResult_TeamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JoinResult.Team>() {
    /**
     * The position of each key here is the index that selectName returns, so the branches in
     * fromJson must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("team",
            "as_coach",
            "number_of_invitable_teammates",
            "previous_matches_count",
            "previous_match_slug",
            "requested_to_join_team",
            "request_noted")

    private val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(),
            "team")

    /**
     * One instance serves as_coach, requested_to_join_team and request_noted, just as intAdapter
     * serves both count fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "asCoach")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "numberOfInvitableTeammates")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "previousMatchSlug")

    @Volatile
    private var constructorRef: Constructor<JoinResult.Team>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("JoinResult.Team").append(')') }

    /**
     * Fails with an exception when team is absent or when any non-nullable key holds an explicit
     * JSON null; unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): JoinResult.Team {
        var team: Team? = null
        // These starting values only fill constructor slots for absent keys; the mask bit for such
        // a key stays set, so the constructor uses its declared default instead.
        var asCoach: Boolean? = false
        var numberOfInvitableTeammates: Int? = 0
        var previousMatchesCount: Int? = 0
        var previousMatchSlug: String? = null
        var requestedToJoinTeam: Boolean? = false
        var requestNoted: Boolean? = false
        // Bit i set means constructor parameter i has not been read; every bit starts set, and
        // team (bit 0) is never cleared because its absence is checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> team = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team",
                        "team", reader)
                1 -> {
                    asCoach = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asCoach",
                        "as_coach", reader)
                    // Clears bit 1 for asCoach; the later branches clear bits 2 to 6 in parameter
                    // order.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    numberOfInvitableTeammates = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("numberOfInvitableTeammates",
                                    "number_of_invitable_teammates", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    previousMatchesCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("previousMatchesCount",
                                    "previous_matches_count", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit JSON null is accepted here and still counts as present, so bit 4
                    // is cleared either way.
                    previousMatchSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    requestedToJoinTeam = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("requestedToJoinTeam",
                                    "requested_to_join_team", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    requestNoted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestNoted",
                            "request_noted", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 has exactly bits 1 to 6 cleared, so this holds only when all six optional
        // keys appeared; a payload without request_noted leaves bit 6 set, making mask0 0xffffffc1
        // and taking the reflective branch.
        if (mask0 == 0xffffff81.toInt()) {
            // An explicit null team was already rejected in the loop, so reaching the throw here
            // means the key was absent.
            val _team = team ?: throw Util.missingProperty("team", "team", reader)
            return JoinResult.Team(
                team = _team,
                asCoach = asCoach!!,
                numberOfInvitableTeammates = numberOfInvitableTeammates!!,
                previousMatchesCount = previousMatchesCount!!,
                previousMatchSlug = previousMatchSlug,
                requestedToJoinTeam = requestedToJoinTeam!!,
                requestNoted = requestNoted!!
            )
        } else {
            // The parameter list must match the default-argument constructor exactly: the seven
            // property types with primitives for Boolean and Int, then an int mask and the
            // DefaultConstructorMarker, or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JoinResult.Team> = this.constructorRef ?:
                    JoinResult.Team::class.java.getDeclaredConstructor(Team::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with their defaults; the
            // trailing marker argument is passed as null.
            return localConstructor.newInstance(
                team ?: throw Util.missingProperty("team", "team", reader),
                asCoach,
                numberOfInvitableTeammates,
                previousMatchesCount,
                previousMatchSlug,
                requestedToJoinTeam,
                requestNoted,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null; wrapping the adapter with
     * nullSafe handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: JoinResult.Team?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("team")
        teamAdapter.toJson(writer, value_.team)
        writer.name("as_coach")
        booleanAdapter.toJson(writer, value_.asCoach)
        writer.name("number_of_invitable_teammates")
        intAdapter.toJson(writer, value_.numberOfInvitableTeammates)
        writer.name("previous_matches_count")
        intAdapter.toJson(writer, value_.previousMatchesCount)
        writer.name("previous_match_slug")
        // A null slug is written as JSON null, and whether the key appears then depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.previousMatchSlug)
        writer.name("requested_to_join_team")
        booleanAdapter.toJson(writer, value_.requestedToJoinTeam)
        writer.name("request_noted")
        booleanAdapter.toJson(writer, value_.requestNoted)
        writer.endObject()
    }
}
