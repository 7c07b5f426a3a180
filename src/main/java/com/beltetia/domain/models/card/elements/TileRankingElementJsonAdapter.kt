/*
 * Converts TileRankingElement to and from JSON with Moshi. fromJson reads up to eleven keys into
 * locals and throws on an explicit null for the non-nullable ones. It then creates an element with
 * the no-argument constructor and overwrites only the properties whose keys appeared, so missing
 * keys keep the element's own defaults. The nested "data" object goes through the
 * TileRankingElement.Data adapter. The three nullable fields use Set flags to tell an absent key
 * from an explicit null. toJson writes the same eleven keys in the same order and rejects a null
 * element.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TileRankingElementJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TileRankingElement>() {

    /**
     * selectName returns a key's position in this list, and fromJson's when branches depend on it:
     * 0 is type, 1 data, and so on through 10, which is theme.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi
            .adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<TileRankingElement.Data> = moshi
            .adapter(TileRankingElement.Data::class.java, emptySet(), "data")

    /**
     * One adapter serves both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ownerSlug")

    /**
     * One adapter serves all five flags: isAloneInCard, isFirstInCard, isMiddleInCard,
     * isLastInCard and canStandAlone. fromJson checks each result for null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
        emptySet(), "cardStyle")

    /**
     * Unlike cardStyle, theme is not nullable, so fromJson treats a null read as an error.
     */
    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
        emptySet(), "theme")

    override fun fromJson(reader: JsonReader): TileRankingElement {
        reader.beginObject()

        // For type, data, the five flags and theme, a read value can never stay null because of
        // the throws below. For these fields, null after the loop therefore means the key was
        // absent, and no Set flag is needed.
        var type: ElementType? = null
        var data: TileRankingElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        var ownerSlugSet = false
        var cardStyleSet = false
        var cardIdSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("type", "type", reader)
                // unexpectedNull takes the property name first and the JSON key second. Here they
                // differ: the property is data_ and the key is data.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("theme", "theme", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: below falls back to the value this constructor set. For example, JSON with only
        // "type" and "isLastInCard": true changes those two properties and leaves data, the other
        // four flags and theme at their defaults.
        val result = TileRankingElement()
        result.type = type ?: result.type
        result.data = data ?: result.data
        // With the flag, "ownerSlug": null overwrites the default with null, while a missing key
        // leaves the default in place.
        if (ownerSlugSet) {
            result.ownerSlug = ownerSlug
        }
        if (cardIdSet) {
            result.cardId = cardId
        }
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleSet) {
            result.cardStyle = cardStyle
        }
        // The theme branch already threw on null, so null here only means the key was missing.
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TileRankingElement?) {
        // This adapter handles only non-null values. A nullSafe() wrapper handles null before this
        // point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Keys are written in the same order as the options list. That order is not required for
        // reading, because selectName matches keys by name.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(TileRankingElement)"
    }
}
