/*
 * Converts UnsupportedElement to and from JSON, covering its own two fields and the properties it
 * shares with other card elements. fromJson reads each known key into a local and throws on a JSON
 * null for non-null properties. It then creates the element with its no-argument constructor and
 * assigns what was read. Absent keys leave the element's initial values in place, while nullable
 * keys that were present overwrite them, even with null. toJson writes all thirteen keys in the
 * same order that options lists them.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

class UnsupportedElementJsonAdapter(moshi: Moshi) : JsonAdapter<UnsupportedElement>() {
    /**
     * The when branches in fromJson rely on this order: the index of each string is its case
     * number, from 0 for typeString to 12 for theme.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeString", "message", "type",
        "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
        "isLastInCard", "canStandAlone", "cardStyle", "theme")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "typeString")
    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
        emptySet(), "type")
    private val elementDataAdapter: JsonAdapter<ElementData> = moshi.adapter(ElementData::class.java,
        emptySet(), "data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAloneInCard")
    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")
    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
        emptySet(), "theme")

    override fun fromJson(reader: JsonReader): UnsupportedElement {
        var typeString: String? = null
        var message: String? = null
        var type: ElementType? = null
        var data: ElementData? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null

        // Only nullable properties need a flag, because for them an explicit JSON null must
        // overwrite the value while a missing key must not. Non-null properties use null itself to
        // mean "not read".
        var typeStringSet = false
        var messageSet = false
        var ownerSlugSet = false
        var cardIdSet = false
        var cardStyleSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeString = nullableStringAdapter.fromJson(reader)
                    typeStringSet = true
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // Non-null properties throw when the JSON value is null, naming the property and
                // the JSON key. A missing key does not throw; it just keeps the element's own
                // value.
                2 -> type = elementTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> data = elementDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                4 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                5 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                6 -> isAloneInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                7 -> isFirstInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                8 -> isMiddleInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                9 -> isLastInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                10 -> canStandAlone = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                11 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                12 -> theme = themeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The element is built empty and filled in by assignment, so every property set below has
        // to stay settable after construction.
        return UnsupportedElement().also {
            if (typeStringSet) {
                it.typeString = typeString
            }
            if (messageSet) {
                it.message = message
            }
            // Example: JSON without "type" leaves the local null, so it.type is assigned to itself
            // and keeps the value UnsupportedElement starts with. The same pattern applies to
            // data, the booleans and theme.
            it.type = type ?: it.type
            it.data = data ?: it.data
            if (ownerSlugSet) {
                it.ownerSlug = ownerSlug
            }
            if (cardIdSet) {
                it.cardId = cardId
            }
            it.isAloneInCard = isAloneInCard ?: it.isAloneInCard
            it.isFirstInCard = isFirstInCard ?: it.isFirstInCard
            it.isMiddleInCard = isMiddleInCard ?: it.isMiddleInCard
            it.isLastInCard = isLastInCard ?: it.isLastInCard
            it.canStandAlone = canStandAlone ?: it.canStandAlone
            if (cardStyleSet) {
                it.cardStyle = cardStyle
            }
            it.theme = theme ?: it.theme
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnsupportedElement?) {
        if (value_ == null) {
            // A null element is rejected instead of being written as JSON null; nullSafe() wraps
            // the adapter for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeString")
        nullableStringAdapter.toJson(writer, value_.typeString)
        writer.name("message")
        // This reads through the message getter, so an unset message is written as the fallback
        // text. For example, cardId "c1" writes "For card id: c1", and reading that JSON back
        // stores the text as an explicit message.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("type")
        elementTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        elementDataAdapter.toJson(writer, value_.data)
        writer.name("ownerSlug")
        nullableStringAdapter.toJson(writer, value_.ownerSlug)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("isAloneInCard")
        booleanAdapter.toJson(writer, value_.isAloneInCard)
        writer.name("isFirstInCard")
        booleanAdapter.toJson(writer, value_.isFirstInCard)
        writer.name("isMiddleInCard")
        booleanAdapter.toJson(writer, value_.isMiddleInCard)
        writer.name("isLastInCard")
        booleanAdapter.toJson(writer, value_.isLastInCard)
        writer.name("canStandAlone")
        booleanAdapter.toJson(writer, value_.canStandAlone)
        writer.name("cardStyle")
        nullableStyleAdapter.toJson(writer, value_.cardStyle)
        writer.name("theme")
        // theme goes last to match the options order, though fromJson matches keys by name, so
        // input order does not matter.
        themeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnsupportedElement)"
    }
}
