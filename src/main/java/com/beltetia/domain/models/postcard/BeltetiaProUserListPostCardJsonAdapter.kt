/*
 * Converts BeltetiaProUserListPostCard to and from a JSON object with Moshi. fromJson reads the
 * object in one pass and looks up each key's index in options. It hands each value to a per-type
 * adapter held in a field and records which keys appeared. It then builds the card with the
 * one-argument constructor when data was present, or with a reflected defaults constructor when it
 * was not. Last, it copies each inherited property that was present onto the card. toJson writes
 * all twelve keys in a fixed order.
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

class BeltetiaProUserListPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeltetiaProUserListPostCard>() {

    /**
     * The position of each name here is its branch number in fromJson, so inserting or reordering
     * a name means renumbering the when. The JSON keys card_action and show_share fill the
     * properties action and showShare.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
            "card_action", "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
            "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<BeltetiaProUserListPostCard.Data?> = moshi.adapter(
            BeltetiaProUserListPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
            CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
            AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(
            PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
            PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(
            PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * The three non-null Boolean keys share this adapter; a null result is turned into an error at
     * each call site.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java, emptySet(), "succeedsSponsor")

    /**
     * Holds the reflected defaults constructor once the first input without data has needed it.
     * Volatile makes the stored value visible to other threads; concurrent first calls just look
     * it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<BeltetiaProUserListPostCard>? = null

    override fun toString() = "GeneratedJsonAdapter(BeltetiaProUserListPostCard)"

    override fun fromJson(reader: JsonReader): BeltetiaProUserListPostCard {
        reader.beginObject()
        // Inherited properties are collected here and set on the card after it is built, because
        // the constructor takes only data.
        var data: BeltetiaProUserListPostCard.Data? = null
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
        // Bit 0 cleared once "data" was read, so the plain constructor can be used
        var mask0 = -1

        // These flags tell an absent key from one sent as null. A key present with a null value
        // still overwrites the card's default with null, while an absent key keeps the default.
        var setId = false
        var setAction = false
        var setAlertAction = false
        var setSize = false
        var setType = false
        var setPosition = false
        var setShowShare = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are consumed, name and value, so the loop can move
                    // on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    setId = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    setAction = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    setAlertAction = true
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    setSize = true
                }
                // theme, like the three Boolean keys below, must not be null. A JSON null throws
                // an error naming the property and the key, while an absent key leaves the card's
                // own default.
                5 -> theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    setType = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    setPosition = true
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    setShowShare = true
                }
                9 -> succeedsSponsor = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                10 -> precedesAction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                11 -> succeedsSameType = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2 (binary ...11110), so this branch runs whenever the data key
        // was present, even with a null value. The constructor then receives data directly and no
        // reflection is needed.
        if (mask0 == -2) {
            val result = BeltetiaProUserListPostCard(data)
            if (setId) {
                result.id = id
            }
            if (setAction) {
                result.action = action
            }
            if (setAlertAction) {
                result.alertAction = alertAction
            }
            if (setSize) {
                result.size = size
            }
            // A null theme here can only mean the key was absent, since a present null already
            // threw.
            if (theme != null) {
                result.theme = theme
            }
            if (setType) {
                result.type = type
            }
            if (setPosition) {
                result.position = position
            }
            if (setShowShare) {
                result.showShare = showShare
            }
            if (succeedsSponsor != null) {
                result.succeedsSponsor = succeedsSponsor
            }
            if (precedesAction != null) {
                result.precedesAction = precedesAction
            }
            if (succeedsSameType != null) {
                result.succeedsSameType = succeedsSameType
            }
            return result
        }

        // Without data, the Kotlin defaults constructor is used. Its Int argument is a bitmask in
        // which a set bit 0 makes it apply data's default of null, and its trailing marker
        // argument is passed as null.
        val localConstructor = constructorRef ?:
        BeltetiaProUserListPostCard::class.java.getDeclaredConstructor(BeltetiaProUserListPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // mask0 is still -1 here, with all bits set, so every parameter of the defaults
        // constructor takes its default.
        val result = localConstructor.newInstance(data, mask0, null)
        if (setId) {
            result.id = id
        }
        if (setAction) {
            result.action = action
        }
        if (setAlertAction) {
            result.alertAction = alertAction
        }
        if (setSize) {
            result.size = size
        }
        // The Elvis operator keeps whatever theme the constructor set when the key was absent. The
        // three Booleans below work the same way.
        result.theme = theme ?: result.theme
        if (setType) {
            result.type = type
        }
        if (setPosition) {
            result.position = position
        }
        if (setShowShare) {
            result.showShare = showShare
        }
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Unlike fromJson, which may leave properties at their defaults, this always emits every key
     * name, even when the value is null. Output therefore has a stable key set.
     */
    override fun toJson(writer: JsonWriter, value_: BeltetiaProUserListPostCard?) {
        // A null card cannot be written; wrapping the adapter with nullSafe() handles a null
        // before it reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written here match the entries in options, so output read back through
        // fromJson fills the same properties it came from.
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
