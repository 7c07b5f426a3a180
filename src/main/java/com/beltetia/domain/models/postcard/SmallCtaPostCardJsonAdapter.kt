/*
 * Reads and writes SmallCtaPostCard as a JSON object with Moshi. fromJson walks the object's keys
 * once, parses each known key through its own field adapter and skips the rest. It then builds the
 * card and assigns the remaining fields to it. Only "data" goes through a constructor; every other
 * field is set on the built object, so the constructor's values stay for any key missing from the
 * JSON. toJson writes the same twelve keys in the order of the options list, so its output reads
 * back through fromJson.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.io.IOException
import java.lang.reflect.Constructor

class SmallCtaPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SmallCtaPostCard>() {
    @Volatile
    private var constructorRef: Constructor<SmallCtaPostCard>? = null

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order. The JSON keys card_action and show_share end up in action and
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
        "precedesAction",
        "succeedsSameType"
    )

    private val nullableDataAdapter: JsonAdapter<SmallCtaPostCard.Data?> = moshi.adapter(
        SmallCtaPostCard.Data::class.java,
        emptySet(),
        "data"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java,
        emptySet(),
        "action"
    )
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
        AlertAction::class.java,
        emptySet(),
        "alertAction"
    )
    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(
        PostCard.Size::class.java,
        emptySet(),
        "size"
    )
    /**
     * Non-null adapter, because fromJson rejects a JSON null for theme instead of storing it.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
        PostCard.Theme::class.java,
        emptySet(),
        "theme"
    )
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(
        PostCardType::class.java,
        emptySet(),
        "type"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showShare"
    )
    /**
     * Shared by succeedsSponsor, precedesAction and succeedsSameType, which must all be non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "succeedsSponsor"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SmallCtaPostCard {
        var data: SmallCtaPostCard.Data? = null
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
        // Bit 0 cleared means "data" was present in the JSON.
        var mask0 = -1
        // Each flag records that its key was read, even with a null value. An explicit null then
        // overwrites the constructor's value, while a missing key leaves that value alone.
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
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0: -1 and 0xfffffffe gives -2, the value checked after the
                    // loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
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
                    // A JSON null for theme aborts the whole parse with an exception; it does not
                    // fall back to the constructor's theme.
                    theme ?: throw Util.unexpectedNull(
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
                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                    succeedsSponsor ?: throw Util.unexpectedNull(
                        "succeedsSponsor",
                        "succeedsSponsor",
                        reader
                    )
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    precedesAction ?: throw Util.unexpectedNull(
                        "precedesAction",
                        "precedesAction",
                        reader
                    )
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    succeedsSameType ?: throw Util.unexpectedNull(
                        "succeedsSameType",
                        "succeedsSameType",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName has to come
                    // first. skipValue then discards the whole value, nested objects or arrays
                    // included, before the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SmallCtaPostCard
        // mask0 equals -2 only when data was read, so the primary constructor gets the parsed
        // value, which may be null. Otherwise mask0 is still -1, and passing it with a null marker
        // makes the constructor use data's declared default.
        if (mask0 == 0xfffffffe.toInt()) {
            result = SmallCtaPostCard(data)
        } else {
            // Use the synthetic defaults constructor when "data" is missing.
            val localConstructor: Constructor<SmallCtaPostCard> = this.constructorRef
                ?: SmallCtaPostCard::class.java.getDeclaredConstructor(
                    SmallCtaPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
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
        // Theme and the three booleans were checked non-null while reading, so a null local here
        // can only mean the key was absent. For example, with no succeedsSponsor key,
        // result.succeedsSponsor keeps the value the constructor gave it.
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

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: SmallCtaPostCard?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written with its value, nulls included. Whether a name/null pair reaches
        // the output depends on the writer's serializeNulls setting.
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
        // The last three keys keep their camelCase spelling, matching the names fromJson accepts.
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmallCtaPostCard)"
}
