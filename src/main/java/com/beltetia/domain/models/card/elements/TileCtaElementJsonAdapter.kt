/*
 * Reads and writes the JSON object for a TileCtaElement. fromJson gathers each known key into a
 * local variable and creates the element with its no-argument constructor. It then overwrites only
 * what the JSON supplied, so absent keys keep the constructor's values. Keys read through non-null
 * adapters reject an explicit JSON null with an exception, while ownerSlug, cardId and cardStyle
 * accept null and use Set flags so that a present null still overwrites. toJson writes all eleven
 * keys in the options order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TileCtaElementJsonAdapter(moshi: Moshi) : JsonAdapter<TileCtaElement>() {
    /**
     * selectName yields the index into this list, or -1, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard",
            "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
        emptySet(), "type")

    private val dataAdapter: JsonAdapter<TileCtaElement.Data> =
        moshi.adapter(TileCtaElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ownerSlug")

    /**
     * Boolean::class.java is the primitive boolean type; this one adapter reads and writes all
     * five flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): TileCtaElement {
        // Locals start null so that, after the loop, null means the key never appeared and the
        // build step can fall back to the existing value.
        var type: ElementType? = null
        var data: TileCtaElement.Data? = null
        var ownerSlug: String? = null
        // ownerSlug needs a Set flag because null is a legal value here and cannot also mark
        // absence; cardId and cardStyle work the same way.
        var ownerSlugSet = false
        var cardId: String? = null
        var cardIdSet = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyleSet = false
        var theme: ElementCard.Theme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds an exception naming the property and the JSON
                    // key; an explicit null reaches it, but an absent key does not.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> {
                    // Each flag keeps true or false as read; a null is rejected and never taken as
                    // absence.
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
                    cardStyleSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                }
            }
        }
        reader.endObject()
        // Example: a payload with only type and data leaves the five flags, theme, ownerSlug,
        // cardId and cardStyle exactly as TileCtaElement() set them.
        val result = TileCtaElement()
        result.type = type ?: result.type
        result.data = data ?: result.data
        // Unlike the ?: steps, this copies null too: "ownerSlug": null clears the property, while
        // omitting the key keeps its value.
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
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TileCtaElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, nullable ones included; the writer's null handling decides whether
        // null entries appear in the output.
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

    /**
     * The 34 passed to buildString is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TileCtaElement").append(')')
    }
}
