/*
 * Converts LeagueTableRowElement.Data to and from a JSON object with nine snake_case keys.
 * fromJson reads the keys in any order into locals and records in a bit mask which of the six
 * constructor arguments appeared. It then builds the object with the plain constructor when all
 * six were read, or else with a reflected constructor that fills in defaults, which it caches in
 * constructorRef. Both actions and the impression tracking are not constructor arguments, so they
 * are assigned on the built object only when their key appeared. toJson writes all nine keys in a
 * fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class LeagueTableRowElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<LeagueTableRowElement.Data>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("league_ranking", "played_matches", "goal_difference", "points", "is_highlight", "title", "element_action", "detail_action", "impression_tracking")

    /**
     * One adapter serves all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "leagueRanking")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHighlight")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Looked up by reflection on the first read that lacks some constructor argument, then reused;
     * Volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<LeagueTableRowElement.Data>? = null

    override fun fromJson(reader: JsonReader): LeagueTableRowElement.Data {
        var leagueRanking: String? = null
        var playedMatches: String? = null
        var goalDifference: String? = null
        var points: String? = null
        // Starts as false so a non-null value can always be passed to the reflected constructor;
        // when the key is absent its mask bit stays set, so the constructor uses its own default
        // for that parameter.
        var isHighlight: Boolean? = false
        var title: String? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        // These flags tell an absent key apart from a key holding JSON null, so an explicit null
        // still overwrites the property after construction.
        var element_actionSet = false
        var detail_actionSet = false
        var impression_trackingSet = false
        // Each cleared bit marks a constructor parameter that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Bits map to constructor parameters in order: leagueRanking 1, playedMatches 2,
            // goalDifference 4, points 8, isHighlight 0x10, title 0x20.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    leagueRanking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    playedMatches = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    goalDifference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    points = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // A JSON null is rejected here because isHighlight is a non-null Boolean; the
                    // exception names both the property and the JSON key.
                    isHighlight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHighlight", "is_highlight", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                7 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                8 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
            }
        }
        reader.endObject()
        val result: LeagueTableRowElement.Data
        // -64 is -1 with its low six bits cleared, meaning every constructor argument was read.
        // For example, if only title is missing, bit 0x20 stays set, mask0 is -32, and the
        // reflected path runs with title left to its default.
        if (mask0 == -64) {
            result = LeagueTableRowElement.Data(
                leagueRanking = leagueRanking,
                playedMatches = playedMatches,
                goalDifference = goalDifference,
                points = points,
                isHighlight = isHighlight as Boolean,
                title = title)
        } else {
            // Missing properties fall back to the constructor's defaults.
            val localConstructor: Constructor<LeagueTableRowElement.Data> = this.constructorRef
                ?: LeagueTableRowElement.Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup's parameter types must follow Data's constructor order, then the Int mask
            // and the marker; the trailing null fills the marker slot.
            result = localConstructor.newInstance(leagueRanking, playedMatches, goalDifference, points, isHighlight,
                title, mask0, null)
        }
        // Applied after construction, so these replace whatever the constructor set; absent keys
        // leave those properties untouched.
        if (element_actionSet) {
            result.element_action = element_action
        }
        if (detail_actionSet) {
            result.detail_action = detail_action
        }
        if (impression_trackingSet) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LeagueTableRowElement.Data?) {
        // Null is rejected rather than written; wrapping with nullSafe lets null through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property goes to its adapter, null or not, in the same key order as options.
        writer.beginObject()
        writer.name("league_ranking")
        nullableStringAdapter.toJson(writer, value_.leagueRanking)
        writer.name("played_matches")
        nullableStringAdapter.toJson(writer, value_.playedMatches)
        writer.name("goal_difference")
        nullableStringAdapter.toJson(writer, value_.goalDifference)
        writer.name("points")
        nullableStringAdapter.toJson(writer, value_.points)
        writer.name("is_highlight")
        booleanAdapter.toJson(writer, value_.isHighlight)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LeagueTableRowElement.Data)"
    }
}
