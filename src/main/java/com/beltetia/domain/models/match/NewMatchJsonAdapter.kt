/*
 * Converts NewMatch to and from JSON with Moshi, mapping snake_case keys to constructor
 * parameters, plus two camelCase keys for the home and away teams. fromJson walks the object once
 * and dispatches each key by its index in options to a delegate adapter held in a field. It
 * records in a bit mask which constructor values were read. If every one arrived it calls the
 * primary constructor; otherwise it looks up, caches and calls the constructor that takes a
 * defaults mask. The two team properties are never constructor arguments and are set on the built
 * object afterwards, and toJson writes all 28 keys in one fixed order.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.team.MatchResult
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.vote.MotmVoting
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Holds one delegate per distinct value type, so several keys share a delegate, e.g. every boolean
 * key uses booleanAdapter.
 */
class NewMatchJsonAdapter(moshi: Moshi) : JsonAdapter<NewMatch>() {
    @Volatile
    private var constructorRef: Constructor<NewMatch>? = null

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order: inserting or moving a name shifts every later branch; indexes 19 and
     * 20 are the camelCase team keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "id",
            "user_team", "opponent_team", "motm_voting", "lineup", "match_type", "user_is_home",
            "kickoff_at", "status", "is_crowdsourced", "can_edit", "can_delete",
            "can_change_result", "can_flag_result", "can_flag_kickoff", "can_flag_opponent",
            "selected_skills", "goals", "homeTeam", "awayTeam", "positive_skills", "negated_skills",
            "self_evaluation", "voted_users", "physical_effort_rank", "reflection_text",
            "full_match_duration")
    /**
     * The third argument only names the property in Moshi's error messages; this delegate also
     * handles reflection_text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "slug")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")
    /**
     * Shared by user_team and opponent_team.
     */
    private val nullableMatchResultAdapter: JsonAdapter<MatchResult?> =
            moshi.adapter(MatchResult::class.java, emptySet(), "userTeam")
    private val nullableMotmVotingAdapter: JsonAdapter<MotmVoting?> =
            moshi.adapter(MotmVoting::class.java, emptySet(), "motmVoting")
    private val nullableNewLineupAdapter: JsonAdapter<NewLineup?> =
            moshi.adapter(NewLineup::class.java, emptySet(), "lineup")
    /**
     * Declared non-nullable, but any null result is turned into an error by the ?: throw where it
     * is used.
     */
    private val typeAdapter: JsonAdapter<NewMatch.Type> = moshi.adapter(NewMatch.Type::class.java,
            emptySet(), "matchType")
    /**
     * One primitive-boolean delegate serves all eight boolean keys; a JSON null from it is
     * rejected at each use.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "userIsHome")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "kickoffAt")
    private val nullableStatusAdapter: JsonAdapter<NewMatch.Status?> =
            moshi.adapter(NewMatch.Status::class.java, emptySet(), "status")
    /**
     * Typed as MutableList<Int>, which is why toJson converts selectedSkills with toMutableList
     * before writing.
     */
    private val nullableMutableListOfIntAdapter: JsonAdapter<MutableList<Int>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(), "selectedSkills")
    private val nullableListOfGoalAdapter: JsonAdapter<List<Goal>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Goal::class.java),
            emptySet(), "goals")
    /**
     * Used for both homeTeam and awayTeam, which are read here but set only after construction.
     */
    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java,
            emptySet(), "homeTeam")
    /**
     * Shared by positive_skills and negated_skills.
     */
    private val nullableListOfSkillAdapter: JsonAdapter<List<NewMatch.Skill>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NewMatch.Skill::class.java),
            emptySet(), "positiveSkills")
    private val nullableListOfSkillEvaluationAdapter: JsonAdapter<List<SkillEvaluation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SkillEvaluation::class.java),
            emptySet(), "selfEvaluation")
    /**
     * The only list delegate with a non-nullable result: voted_users may be absent but never null.
     */
    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
            emptySet(), "votedUsers")
    /**
     * Shared by physical_effort_rank and full_match_duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "physicalEffortRank")

    /**
     * Reads one JSON object into a NewMatch: unknown keys are skipped, a repeated key keeps its
     * last value, and a null for any non-nullable property throws before the object is built.
     * Example: an object with every key except goals leaves bit 0x40000 set, so mask0 is
     * 0xFC040000 and the defaults constructor runs with goals at its declared default.
     */
    override fun fromJson(reader: JsonReader): NewMatch {
        // Locals start at placeholder values; on the defaults path the constructor ignores the
        // placeholder of any parameter whose bit is still set.
        var slug: String? = null
        var id: Long? = null
        var userTeam: MatchResult? = null
        var opponentTeam: MatchResult? = null
        var motmVoting: MotmVoting? = null
        var lineup: NewLineup? = null
        var matchType: NewMatch.Type? = null
        // false is only a placeholder for a primitive argument; if user_is_home is missing its bit
        // stays set and the constructor's default replaces it.
        var userIsHome = false
        var kickoffAt: Date? = null
        var status: NewMatch.Status? = null
        var isCrowdsourced = false
        var canEdit = false
        var canDelete = false
        var canChangeResult = false
        var canFlagResult = false
        var canFlagKickoff = false
        var canFlagOpponent = false
        var selectedSkills: MutableList<Int>? = null
        var goals: List<Goal>? = null
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        // The Seen flags track presence separately because the team properties are not constructor
        // parameters and have no bits in mask0; they let an explicit JSON null overwrite the value
        // while an absent key leaves it untouched.
        var awayTeamSeen: Boolean = false
        var positiveSkills: List<NewMatch.Skill>? = null
        var negatedSkills: List<NewMatch.Skill>? = null
        var selfEvaluation: List<SkillEvaluation>? = null
        var votedUsers: List<User>? = null
        var physicalEffortRank: Int? = null
        var reflectionText: String? = null
        var fullMatchDuration: Int? = null
        var homeTeamSeen: Boolean = false
        // One bit per constructor parameter; a bit is cleared once its value was read
        var mask0 = -1

        // Expects an object here; beginObject throws if the next token is anything else.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for a key
            // not listed.
            when (reader.selectName(options)) {
                // Each branch clears the bit of its constructor parameter, so bits follow
                // parameter order, not option index: from index 21 on the bit is two lower because
                // the team keys take none, e.g. positive_skills is index 21 but bit 19 (0x80000).
                0 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userTeam = this.nullableMatchResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    opponentTeam = this.nullableMatchResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    motmVoting = this.nullableMotmVotingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lineup = this.nullableNewLineupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A JSON null for a non-nullable property fails here with both property and
                    // JSON names instead of reaching the constructor.
                    matchType = this.typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("matchType", "match_type", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // A primitive Boolean cannot hold null, so a null value is rejected rather
                    // than read as false.
                    userIsHome = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userIsHome", "user_is_home", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    kickoffAt = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = this.nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isCrowdsourced = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCrowdsourced", "is_crowdsourced", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    canEdit = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canEdit", "can_edit", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    canDelete = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canDelete", "can_delete", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    canChangeResult = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canChangeResult", "can_change_result", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    canFlagResult = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canFlagResult", "can_flag_result", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    canFlagKickoff = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canFlagKickoff", "can_flag_kickoff", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    canFlagOpponent = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canFlagOpponent", "can_flag_opponent", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    selectedSkills = this.nullableMutableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    goals = this.nullableListOfGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // No bit is cleared; homeTeamSeen carries presence to the step after
                    // construction.
                    homeTeam = this.nullableTeamAdapter.fromJson(reader)
                    homeTeamSeen = true
                }
                20 -> {
                    awayTeam = this.nullableTeamAdapter.fromJson(reader)
                    awayTeamSeen = true
                }
                21 -> {
                    positiveSkills = this.nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                22 -> {
                    negatedSkills = this.nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                23 -> {
                    selfEvaluation = this.nullableListOfSkillEvaluationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                24 -> {
                    // votedUsers must be a list when present; an absent key is left to the
                    // constructor default.
                    votedUsers = this.listOfUserAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("votedUsers", "voted_users", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                25 -> {
                    physicalEffortRank = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                26 -> {
                    reflectionText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                27 -> {
                    fullMatchDuration = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                -1 -> {
                    // Unknown key: the name and its whole value, nested objects or arrays
                    // included, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader sits after this object's closing brace for any
        // enclosing adapter.
        reader.endObject()
        // All 26 constructor bits cleared leaves only bits 26 to 31 set, so -1 with the low 26
        // bits cleared gives 0xfc000000. A missing key keeps its bit set, and the defaults path is
        // taken.
        val result: NewMatch = if (mask0 == 0xfc000000.toInt()) {
            // Path without reflection; the !! on matchType and votedUsers cannot fail here,
            // because reaching it means both keys were read and passed their null checks.
            NewMatch(
                    slug = slug,
                    id = id,
                    userTeam = userTeam,
                    opponentTeam = opponentTeam,
                    motmVoting = motmVoting,
                    lineup = lineup,
                    matchType = matchType!!,
                    userIsHome = userIsHome,
                    kickoffAt = kickoffAt,
                    status = status,
                    isCrowdsourced = isCrowdsourced,
                    canEdit = canEdit,
                    canDelete = canDelete,
                    canChangeResult = canChangeResult,
                    canFlagResult = canFlagResult,
                    canFlagKickoff = canFlagKickoff,
                    canFlagOpponent = canFlagOpponent,
                    selectedSkills = selectedSkills,
                    goals = goals,
                    positiveSkills = positiveSkills,
                    negatedSkills = negatedSkills,
                    selfEvaluation = selfEvaluation,
                    votedUsers = votedUsers!!,
                    physicalEffortRank = physicalEffortRank,
                    reflectionText = reflectionText,
                    fullMatchDuration = fullMatchDuration
            )
        } else {
            // Some values were missing: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<NewMatch> = this.constructorRef
                    ?: NewMatch::class.java.getDeclaredConstructor(
                            String::class.java,
                            Long::class.javaObjectType,
                            MatchResult::class.java,
                            MatchResult::class.java,
                            MotmVoting::class.java,
                            NewLineup::class.java,
                            NewMatch.Type::class.java,
                            Boolean::class.javaPrimitiveType,
                            Date::class.java,
                            NewMatch.Status::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, then the mask saying which
            // parameters take defaults, then null for the marker; a swap between same-typed
            // neighbours such as the seven booleans would not be caught.
            localConstructor.newInstance(
                    slug,
                    id,
                    userTeam,
                    opponentTeam,
                    motmVoting,
                    lineup,
                    matchType,
                    userIsHome,
                    kickoffAt,
                    status,
                    isCrowdsourced,
                    canEdit,
                    canDelete,
                    canChangeResult,
                    canFlagResult,
                    canFlagKickoff,
                    canFlagOpponent,
                    selectedSkills,
                    goals,
                    positiveSkills,
                    negatedSkills,
                    selfEvaluation,
                    votedUsers,
                    physicalEffortRank,
                    reflectionText,
                    fullMatchDuration,
                    mask0,
                    null
            )
        }
        // Team values are assigned only when their key appeared, so an absent key keeps what the
        // constructed NewMatch holds, while a JSON null sets the property to null.
        return result.apply {
            if (homeTeamSeen) this.homeTeam = homeTeam
            if (awayTeamSeen) this.awayTeam = awayTeam
        }
    }

    /**
     * Writes each property under its JSON key in the order of options; the team values use their
     * camelCase keys, so fromJson reads them back.
     */
    override fun toJson(writer: JsonWriter, newMatch: NewMatch?) {
        // The adapter does not accept null itself; callers that may pass null wrap it with
        // nullSafe().
        if (newMatch == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed at once by its value; with serializeNulls off the writer drops a
        // null value together with its name, so nullable fields can be absent from the output.
        writer.beginObject()
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, newMatch.slug)
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, newMatch.id)
        writer.name("user_team")
        this.nullableMatchResultAdapter.toJson(writer, newMatch.userTeam)
        writer.name("opponent_team")
        this.nullableMatchResultAdapter.toJson(writer, newMatch.opponentTeam)
        writer.name("motm_voting")
        this.nullableMotmVotingAdapter.toJson(writer, newMatch.motmVoting)
        writer.name("lineup")
        this.nullableNewLineupAdapter.toJson(writer, newMatch.lineup)
        writer.name("match_type")
        this.typeAdapter.toJson(writer, newMatch.matchType)
        writer.name("user_is_home")
        this.booleanAdapter.toJson(writer, newMatch.userIsHome)
        writer.name("kickoff_at")
        this.nullableDateAdapter.toJson(writer, newMatch.kickoffAt)
        writer.name("status")
        this.nullableStatusAdapter.toJson(writer, newMatch.status)
        writer.name("is_crowdsourced")
        this.booleanAdapter.toJson(writer, newMatch.isCrowdsourced)
        writer.name("can_edit")
        this.booleanAdapter.toJson(writer, newMatch.canEdit)
        writer.name("can_delete")
        this.booleanAdapter.toJson(writer, newMatch.canDelete)
        writer.name("can_change_result")
        this.booleanAdapter.toJson(writer, newMatch.canChangeResult)
        writer.name("can_flag_result")
        this.booleanAdapter.toJson(writer, newMatch.canFlagResult)
        writer.name("can_flag_kickoff")
        this.booleanAdapter.toJson(writer, newMatch.canFlagKickoff)
        writer.name("can_flag_opponent")
        this.booleanAdapter.toJson(writer, newMatch.canFlagOpponent)
        writer.name("selected_skills")
        // Copies into a MutableList to fit the delegate's declared type; null stays null.
        this.nullableMutableListOfIntAdapter.toJson(writer, newMatch.selectedSkills?.toMutableList())
        writer.name("goals")
        this.nullableListOfGoalAdapter.toJson(writer, newMatch.goals)
        writer.name("homeTeam")
        this.nullableTeamAdapter.toJson(writer, newMatch.homeTeam)
        writer.name("awayTeam")
        this.nullableTeamAdapter.toJson(writer, newMatch.awayTeam)
        writer.name("positive_skills")
        this.nullableListOfSkillAdapter.toJson(writer, newMatch.positiveSkills)
        writer.name("negated_skills")
        this.nullableListOfSkillAdapter.toJson(writer, newMatch.negatedSkills)
        writer.name("self_evaluation")
        this.nullableListOfSkillEvaluationAdapter.toJson(writer, newMatch.selfEvaluation)
        writer.name("voted_users")
        this.listOfUserAdapter.toJson(writer, newMatch.votedUsers)
        writer.name("physical_effort_rank")
        this.nullableIntAdapter.toJson(writer, newMatch.physicalEffortRank)
        writer.name("reflection_text")
        this.nullableStringAdapter.toJson(writer, newMatch.reflectionText)
        writer.name("full_match_duration")
        this.nullableIntAdapter.toJson(writer, newMatch.fullMatchDuration)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NewMatch)"
    }
}
