/*
 * Converts MatchHeadToHeadPostCard to and from a JSON object with twelve fixed keys, using one
 * delegate adapter per value type obtained from the Moshi instance. Reading builds the card from
 * "data" alone, through the primary constructor when the key was present or through a reflectively
 * found defaults-aware constructor when it was not. It then assigns the remaining properties onto
 * the new instance. Two bitmasks filled during the read record which keys appeared, so absent keys
 * keep the card's own defaults while keys given as null overwrite them.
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
import com.beltetia.domain.models.postcard.MatchHeadToHeadPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import java.lang.reflect.Constructor

class MatchHeadToHeadPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchHeadToHeadPostCard>() {

    /**
     * Caches the reflective constructor lookup, done only when a card without "data" is first
     * read; volatile so other threads see the cached value, and a race at worst repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MatchHeadToHeadPostCard>? = null

    /**
     * selectName returns an index into this list, so its order must match the numbered branches in
     * fromJson; reordering one without the other assigns values to the wrong properties.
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

    private val nullableDataAdapter: JsonAdapter<Data?> =
        MoshiAdapters.adapter(moshi, Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<Size?> =
        MoshiAdapters.adapter(moshi, Size::class.java, "size", "adapter(...)")

    /**
     * Typed non-null, so an explicit JSON null for "theme" is rejected in fromJson instead of
     * being stored.
     */
    private val themeAdapter: JsonAdapter<Theme> =
        MoshiAdapters.adapter(moshi, Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

    /**
     * Shared by succeedsSponsor, precedesAction and succeedsSameType; being non-null, it makes a
     * JSON null for any of the three an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapters.adapter(moshi, Boolean::class.java, "succeedsSponsor", "adapter(...)")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(MatchHeadToHeadPostCard)")
    }

    override fun fromJson(reader: JsonReader): MatchHeadToHeadPostCard {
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
        // mask0 gets one bit per nullable property assigned after construction (0x10 and 0x20 are
        // never used). mask1 starts with every bit set and loses bit 0 when "data" is read,
        // because a set bit tells the synthetic constructor to use that parameter's default.
        var mask0 = 0
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000001
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000002
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000004
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000008
                }
                // No mask bit is needed here: null is rejected on read, so a null local after the
                // loop can only mean the key was absent.
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000040
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000080
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000100
                }
                9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "succeedsSponsor", "succeedsSponsor", reader)
                10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "precedesAction", "precedesAction", reader)
                11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)

                -1 -> {
                    // Unknown keys are dropped: the name first, then the whole value, including
                    // any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: MatchHeadToHeadPostCard
        // Example: {"data": {...}} clears bit 0, so mask1 equals 0xfffffffe and the primary
        // constructor is called. With no "data" key, mask1 stays -1 and bit 0 makes the synthetic
        // constructor apply the default.
        if (mask1 == 0xfffffffe.toInt()) {
            result = MatchHeadToHeadPostCard(data)
        } else {
            // "data" was absent: go through the synthetic constructor so its default value applies.
            val localConstructor: Constructor<MatchHeadToHeadPostCard> = this.constructorRef
                ?: MatchHeadToHeadPostCard::class.java.getDeclaredConstructor(Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments are the data local (still null here), the mask and null for the marker
            // parameter.
            result = localConstructor.newInstance(data, mask1, null)
        }
        return result.apply {
            // Example: "id": null sets bit 0x1, so id is overwritten with null; with no "id" key
            // the bit stays clear and the card keeps the id it was constructed with.
            if (mask0 and 0x00000001 != 0) {
                this.id = id
            }
            if (mask0 and 0x00000002 != 0) {
                this.action = action
            }
            if (mask0 and 0x00000004 != 0) {
                this.alertAction = alertAction
            }
            if (mask0 and 0x00000008 != 0) {
                this.size = size
            }
            // Non-null fields carry no bit: a null local means the key was absent, so the value
            // already on the card is kept.
            this.theme = theme ?: this.theme
            if (mask0 and 0x00000040 != 0) {
                this.type = type
            }
            if (mask0 and 0x00000080 != 0) {
                this.position = position
            }
            if (mask0 and 0x00000100 != 0) {
                this.showShare = showShare
            }
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * Writes all twelve keys in options order, with action under "card_action" and showShare under
     * "show_share", so the output reads back through fromJson. Whether null values appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MatchHeadToHeadPostCard?) {
        // A null card is rejected; wrapping this adapter with nullSafe writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
