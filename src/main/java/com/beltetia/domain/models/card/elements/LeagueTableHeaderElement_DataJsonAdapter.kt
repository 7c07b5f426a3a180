/*
 * Reads and writes LeagueTableHeaderElement.Data as a JSON object with seven snake_case keys. It
 * uses Moshi adapters that are resolved once in the constructor and reused on every call. fromJson
 * collects the values in one pass and builds the object through its four-string constructor. It
 * then assigns the two actions and the impression tracking only for keys that were actually seen.
 * toJson always emits all seven keys in a fixed order.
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

class LeagueTableHeaderElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeagueTableHeaderElement.Data>() {
    /**
     * The index of each name here is what selectName returns below, so this order must match the
     * when branches: 0 to 3 are constructor strings and 4 to 6 are settable properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_text", "played_matches_text",
        "goal_difference_text", "points_text", "element_action", "detail_action", "impression_tracking")
    /**
     * One adapter is shared by all four text fields; the last argument only labels the adapter in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "titleText")
    /**
     * One adapter is shared by element_action and detail_action.
     */
    private val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")
    private val impressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<LeagueTableHeaderElement.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LeagueTableHeaderElement.Data)"

    override fun fromJson(reader: JsonReader): LeagueTableHeaderElement.Data {
        var titleText: String? = null
        var playedMatchesText: String? = null
        var goalDifferenceText: String? = null
        var pointsText: String? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        // Bit mask of the constructor parameters still missing. It starts with every bit set, and
        // bits 0 to 3 are cleared as title, played matches, goal difference and points are read.
        var mask0 = -1
        // These flags let an explicit JSON null overwrite a property, while an absent key leaves
        // the value that construction produced.
        var element_action_set = false
        var detail_action_set = false
        var impression_tracking_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    playedMatchesText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    goalDifferenceText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    pointsText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    element_action = actionAdapter.fromJson(reader)
                    element_action_set = true
                }
                5 -> {
                    detail_action = actionAdapter.fromJson(reader)
                    detail_action_set = true
                }
                6 -> {
                    impression_tracking = impressionTrackingAdapter.fromJson(reader)
                    impression_tracking_set = true
                }
            }
        }
        reader.endObject()
        val result: LeagueTableHeaderElement.Data
        // All four constructor parameters were present, so no defaults are needed.
        if (mask0 == -16) {
            result = LeagueTableHeaderElement.Data(titleText, playedMatchesText, goalDifferenceText, pointsText)
        } else {
            // Otherwise Kotlin's synthetic defaults constructor is called, and its Int argument
            // says which parameters take their declared defaults. For example, with only
            // title_text present the mask is -2, so set bits 1 to 3 default the other three while
            // titleText is used. The trailing null fills the DefaultConstructorMarker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LeagueTableHeaderElement.Data> = constructorRef ?:
            LeagueTableHeaderElement.Data::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, String::class.java,String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            result = localConstructor.newInstance(titleText, playedMatchesText, goalDifferenceText, pointsText,
            mask0, null)
        }
        // These are mutable properties rather than constructor parameters, so they can only be
        // applied once the object exists.
        if (element_action_set) {
            result.element_action = element_action
        }
        if (detail_action_set) {
            result.detail_action = detail_action
        }
        if (impression_tracking_set) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: LeagueTableHeaderElement.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and each null value is handed to its
        // adapter rather than skipped here.
        writer.beginObject()
        writer.name("title_text")
        stringAdapter.toJson(writer, value.titleText)
        writer.name("played_matches_text")
        stringAdapter.toJson(writer, value.playedMatchesText)
        writer.name("goal_difference_text")
        stringAdapter.toJson(writer, value.goalDifferenceText)
        writer.name("points_text")
        stringAdapter.toJson(writer, value.pointsText)
        writer.name("element_action")
        actionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        actionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        impressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }
}
