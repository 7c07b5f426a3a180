/*
 * Converts MotMVotingResultElement.Data to and from a snake_case JSON object through Moshi.
 * fromJson collects the ten keys into locals and requires match_slug, title_text, voting_closes_at
 * and is_voting_open. It then builds Data with the plain constructor when motm_vote_result and
 * number_of_votes_for_current_user were both read. Otherwise it uses Kotlin's default-argument
 * constructor, looked up by reflection and cached in constructorRef. The action and impression
 * tracking properties are not constructor arguments, so they are assigned afterwards and only when
 * their keys appeared. toJson writes every property under the same names that fromJson reads.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.vote.MotmVoteResult
import java.lang.reflect.Constructor
import java.util.Date

class MotMVotingResultElement_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MotMVotingResultElement.Data>() {

    @Volatile
    private var constructorRef: Constructor<MotMVotingResultElement.Data>? = null

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match_slug", "title_text",
            "voting_closes_at", "is_voting_open", "results", "motm_vote_result",
            "number_of_votes_for_current_user", "element_action", "detail_action", "impression_tracking")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "matchSlug")

    /**
     * The adapter is declared nullable, but fromJson rejects a JSON null for voting_closes_at, so
     * Data never receives a null date from this path.
     */
    private val dateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "votingClosesAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isVotingOpen")

    /**
     * Built from a parameterized List type so that Moshi chooses an adapter for the Results
     * elements rather than for a raw List.
     */
    private val nullableListOfResultsAdapter: JsonAdapter<List<MotmVoteResult.Results>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MotmVoteResult.Results::class.java),
                    emptySet(), "results")

    private val nullableMotmVoteResultAdapter: JsonAdapter<MotmVoteResult?> =
            moshi.adapter(MotmVoteResult::class.java, emptySet(), "motmVoteResult")

    /**
     * Uses the boxed Integer type so that a JSON null can be read as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "numberOfVotesForCurrentUser")

    /**
     * Shared by element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(),
            "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Throws when a required key is missing or when one of the four non-null keys holds JSON null;
     * unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): MotMVotingResultElement.Data {
        reader.beginObject()

        var matchSlug: String? = null
        var titleText: String? = null
        var votingClosesAt: Date? = null
        var isVotingOpen: Boolean? = null
        var results: List<MotmVoteResult.Results>? = null
        var motmVoteResult: MotmVoteResult? = null
        var numberOfVotesForCurrentUser: Int? = null
        // Bit mask of constructor parameters left to their defaults; a bit is cleared once its value was read
        var numberOfVotesForCurrentUserInt = -1
        var elementAction: Action? = null
        var isElementActionSet = false
        var detailAction: Action? = null
        var isDetailActionSet = false
        var impressionTracking: ImpressionTracking? = null
        var isImpressionTrackingSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, whereas an absent key is caught later by
                // missingProperty when the constructor arguments are assembled.
                0 -> matchSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchSlug",
                        "match_slug", reader)
                1 -> titleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText",
                        "title_text", reader)
                2 -> votingClosesAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votingClosesAt",
                        "voting_closes_at", reader)
                3 -> isVotingOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVotingOpen",
                        "is_voting_open", reader)
                4 -> results = nullableListOfResultsAdapter.fromJson(reader)
                5 -> {
                    motmVoteResult = nullableMotmVoteResultAdapter.fromJson(reader)
                    // Clears bit 0x20 (32), which marks the motmVoteResult parameter as supplied.
                    numberOfVotesForCurrentUserInt = numberOfVotesForCurrentUserInt and 0x20.inv()
                }
                6 -> {
                    numberOfVotesForCurrentUser = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0x40 (64); the numberOfVotesForCurrentUser parameter then counts
                    // as supplied even when the JSON value was null.
                    numberOfVotesForCurrentUserInt = numberOfVotesForCurrentUserInt and 0x40.inv()
                }
                7 -> {
                    elementAction = nullableActionAdapter.fromJson(reader)
                    isElementActionSet = true
                }
                8 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    isDetailActionSet = true
                }
                9 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    isImpressionTrackingSet = true
                }
            }
        }
        reader.endObject()

        // Starting from -1 (all bits set), clearing 32 and 64 leaves -1 - 96 = -97, so this branch
        // runs only when both keys were present. If only motm_vote_result was present, the mask is
        // -1 - 32 = -33, and the else branch runs instead.
        val result = if (numberOfVotesForCurrentUserInt == -97) {
            // All parameters constructor invoked
            MotMVotingResultElement.Data(
                matchSlug ?: throw Util.missingProperty("matchSlug", "match_slug", reader),
                titleText ?: throw Util.missingProperty("titleText", "title_text", reader),
                votingClosesAt ?: throw Util.missingProperty("votingClosesAt", "voting_closes_at", reader),
                isVotingOpen ?: throw Util.missingProperty("isVotingOpen", "is_voting_open", reader),
                results,
                motmVoteResult,
                numberOfVotesForCurrentUser)
        } else {
            // The lookup matches the constructor that takes an extra Int mask and a marker
            // parameter after the declared ones, which Kotlin uses to fill in default values.
            val constructor: Constructor<MotMVotingResultElement.Data> =
                    this.constructorRef ?: MotMVotingResultElement.Data::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Date::class.java, Boolean::class.javaPrimitiveType,
                            List::class.java, MotmVoteResult::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Parameters whose bits are still set in the mask take their declared defaults, and
            // the trailing null fills the marker slot. Required keys are checked exactly as in the
            // plain branch.
            constructor.newInstance(
                matchSlug ?: throw Util.missingProperty("matchSlug", "match_slug", reader),
                titleText ?: throw Util.missingProperty("titleText", "title_text", reader),
                votingClosesAt ?: throw Util.missingProperty("votingClosesAt", "voting_closes_at", reader),
                isVotingOpen ?: throw Util.missingProperty("isVotingOpen", "is_voting_open", reader),
                results,
                motmVoteResult,
                numberOfVotesForCurrentUser,
                numberOfVotesForCurrentUserInt,
                null)
            // Reflection call
        }
        // These properties sit outside the constructor, so they are set on the built instance, and
        // only when their key was present; otherwise the instance keeps its own values.
        if (isElementActionSet) result.element_action = elementAction
        if (isDetailActionSet) result.detail_action = detailAction
        if (isImpressionTrackingSet) result.impression_tracking = impressionTracking
        return result
    }

    /**
     * Like the other direction, this refuses a null value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MotMVotingResultElement.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are written, including the three assigned after construction, so the output
        // can be fed straight back into fromJson.
        writer.beginObject()
        writer.name("match_slug")
        stringAdapter.toJson(writer, value.matchSlug)
        writer.name("title_text")
        stringAdapter.toJson(writer, value.titleText)
        writer.name("voting_closes_at")
        dateAdapter.toJson(writer, value.votingClosesAt)
        writer.name("is_voting_open")
        booleanAdapter.toJson(writer, value.isVotingOpen)
        writer.name("results")
        nullableListOfResultsAdapter.toJson(writer, value.results)
        writer.name("motm_vote_result")
        nullableMotmVoteResultAdapter.toJson(writer, value.motmVoteResult)
        writer.name("number_of_votes_for_current_user")
        nullableIntAdapter.toJson(writer, value.numberOfVotesForCurrentUser)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MotMVotingResultElement.Data)"
}
