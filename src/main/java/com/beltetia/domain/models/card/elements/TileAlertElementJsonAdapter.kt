/*
 * Converts a TileAlertElement to and from a JSON object holding its element type, alert data, card
 * ownership fields, position flags, canStandAlone, card style and theme. Reading first collects
 * each known key into a local variable. It then creates the element with its no-argument
 * constructor and copies the collected values onto it. Required values (type, data, the five
 * booleans and theme) reject an explicit JSON null, but keep the instance's own value when their
 * key is absent. The nullable ownerSlug, cardId and cardStyle change only when their key appears.
 * Writing always emits all eleven keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TileAlertElementJsonAdapter(moshi: Moshi) : JsonAdapter<TileAlertElement>() {
    /**
     * Indexes 0 to 10 of this list are the when branches in fromJson, so inserting or reordering
     * keys must renumber them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "data",
        "ownerSlug",
        "cardId",
        "isAloneInCard",
        "isFirstInCard",
        "isMiddleInCard",
        "isLastInCard",
        "canStandAlone",
        "cardStyle",
        "theme"
    )

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
        emptySet(), "type")

    private val dataAdapter: JsonAdapter<TileAlertElement.Data> = moshi.adapter(TileAlertElement.Data::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ownerSlug")

    /**
     * Primitive boolean adapter; a JSON null comes back as null here, and fromJson turns that into
     * an error for every flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
        emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
        emptySet(), "theme")

    override fun fromJson(reader: JsonReader): TileAlertElement {
        // Each local stays null while its key is absent, and a JSON null is rejected on read, so
        // for the non-null properties a null local at the end means keep the default.
        var type: ElementType? = null
        var data: TileAlertElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // These flags are needed because the three nullable properties can legitimately be set to
        // null, so a null local alone cannot show whether the key was present.
        var ownerSlugIsSet = false
        var cardIdIsSet = false
        var cardStyleIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds an exception naming the property, the JSON key
                    // and the reader path, so a null type aborts the whole read.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugIsSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdIsSet = true
                }
                4 -> {
                    isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleIsSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                }
            }
        }
        reader.endObject()
        // Construction happens only after the whole object has been read, so values from JSON
        // replace whatever the constructor initialized.
        val result = TileAlertElement()
        result.type = type ?: result.type
        result.data = data ?: result.data
        if (ownerSlugIsSet) {
            result.ownerSlug = ownerSlug
        }
        if (cardIdIsSet) {
            result.cardId = cardId
        }
        // Example: an object without isLastInCard leaves that flag at the value TileAlertElement
        // itself assigns, while isLastInCard true overrides it.
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        // An explicit cardStyle null clears the style, while a missing cardStyle key leaves the
        // constructor's value in place.
        if (cardStyleIsSet) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TileAlertElement?) {
        // A null root value throws; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including a null ownerSlug, cardId or cardStyle, which the
        // writer emits or omits according to its serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        elementTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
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
        themeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TileAlertElement)"
}
