/*
 * Converts a MotmVotingResultPostCard to and from a JSON object with Moshi, using per-field
 * adapters that are resolved once from the Moshi instance at construction and reused on every
 * call. fromJson maps each key through the options table to a branch and collects values into
 * locals. It then builds the card from data alone and overwrites the other mutable properties only
 * for keys that actually appeared, so absent keys keep the card's defaults. toJson writes all
 * twelve keys in a fixed order.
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

@Suppress("unused")
class MotmVotingResultPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MotmVotingResultPostCard>() {

    /**
     * Position in this list is the index selectName returns, so reordering it means renumbering
     * the when branches in fromJson; three keys are camelCase while the rest are snake_case, and
     * toJson writes the same spellings so a round trip matches.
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
            "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<MotmVotingResultPostCard.Data?> =
            MoshiAdapters.adapter(moshi, MotmVotingResultPostCard.Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
            MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
            MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")

    /**
     * Typed non-null, yet fromJson still checks its result and rejects a JSON null for theme.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

    /**
     * Built for the primitive boolean type and shared by succeedsSponsor, precedesAction and
     * succeedsSameType.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            MoshiAdapters.adapter(moshi, Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

    override fun fromJson(reader: JsonReader): MotmVotingResultPostCard {
        var data: MotmVotingResultPostCard.Data? = null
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

        // These flags separate an absent key from a key sent as null: {"id":null} sets idSet to 1
        // and stores null in result.id, while omitting id leaves whatever MotmVotingResultPostCard
        // assigned by default.
        var idSet = 0
        var actionSet = 0
        var alertActionSet = 0
        var sizeSet = 0
        var themeSet = 0
        var typeSet = 0
        var positionSet = 0
        var showShareSet = 0
        var succeedsSponsorSet = 0
        var precedesActionSet = 0
        var succeedsSameTypeSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // No flag is needed here because data goes straight to the constructor, so
                    // absent and null both give null.
                    data = nullableDataAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = 1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = 1
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = 1
                }
                5 -> {
                    // A JSON null for theme stops parsing with the exception built by
                    // Util.unexpectedNull, naming the property, the key and the reader path; an
                    // absent theme is accepted.
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                    themeSet = 1
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = 1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 1
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = 1
                }
                9 -> {
                    // Same rule as theme: null is rejected, absence keeps the default.
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                    succeedsSponsorSet = 1
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                    precedesActionSet = 1
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                    succeedsSameTypeSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value discards an unknown key together with
                    // its whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data passes through the constructor; every other property is assigned afterwards,
        // which relies on them being mutable.
        val result = MotmVotingResultPostCard(
                data = data
        )

        result.id = if (idSet == 0) result.id else id
        result.action = if (actionSet == 0) result.action else action
        result.alertAction = if (alertActionSet == 0) result.alertAction else alertAction
        result.size = if (sizeSet == 0) result.size else size
        // The !! cannot fail here because themeSet becomes 1 only after a non-null value was
        // stored; the same holds for the three boolean flags below.
        result.theme = if (themeSet == 0) result.theme else theme!!
        result.type = if (typeSet == 0) result.type else type
        result.position = if (positionSet == 0) result.position else position
        result.showShare = if (showShareSet == 0) result.showShare else showShare
        result.succeedsSponsor = if (succeedsSponsorSet == 0) result.succeedsSponsor else succeedsSponsor!!
        result.precedesAction = if (precedesActionSet == 0) result.precedesAction else precedesAction!!
        result.succeedsSameType = if (succeedsSameTypeSet == 0) result.succeedsSameType else succeedsSameType!!
        return result
    }

    /**
     * A null card is refused outright; callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MotmVotingResultPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether those nulls appear in the
        // output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value.alertAction)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value.succeedsSameType)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label naming the model type, for example in debugging output.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("MotmVotingResultPostCard")
        append(')')
    }
}
