/*
 * Converts a SmallInlineTextPostCard to and from a JSON object. The only constructor argument is
 * data; eleven further keys fill properties that are assigned after the object is built. fromJson
 * reads the keys in any order into locals, using two masks. mask0 decides how the constructor is
 * called, and mask1 records which of the later properties appeared in the input. toJson writes all
 * twelve keys under the same JSON names it reads, so a written card reads back alike.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import java.lang.reflect.Constructor

class SmallInlineTextPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SmallInlineTextPostCard>() {
    /**
     * selectName returns the position in this list, and that position picks a branch in fromJson,
     * so reordering the names breaks the mapping. Some JSON names differ from the properties they
     * fill: card_action fills action, alert_action fills alertAction, and show_share fills
     * showShare.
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
        "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<SmallInlineTextPostCard.Data?> = moshi.adapter(SmallInlineTextPostCard.Data::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
        emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java,
        emptySet(), "size")

    private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java,
        emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
        emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showShare")

    /**
     * A single non-null adapter serves succeedsSponsor, precedesAction and succeedsSameType; a
     * JSON null for any of them throws instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<SmallInlineTextPostCard>? = null

    /**
     * The capacity of 45 equals the length of the result: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SmallInlineTextPostCard").append(')')
    }

    override fun fromJson(reader: JsonReader): SmallInlineTextPostCard {
        var data: SmallInlineTextPostCard.Data? = null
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
        // In mask0 a set bit means "use the constructor default". In mask1 a set bit means "the
        // key was present, so assign the value even if it is null".
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableDataAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces data's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x1
                }

                2 -> {
                    // action
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask1 = mask1 or 0x2
                }

                3 -> {
                    // alertAction
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask1 = mask1 or 0x4
                }

                4 -> {
                    // size
                    size = nullableSizeAdapter.fromJson(reader)
                    mask1 = mask1 or 0x8
                }

                5 -> {
                    // theme
                    theme = themeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("theme", "theme", reader)
                }

                6 -> {
                    // type
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask1 = mask1 or 0x20
                }

                7 -> {
                    // position
                    position = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 or 0x40
                }

                8 -> {
                    // showShare
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 or 0x80
                }

                9 -> {
                    // succeedsSponsor
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor",
                                    reader)
                }

                10 -> {
                    // precedesAction
                    precedesAction = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("precedesAction", "precedesAction",
                                    reader)
                }

                11 -> {
                    // succeedsSameType
                    succeedsSameType = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType",
                                    reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":null,"id":"x"} gives mask0 = 0xfffffffe, so the direct call runs with
        // data = null. mask1 becomes 0x1, so only id is then set to "x", and the other properties
        // keep the values the constructor gave them.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SmallInlineTextPostCard(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (once)
            val localConstructor: Constructor<SmallInlineTextPostCard> = this.constructorRef ?:
                SmallInlineTextPostCard::class.java.getDeclaredConstructor(SmallInlineTextPostCard.Data::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // The presence check, not the value, decides the assignment, so a JSON null clears the
        // property while an absent key leaves it untouched.
        if (mask1 and 0x1 != 0) {
            result.id = id
        }
        if (mask1 and 0x2 != 0) {
            result.action = action
        }
        if (mask1 and 0x4 != 0) {
            result.alertAction = alertAction
        }
        if (mask1 and 0x8 != 0) {
            result.size = size
        }
        // The non-null properties can't be null when present, so an elvis on the read value is
        // enough: null here means the key was absent, and the existing value is kept.
        result.theme = theme ?: result.theme
        if (mask1 and 0x20 != 0) {
            result.type = type
        }
        if (mask1 and 0x40 != 0) {
            result.position = position
        }
        if (mask1 and 0x80 != 0) {
            result.showShare = showShare
        }
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Every key is written, including those whose value is null, and each key uses the JSON name
     * that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: SmallInlineTextPostCard?) {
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
