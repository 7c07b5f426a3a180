/*
 * Converts MotMVotingCountDownElement.Data to and from a JSON object with snake_case keys,
 * delegating each value to a Moshi sub-adapter for strings, dates, profile-picture lists, actions
 * or impression tracking. The sub-adapters are looked up once in the constructor from the given
 * Moshi and reused on every call. fromJson accepts keys in any order. It requires the five
 * constructor fields and treats the two actions and impression tracking as optional properties
 * that are assigned after construction. toJson writes all eight keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.card.Action
import java.util.Date

class MotMVotingCountDownElement_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<MotMVotingCountDownElement.Data>() {

    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * this list requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match_slug", "title_text",
            "subtitle_text", "voting_closes_at", "users_voted", "element_action", "detail_action",
            "impression_tracking")

    /**
     * One adapter serves match_slug, title_text and subtitle_text, since all three are plain
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "matchSlug")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "votingClosesAt")

    /**
     * A parameterized List<ProfilePicture> type is built because a raw List class cannot carry the
     * element type Moshi needs to pick the ProfilePicture adapter.
     */
    private val listOfProfilePictureAdapter: JsonAdapter<List<ProfilePicture>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfilePicture::class.java),
            emptySet(), "usersVoted")

    /**
     * Serves both element_action and detail_action, and it can yield null for a JSON null, so its
     * result is stored without a null check.
     */
    private val nullableActionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Fails with a JsonDataException from Util when a required key is absent or explicitly null,
     * and silently skips keys not listed in options.
     */
    override fun fromJson(reader: JsonReader): MotMVotingCountDownElement.Data {
        reader.beginObject()
        var matchSlug: String? = null
        var titleText: String? = null
        var subtitleText: String? = null
        var votingClosesAt: Date? = null
        var usersVoted: List<ProfilePicture>? = null
        var elementAction: Action? = null
        // Each _isSet flag separates an absent key from an explicit null, so a missing key leaves
        // the object's own value for that property untouched instead of overwriting it with null.
        var elementAction_isSet = false
        var detailAction: Action? = null
        var detailAction_isSet = false
        var impressionTracking: ImpressionTracking? = null
        var impressionTracking_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key fails here at once, naming both the
                    // Kotlin property and the JSON key.
                    matchSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchSlug",
                            "match_slug", reader)
                }
                1 -> {
                    titleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText",
                            "title_text", reader)
                }
                2 -> {
                    subtitleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleText",
                            "subtitle_text", reader)
                }
                3 -> {
                    votingClosesAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votingClosesAt",
                            "voting_closes_at", reader)
                }
                4 -> {
                    usersVoted = listOfProfilePictureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usersVoted",
                            "users_voted", reader)
                }
                5 -> {
                    // A JSON null is accepted here and still marks the key as set, so it later
                    // overwrites the property with null.
                    elementAction = nullableActionAdapter.fromJson(reader)
                    elementAction_isSet = true
                }
                6 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    detailAction_isSet = true
                }
                7 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTracking_isSet = true
                }
                -1 -> {
                    // selectName returns -1 for a name not in options; skipping both the name and
                    // its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here never appeared in the object, and the first one in
        // this order is reported; for example, JSON holding only match_slug fails on titleText.
        val result = MotMVotingCountDownElement.Data(
                matchSlug = matchSlug ?: throw Util.missingProperty("matchSlug", "match_slug", reader),
                titleText = titleText ?: throw Util.missingProperty("titleText", "title_text", reader),
                subtitleText = subtitleText ?: throw Util.missingProperty("subtitleText",
                        "subtitle_text", reader),
                votingClosesAt = votingClosesAt ?: throw Util.missingProperty("votingClosesAt",
                        "voting_closes_at", reader),
                usersVoted = usersVoted ?: throw Util.missingProperty("usersVoted", "users_voted", reader)
        )
        // These values are assigned after construction because the Data constructor does not take
        // them.
        if (elementAction_isSet) {
            result.element_action = elementAction
        }
        if (detailAction_isSet) {
            result.detail_action = detailAction
        }
        if (impressionTracking_isSet) {
            result.impression_tracking = impressionTracking
        }
        return result
    }

    /**
     * The value must be non-null, and callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MotMVotingCountDownElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_slug")
        stringAdapter.toJson(writer, value_.matchSlug)
        writer.name("title_text")
        stringAdapter.toJson(writer, value_.titleText)
        writer.name("subtitle_text")
        stringAdapter.toJson(writer, value_.subtitleText)
        writer.name("voting_closes_at")
        dateAdapter.toJson(writer, value_.votingClosesAt)
        writer.name("users_voted")
        listOfProfilePictureAdapter.toJson(writer, value_.usersVoted)
        // The optional entries are written even when they are null, leaving it to the writer's own
        // settings whether a null name and value appear in the output.
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MotMVotingCountDownElement.Data)"
}
