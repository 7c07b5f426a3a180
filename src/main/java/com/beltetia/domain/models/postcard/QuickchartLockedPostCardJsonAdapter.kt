/*
 * Converts QuickchartLockedPostCard to and from JSON. fromJson walks the object's keys once and
 * holds each value in a local. It then builds the card from "data" alone and copies the remaining
 * PostCard properties onto it. Per-key flags let an explicit JSON null overwrite a property, while
 * an absent key leaves the value the new card already holds. toJson writes the same twelve keys
 * back, so the key names in both methods must stay in step.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class QuickchartLockedPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickchartLockedPostCard>() {
    /**
     * selectName returns a key's index in this list, so this order fixes the when branches in
     * fromJson: "data" is 0 and "succeedsSameType" is 11. Keys mix snake_case and camelCase and
     * must match the JSON exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "id", "card_action", "alert_action", "size", "theme", "type", "position", "show_share",
            "succeedsSponsor", "precedesAction", "succeedsSameType")

    /**
     * Delegate adapters are looked up from the Moshi instance once, at construction, and reused
     * for every card.
     */
    private val nullableDataAdapter: JsonAdapter<QuickchartLockedPostCard.Data?> =
            moshi.adapter<QuickchartLockedPostCard.Data?>(QuickchartLockedPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
            moshi.adapter<PostCard.Size?>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Shared by succeedsSponsor, precedesAction and succeedsSameType, all of which reject null in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "succeedsSponsor")

    /**
     * The capacity 46 is the exact length of the result: 21 chars for the prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("QuickchartLockedPostCard").append(')') }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
     * branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): QuickchartLockedPostCard {
        var data: QuickchartLockedPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        // These flags record that a key was present, even with a JSON null. The copy step below
        // uses them to tell {"id": null}, which clears id, from {}, which leaves id as
        // constructed.
        var idIsSet = false
        var actionIsSet = false
        var alertActionIsSet = false
        var sizeIsSet = false
        var typeIsSet = false
        var positionIsSet = false
        var showShareIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No flag is needed for data: it goes to the constructor, so an absent key and
                    // a null both produce null data.
                    data = nullableDataAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idIsSet = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionIsSet = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionIsSet = true
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeIsSet = true
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    // Util.unexpectedNull builds an exception naming the property and the reader's
                    // path, so a null theme aborts the whole card instead of being stored.
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeIsSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionIsSet = true
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareIsSet = true
                }
                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                    if (succeedsSponsor == null) {
                        throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                    }
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null) {
                        throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                    }
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null) {
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data is a constructor parameter; every other property is set after construction.
        val result = QuickchartLockedPostCard(
            data = data
        )
        if (idIsSet) {
            result.id = id
        }
        if (actionIsSet) {
            result.action = action
        }
        if (alertActionIsSet) {
            result.alertAction = alertAction
        }
        if (sizeIsSet) {
            result.size = size
        }
        // For a non-null field, a missing key leaves the local null, and the elvis keeps the value
        // the card already holds. A present key was already checked non-null above.
        result.theme = theme ?: result.theme
        if (typeIsSet) {
            result.type = type
        }
        if (positionIsSet) {
            result.position = position
        }
        if (showShareIsSet) {
            result.showShare = showShare
        }
        // The three flags use the same fallback. For example, JSON with only "precedesAction":
        // true sets that flag and leaves the other two as constructed.
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Accepts non-null cards only; callers that may hold a null card must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: QuickchartLockedPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under the same names the options table reads, including "card_action"
        // for action and "show_share" for showShare, so the output parses back into the same
        // properties.
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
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
