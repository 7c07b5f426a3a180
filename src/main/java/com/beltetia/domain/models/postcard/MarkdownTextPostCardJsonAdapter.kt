/*
 * Converts a MarkdownTextPostCard to and from a JSON object through Moshi, handing each property
 * to a per-type adapter that is built once from the Moshi instance passed in. fromJson reads the
 * keys in any order and tracks which ones were present. It then builds the card either through the
 * one-argument constructor, when "data" was read, or through a cached reflective constructor that
 * applies the constructor default for data otherwise. Finally it copies each property that was
 * present onto the mutable result. toJson always writes all twelve keys in one fixed order.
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

class MarkdownTextPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkdownTextPostCard>() {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so inserting or
     * reordering names silently shifts every branch; keys are matched exactly, mixing snake_case
     * and camelCase as written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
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

    /**
     * The trailing string passed to each moshi.adapter call is a property name that Moshi uses
     * only in its error messages; adapters are shared wherever the types match.
     */
    private val nullableDataAdapter: JsonAdapter<MarkdownTextPostCard.Data?> =
            moshi.adapter(MarkdownTextPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
            moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Unlike the other object adapters this one is non-nullable, and fromJson rejects an explicit
     * null theme instead of storing it.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showShare")

    /**
     * One adapter serves the three non-null flags succeedsSponsor, precedesAction and
     * succeedsSameType.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<MarkdownTextPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MarkdownTextPostCard)"

    override fun fromJson(reader: JsonReader): MarkdownTextPostCard {
        var data: MarkdownTextPostCard.Data? = null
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
        // Bit 0 of mask0 tracks the data parameter: it starts set (-1, all bits) and is cleared
        // when "data" is read, so -1 after the loop means the constructor default must be used.
        var mask0 = -1
        // These flags tell an explicit JSON null apart from an absent key for nullable properties:
        // a present null overwrites the card's default, an absent key leaves it untouched.
        var idSet = 0
        var actionSet = 0
        var alertActionSet = 0
        var sizeSet = 0
        var typeSet = 0
        var positionSet = 0
        var showShareSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name then value, so extra server fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Example: -1 and 0xfffffffe gives 0xfffffffe (-2), the value tested after the
                    // loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 0x1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = 0x1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = 0x1
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = 0x1
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    // A present "theme" must be non-null; an absent key leaves theme null here, so
                    // the card keeps its own default below.
                    if (theme == null)
                        throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = 0x1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 0x1
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = 0x1
                }
                9 -> {
                    // Each of these three flags throws on an explicit null but may be omitted, in
                    // which case the card's default is kept.
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                    if (succeedsSponsor == null)
                        throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null)
                        throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null)
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffe only when "data" was read, so the card can be built directly
        // with the parsed value, even if that value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            val result = MarkdownTextPostCard(
                    data = data
            )
            if (idSet != 0x0)
                result.id = id
            if (actionSet != 0x0)
                result.action = action
            if (alertActionSet != 0x0)
                result.alertAction = alertAction
            if (sizeSet != 0x0)
                result.size = size
            // Non-nullable properties use the elvis form because a local that is still null can
            // only mean the key was absent.
            result.theme = theme ?: result.theme
            if (typeSet != 0x0)
                result.type = type
            if (positionSet != 0x0)
                result.position = position
            if (showShareSet != 0x0)
                result.showShare = showShare
            result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
            result.precedesAction = precedesAction ?: result.precedesAction
            result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
            return result
        } else {
            // Reached only when "data" was absent: the reflective constructor takes data, the bit
            // mask and a marker argument, and a set bit 0 makes it ignore the passed null and
            // apply the declared default.
            @Suppress("CAST_NEVER_SUCCEEDS")
            val localConstructor: Constructor<MarkdownTextPostCard> = this.constructorRef ?:
                    MarkdownTextPostCard::class.java.getDeclaredConstructor(MarkdownTextPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is still -1 here, so every defaultable parameter takes its default; the null
            // fills the marker slot.
            val result = localConstructor.newInstance(data, mask0,
                    null)
            // The same copy-back steps as in the direct branch, so a change to one branch must be
            // repeated in the other.
            if (idSet != 0x0)
                result.id = id
            if (actionSet != 0x0)
                result.action = action
            if (alertActionSet != 0x0)
                result.alertAction = alertAction
            if (sizeSet != 0x0)
                result.size = size
            result.theme = theme ?: result.theme
            if (typeSet != 0x0)
                result.type = type
            if (positionSet != 0x0)
                result.position = position
            if (showShareSet != 0x0)
                result.showShare = showShare
            result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
            result.precedesAction = precedesAction ?: result.precedesAction
            result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
            return result
        }
    }

    /**
     * A null card cannot be written as an object; callers needing nulls must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MarkdownTextPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order and always included, even when a value is null;
        // reading does not depend on this order.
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
