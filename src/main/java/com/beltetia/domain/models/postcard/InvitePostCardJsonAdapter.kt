/*
 * Converts InvitePostCard objects to and from JSON objects with Moshi, passing each field's value
 * to an adapter taken from the shared Moshi instance. Reading gathers every recognised key into
 * locals and builds the card through its constructor, which takes only data. It then assigns the
 * other properties afterwards, touching only those the JSON supplied, so absent ones keep the
 * values the class gives them. Writing always emits all twelve keys in a fixed order. The cached
 * constructor is the only state kept between calls.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class InvitePostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitePostCard>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson. The JSON keys card_action, alert_action and show_share map to
     * the properties action, alertAction and showShare.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
        "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<InvitePostCard.Data?> =
        moshi.adapter<InvitePostCard.Data?>(InvitePostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter<PostCard.Size?>(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Theme and the three flags below use non-null adapters, so an explicit JSON null for any of
     * them fails the read instead of being stored.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "succeedsSponsor")

    /**
     * Holds the synthetic defaults constructor once reflection has found it, so later reads that
     * omit data skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<InvitePostCard>? = null

    override fun fromJson(reader: JsonReader): InvitePostCard {
        var data: InvitePostCard.Data? = null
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
        // Bit 0 is cleared when "data" was read; the other flags mark which body properties were present
        var mask0 = -1
        // These flags let an explicit JSON null overwrite a nullable property, while a missing key
        // leaves it untouched; a plain null check on the local could not tell those two cases
        // apart.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var sizeSet = false
        var typeSet = false
        var positionSet = false
        var showShareSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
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
                5 -> {
                    // Theme needs no Set flag: because null is rejected, a non-null local already
                    // proves the key was present.
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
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
                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                }
            }
        }
        reader.endObject()

        // 0xfffffffe is -1 with only bit 0 cleared, meaning data was read, so the one-argument
        // constructor is enough. For {"id":"x"} the mask stays -1 and the else branch runs; the
        // still-set bit 0 makes the synthetic constructor use data's default.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            InvitePostCard(data)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: InvitePostCard::class.java.getDeclaredConstructor(
                InvitePostCard.Data::class.java
                    , Int::class.javaPrimitiveType
                , Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, which only serves
            // to pick out this synthetic signature.
            localConstructor.newInstance(data, mask0, null)
        }

        // These properties are not constructor parameters, so they are assigned here. This must
        // come after construction so that JSON values replace the defaults the constructor set.
        if (idSet) result.id = id
        if (actionSet) result.action = action
        if (alertActionSet) result.alertAction = alertAction
        if (sizeSet) result.size = size
        // An absent theme or flag writes the constructor's value back to itself, leaving it
        // unchanged.
        result.theme = theme ?: result.theme
        if (typeSet) result.type = type
        if (positionSet) result.position = position
        if (showShareSet) result.showShare = showShare
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType

        return result
    }

    override fun toJson(writer: JsonWriter, value: InvitePostCard?) {
        // Only a non-null card can be written; wrapping the adapter with nullSafe() lets the
        // wrapper deal with null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written every time, under the same JSON names that fromJson accepts,
        // so this adapter can read the output back.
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
     * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InvitePostCard").append(')')
    }
}
