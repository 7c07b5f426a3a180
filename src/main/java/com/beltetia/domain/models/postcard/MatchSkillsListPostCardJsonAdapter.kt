/*
 * Converts MatchSkillsListPostCard to and from JSON with Moshi. Each property has its own delegate
 * adapter, built once from the supplied Moshi, and toJson and fromJson both walk the same twelve
 * keys. Reading builds the card from data alone and then assigns the other properties one by one.
 * A key missing from the JSON therefore leaves the value the class gives at construction. The
 * nested data object is handled by a separate adapter for MatchSkillsListPostCard.Data.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

@Suppress("unused")
class MatchSkillsListPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillsListPostCard>() {
    /**
     * Key order fixes the index that selectName returns and that fromJson branches on: "data" is 0
     * and "succeedsSameType" is 11, so inserting or reordering a key means renumbering every
     * branch. Two JSON names differ from their properties: "card_action" feeds action and
     * "show_share" feeds showShare.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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

    /**
     * The trailing string in each moshi.adapter call names the property for Moshi's own reporting
     * and has no effect on which JSON key is read or written.
     */
    private val nullableDataAdapter: JsonAdapter<MatchSkillsListPostCard.Data?> =
        moshi.adapter(
            MatchSkillsListPostCard.Data::class.java,
            emptySet(),
            "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(
            CtaAction::class.java,
            emptySet(),
            "action"
        )

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(
            AlertAction::class.java,
            emptySet(),
            "alertAction"
        )

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter(
            PostCard.Size::class.java,
            emptySet(),
            "size"
        )

    /**
     * Unlike its neighbours this adapter is typed non-null, so fromJson treats a JSON null theme
     * as an error rather than a value.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(
            PostCard.Theme::class.java,
            emptySet(),
            "theme"
        )

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(
            PostCardType::class.java,
            emptySet(),
            "type"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "showShare"
        )

    /**
     * Primitive Boolean adapter shared by succeedsSponsor, precedesAction and succeedsSameType. A
     * null that it returns is turned into an error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "succeedsSponsor"
    )

    /**
     * Writes all twelve keys in options order, delegating each value to its adapter. A null card
     * is refused here and is accepted only when this adapter is wrapped with nullSafe.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MatchSkillsListPostCard?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(
            writer,
            value_.data
        )
        writer.name("id")
        nullableStringAdapter.toJson(
            writer,
            value_.id
        )
        // The property action goes out under "card_action", the same key that fromJson reads back
        // into action.
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(
            writer,
            value_.action
        )
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(
            writer,
            value_.alertAction
        )
        writer.name("size")
        nullableSizeAdapter.toJson(
            writer,
            value_.size
        )
        writer.name("theme")
        themeAdapter.toJson(
            writer,
            value_.theme
        )
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(
            writer,
            value_.type
        )
        writer.name("position")
        nullableIntAdapter.toJson(
            writer,
            value_.position
        )
        writer.name("show_share")
        nullableBooleanAdapter.toJson(
            writer,
            value_.showShare
        )
        // The three flags keep camelCase key names, unlike the snake_case keys above, and must
        // stay that way to match options.
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(
            writer,
            value_.succeedsSponsor
        )
        writer.name("precedesAction")
        booleanAdapter.toJson(
            writer,
            value_.precedesAction
        )
        writer.name("succeedsSameType")
        booleanAdapter.toJson(
            writer,
            value_.succeedsSameType
        )
        writer.endObject()
    }

    /**
     * Each known key stores its value in a local. Nullable properties also set a flag, so an
     * explicit JSON null can be told apart from a missing key. If a key appears twice, the later
     * value wins.
     */
    override fun fromJson(
        reader: JsonReader
    ): MatchSkillsListPostCard {
        var data: MatchSkillsListPostCard.Data? = null
        var id: String? = null
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var sizeSet = false
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var showShare: Boolean? = null
        var showShareSet = false
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // data is the only constructor argument, so it needs no flag. A missing "data" key
                // and "data": null both give null.
                0 -> data =
                    nullableDataAdapter.fromJson(reader)
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }
                // An explicit null theme throws the JsonDataException built by
                // Util.unexpectedNull. A missing key leaves the local null, and the constructed
                // theme is kept further down.
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull(
                            "theme",
                            "theme",
                            reader
                        )
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = true
                }
                // Same rule as theme: {"succeedsSponsor": null} fails, while leaving the key out
                // keeps the property's constructed value.
                9 -> succeedsSponsor =
                    booleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull(
                            "succeedsSponsor",
                            "succeedsSponsor",
                            reader
                        )
                10 -> precedesAction =
                    booleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull(
                            "precedesAction",
                            "precedesAction",
                            reader
                        )
                11 -> succeedsSameType =
                    booleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull(
                            "succeedsSameType",
                            "succeedsSameType",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unknown key and skipValue consumes its whole value,
                    // nested objects or arrays included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor. Every other property is assigned afterwards, so
        // what the class sets at construction is the fallback for each absent key.
        val result = MatchSkillsListPostCard(
            data =
                data
        )

        // Nullable properties are only assigned when their key was present, even if its value was null
        if (idSet) {
            // Example: {"id": null} sets idSet and overwrites id with null, while {} skips this
            // and id stays as constructed.
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        if (sizeSet) {
            result.size = size
        }
        // For a non-null property the elvis keeps the constructed value when the key was absent. A
        // present null never reaches this line, because the read already threw.
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        if (showShareSet) {
            result.showShare = showShare
        }
        // The three flags follow the same pattern as theme: the value read from JSON wins,
        // otherwise the constructed value is kept.
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * A capacity of 45 is exactly the length of "GeneratedJsonAdapter(MatchSkillsListPostCard)",
     * so the builder never grows.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MatchSkillsListPostCard").append(')')
    }
}
