/*
 * Reads and writes a MatchCountDownPostCard as a JSON object with twelve keys, using one Moshi
 * delegate adapter per field type. Only data goes through the constructor. Every other field is
 * set afterwards on the built instance, so fields absent from the JSON keep the instance's own
 * defaults. fromJson records which keys appeared and uses a bitmask to choose between the plain
 * constructor and the Kotlin default-argument constructor, then copies the remaining values.
 * toJson writes every key in a fixed order and rejects a null card.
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

@Suppress("DEPRECATION")
class MatchCountDownPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchCountDownPostCard>() {
    /**
     * Key order fixes the indices that selectName returns and that the when in fromJson matches,
     * so adding, removing or reordering a key means renumbering those branches; card_action and
     * show_share differ from their property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
            "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<MatchCountDownPostCard.Data?> =
        moshi.adapter(MatchCountDownPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Labelled "action" after the property, while the JSON key read through it is card_action.
     */
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Non-null delegate, so a JSON null for theme is rejected in fromJson rather than stored.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Shared by succeedsSponsor, precedesAction and succeedsSameType; each rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "succeedsSponsor")

    /**
     * Caches the reflective default-argument constructor after its first lookup; the volatile
     * write lets other threads reuse it, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MatchCountDownPostCard>? = null

    override fun fromJson(reader: JsonReader): MatchCountDownPostCard {
        var data: MatchCountDownPostCard.Data? = null
        var id: String? = null
        // Each xxxSet flag separates an absent key from an explicit JSON null: both leave the
        // local null, but only a present key overwrites the property later.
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
        // Bit 0 stands for data, and a set bit tells the default-argument constructor to use
        // data's default; starting at -1 marks every parameter as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // -2 has only bit 0 cleared, so mask0 becomes -2, meaning data was given, even
                    // as null.
                    mask0 = mask0 and -2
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
                    theme = themeAdapter.fromJson(reader)
                    // A null theme is an error naming the field and reader path; a missing theme
                    // key is not, and leaves the instance's theme untouched.
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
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
                    if (succeedsSponsor == null) {
                        throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor",
                                reader)
                    }
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null) {
                        throw Util.unexpectedNull("precedesAction", "precedesAction",
                                reader)
                    }
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null) {
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType",
                                reader)
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value are skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with a data key, mask0 is -2 and the constructor is called directly; without
        // it, mask0 stays -1 and newInstance(null, -1, null) lets Kotlin apply data's declared
        // default.
        val result: MatchCountDownPostCard = if (mask0 == -2) {
            MatchCountDownPostCard(
                data = data
            )
        } else {
            // Defaulted constructor: (data, mask, marker)
            val localConstructor: Constructor<MatchCountDownPostCard> =
                this.constructorRef ?:
                    MatchCountDownPostCard::class.java.getDeclaredConstructor(MatchCountDownPostCard.Data::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null)
        }
        // The remaining fields are assigned after construction; with duplicate keys, the last
        // value read wins.
        return result.apply {
            if (idSet) this.id = id
            if (actionSet) this.action = action
            if (alertActionSet) this.alertAction = alertAction
            if (sizeSet) this.size = size
            // theme, succeedsSponsor, precedesAction and succeedsSameType are null here only when
            // their keys were absent, so ?: keeps the existing value.
            this.theme = theme ?: this.theme
            if (typeSet) this.type = type
            if (positionSet) this.position = position
            if (showShareSet) this.showShare = showShare
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * Writes all twelve keys in the same order as options, even for null properties; a null card
     * throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MatchCountDownPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
     * 44 only presizes the builder for the fixed label.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MatchCountDownPostCard").append(')')
        }
}
