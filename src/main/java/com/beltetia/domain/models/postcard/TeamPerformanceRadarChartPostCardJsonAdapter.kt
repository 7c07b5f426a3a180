/*
 * Converts TeamPerformanceRadarChartPostCard to and from a JSON object with Moshi. The constructor
 * looks up one delegate adapter per property type and builds an Options table of the twelve JSON
 * keys. fromJson matches each key to its index in that table and hands the value to the matching
 * delegate. It then builds the card from data alone and assigns the other properties afterwards,
 * so keys that are missing keep whatever defaults the class gives them. toJson writes all twelve
 * keys back under the same names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.EvaluationRadarChart
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme

class TeamPerformanceRadarChartPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TeamPerformanceRadarChartPostCard>() {
    /**
     * The order of names in this table fixes the indices that selectName returns in fromJson, so
     * inserting or reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options
    private val nullableEvaluationRadarChartAdapter: JsonAdapter<EvaluationRadarChart?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?>
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?>
    private val nullableSizeAdapter: JsonAdapter<Size?>
    private val themeAdapter: JsonAdapter<Theme>
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    /**
     * This one non-null adapter serves the three flags succeedsSponsor, precedesAction and
     * succeedsSameType, so a JSON null for any of them is an error rather than a fallback.
     */
    private val booleanAdapter: JsonAdapter<Boolean>
    override fun toString(): String = "GeneratedJsonAdapter(TeamPerformanceRadarChartPostCard)"

    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "id",
            "card_action",
            "alert_action",
            "size",
            "theme",
            "type",
            "position",
            "show_share",
            "succeedsSponsor",
            "precedesAction",
            "succeedsSameType"
        )
        this.options = options
        nullableEvaluationRadarChartAdapter = moshi.adapter(
            EvaluationRadarChart::class.java,
            emptySet(),
            "data"
        )
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        // The key actually read and written for this value is card_action, taken from options; the
        // string passed here only labels the lookup.
        nullableCtaActionAdapter = moshi.adapter(CtaAction::class.java, emptySet(), "action")
        nullableAlertActionAdapter =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")
        nullableSizeAdapter = moshi.adapter(Size::class.java, emptySet(), "size")
        themeAdapter = moshi.adapter(Theme::class.java, emptySet(), "theme")
        nullablePostCardTypeAdapter =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")
        // javaObjectType asks for the boxed Integer, so position accepts a JSON null; the same
        // holds for the Boolean adapter used by show_share.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
        nullableBooleanAdapter =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")
        // Boolean::class.java is the primitive boolean type, so null is not a valid value for the
        // flags that use this adapter.
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")
    }

    override fun fromJson(reader: JsonReader): TeamPerformanceRadarChartPostCard {
        reader.beginObject()
        var data: EvaluationRadarChart? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: Size? = null
        var theme: Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        // The _set flags separate a key that is present with a null value from a key that is
        // absent. For example, {"id":null} assigns null to id, while {} leaves id at the
        // instance's own default.
        var id_set = false
        var action_set = false
        var alertAction_set = false
        var size_set = false
        var type_set = false
        var position_set = false
        var showShare_set = false
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table. If
            // a key repeats, the later value simply overwrites the earlier one.
            when (reader.selectName(options)) {
                // data needs no flag because it goes straight into the constructor; a missing key
                // and a JSON null both give null.
                0 -> data = nullableEvaluationRadarChartAdapter.fromJson(reader)
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = true
                }

                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    action_set = true
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertAction_set = true
                }

                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    size_set = true
                }

                // An explicit null for theme throws an exception that names the field and the
                // reader path. When the key is absent, theme stays null and the default is kept
                // further down.
                5 -> theme = themeAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("theme", "theme", reader)

                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    type_set = true
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    position_set = true
                }

                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShare_set = true
                }

                9 -> succeedsSponsor = booleanAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull(
                        "succeedsSponsor", "succeedsSponsor", reader
                    )

                10 -> precedesAction = booleanAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull(
                        "precedesAction", "precedesAction", reader
                    )

                11 -> succeedsSameType = booleanAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull(
                        "succeedsSameType",
                        "succeedsSameType",
                        reader
                    )

                -1 -> {
                    // Unknown keys have both their name and their value consumed, so extra fields
                    // in a payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor; every later line assigns a property on the new
        // instance.
        val result = TeamPerformanceRadarChartPostCard(data = data)
        if (id_set) result.id = id
        if (action_set) result.action = action
        if (alertAction_set) result.alertAction = alertAction
        if (size_set) result.size = size
        // theme can only be null here when the key was absent, because a null value already threw.
        // In that case the property is reassigned its own current value.
        result.theme = theme ?: result.theme
        if (type_set) result.type = type
        if (position_set) result.position = position
        if (showShare_set) result.showShare = showShare
        // The three flags follow the same rule: a missing key keeps the instance's value, while a
        // present key must be a real boolean.
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TeamPerformanceRadarChartPostCard?) {
        // A null card is rejected outright; writing nulls requires wrapping the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including the nullable ones. Whether
        // a null value shows up in the output depends on how the writer handles nulls.
        writer.beginObject()
        writer.name("data")
        nullableEvaluationRadarChartAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value_.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }
}
