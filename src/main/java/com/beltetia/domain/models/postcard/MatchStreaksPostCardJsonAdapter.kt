/*
 * Converts MatchStreaksPostCard to and from a JSON object, handing each field to a per-type
 * adapter that is resolved once when this adapter is built. fromJson accepts keys in any order and
 * builds the object through its constructor, where data is the only argument. It then assigns the
 * other mutable properties on the result, but only those the JSON contained, so absent keys keep
 * the object's defaults. toJson writes all twelve keys in a fixed order. The reflected
 * default-argument constructor is cached in a volatile field shared by all calls.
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
import java.lang.reflect.Constructor

/**
 * A {@link JsonAdapter} for {@link MatchStreaksPostCard} using the given {@link Moshi}.
 */
class MatchStreaksPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<MatchStreaksPostCard>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson: "data" is 0 and "succeedsSameType" is 11. Keys mix snake_case and camelCase, and
     * renaming one changes which key is accepted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<MatchStreaksPostCard.Data?> = MoshiAdapters.adapter(moshi, MatchStreaksPostCard.Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")

    /**
     * This adapter is typed non-null, so a JSON null for theme throws in fromJson instead of being
     * assigned.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

    /**
     * Shared by the three flags succeedsSponsor, precedesAction and succeedsSameType; a JSON null
     * for any of them throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java, "succeedsSponsor", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<MatchStreaksPostCard>? = null

    override fun fromJson(reader: JsonReader): MatchStreaksPostCard {
        var data: MatchStreaksPostCard.Data? = null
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
        // Default-argument mask passed to the synthetic constructor.
        var mask0 = -1
        // A cleared bit marks a property that was present in the JSON.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Bit 0 of mask0 belongs to the data parameter; clearing it turns -1 into -2
                    // (0xFFFFFFFE).
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A mask1 bit is 1 shifted by the key's index in options: id at index 1 uses
                    // 0x2 and size at index 4 uses 0x10. Theme and the three flags get no bit,
                    // because a non-null local already shows that they were present.
                    mask1 = mask1 and 0x00000002.inv()
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                5 -> theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                9 -> succeedsSponsor = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                10 -> precedesAction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                11 -> succeedsSameType = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so an unknown
                    // key never desyncs the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When data was read, mask0 equals -2 and the plain constructor is enough. When data is
        // absent, mask0 stays -1 with bit 0 set, so the default-argument constructor is invoked
        // and Kotlin supplies data's declared default.
        val result: MatchStreaksPostCard = if (mask0 == 0x00000001.inv()) {
            MatchStreaksPostCard(data)
        } else {
            // The parameter list (Data, int, marker) matches Kotlin's default-argument
            // constructor, and the trailing null passed on the next line fills the marker slot.
            val localConstructor: Constructor<MatchStreaksPostCard> = this.constructorRef ?: MatchStreaksPostCard::class.java.getDeclaredConstructor(MatchStreaksPostCard.Data::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(data, mask0, null)
        }
        // The bit tests separate an explicit JSON null from an absent key. For example, "size":
        // null clears bit 0x10 and sets size to null, while leaving out "size" keeps whatever
        // value the object was built with.
        return result.apply {
            if (mask1 and 0x00000002 == 0)
                this.id = id
            if (mask1 and 0x00000004 == 0)
                this.action = action
            if (mask1 and 0x00000008 == 0)
                this.alertAction = alertAction
            if (mask1 and 0x00000010 == 0)
                this.size = size
            // For the non-null types, a null local can only mean the key was absent, so the
            // current value is kept.
            this.theme = theme ?: this.theme
            if (mask1 and 0x00000040 == 0)
                this.type = type
            if (mask1 and 0x00000080 == 0)
                this.position = position
            if (mask1 and 0x00000100 == 0)
                this.showShare = showShare
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * Key names repeat those in options, so the output reads back through fromJson. Nullable
     * fields go through their nullable adapters, while a null card itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: MatchStreaksPostCard?) {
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

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MatchStreaksPostCard").append(')')
    }
}
