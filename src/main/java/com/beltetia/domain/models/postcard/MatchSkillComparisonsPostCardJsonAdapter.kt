/*
 * Converts MatchSkillComparisonsPostCard to and from JSON with Moshi, covering its own data field
 * and the properties it inherits from PostCard. One sub-adapter per value type is fetched from the
 * Moshi instance at construction, and fromJson and toJson send every field through them. Reading
 * collects values into locals, builds the card from data alone, then copies the inherited
 * properties onto it, so properties absent from the JSON keep their constructed values. Writing
 * always emits all twelve keys in a fixed order, under the same names it reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.MatchSkillComparisonsPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme

class MatchSkillComparisonsPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillComparisonsPostCard>() {
    /**
     * The index of each name is the branch number that selectName returns in fromJson, so adding
     * or reordering names means renumbering the when branches to match; card_action and show_share
     * feed the action and showShare properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size",
            "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction",
            "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<Data?> = MoshiAdapters.adapter(moshi, Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<Size?> = MoshiAdapters.adapter(moshi, Size::class.java, "size", "adapter(...)")

    /**
     * Unlike its neighbours this adapter is typed non-null, and fromJson rejects a JSON null for
     * theme instead of storing it.
     */
    private val themeAdapter: JsonAdapter<Theme> = MoshiAdapters.adapter(moshi, Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

    /**
     * Shared by succeedsSponsor, precedesAction and succeedsSameType, which are all non-nullable
     * booleans on read and write.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

    override fun toString(): String = "GeneratedJsonAdapter(MatchSkillComparisonsPostCard)"

    override fun fromJson(reader: JsonReader): MatchSkillComparisonsPostCard {
        reader.beginObject()
        // Every field starts as null so fromJson can tell afterwards whether it was read; the Set
        // flags below keep that distinction for nullable properties, where null is also a legal
        // value.
        var data: Data? = null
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
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var sizeSet = false
        var typeSet = false
        var positionSet = false
        var showShareSet = false
        // Keys may arrive in any order, and a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)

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
                // A JSON null here is an error, raised through Util.unexpectedNull with the
                // property and JSON name, rather than a reset of the theme.
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)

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
                9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)

                10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)

                11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key,
                    // even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only data goes through the constructor; every inherited property is assigned afterwards,
        // so the card starts with whatever values construction gives it.
        val result = MatchSkillComparisonsPostCard(
                data = data
        )
        // A flag, not a null check, guards each nullable property: {"id": null} sets id to null,
        // while a body with no id key leaves it as constructed.
        if (idSet) {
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
        // Non-null properties use the elvis operator instead, because a read null would already
        // have thrown; a missing theme keeps the constructed value.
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
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MatchSkillComparisonsPostCard?) {
        // Null cards are refused outright; callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All keys are written even when their values are null, and whether null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        // The action property goes out under card_action, the same name fromJson reads, so a
        // written card reads back with the same key mapping.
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
