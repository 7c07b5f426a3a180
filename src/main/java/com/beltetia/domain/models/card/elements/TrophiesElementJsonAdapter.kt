/*
 * Converts TrophiesElement to and from a JSON object with eleven keys. fromJson reads each known
 * key into a local and rejects JSON null for non-nullable properties. It then creates the element
 * with its no-argument constructor and copies in only what was read, so absent keys keep the
 * class's own starting values. The three nullable properties use presence flags so that an
 * explicit null can still replace a default. toJson names every key in the options order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TrophiesElementJsonAdapter(moshi: Moshi) : JsonAdapter<TrophiesElement>() {
    /**
     * The index order must match the when branches in fromJson, so adding a key means adding a
     * branch at that same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
        "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<TrophiesElement.Data> =
        moshi.adapter(TrophiesElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Shared by all five flags, and a JSON null for any of them is rejected in fromJson rather
     * than read as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
        emptySet(), "theme")

    override fun fromJson(reader: JsonReader): TrophiesElement {
        // These locals are nullable so that null can mean the key was not seen, and for
        // non-nullable properties a JSON null never reaches them because it throws first.
        var type: ElementType? = null
        var data: TrophiesElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        reader.beginObject()
        // These flags are needed because null is a legal value for the three properties, so the
        // local alone cannot tell a missing key from an explicit null.
        var hasOwnerSlug = false
        var hasCardId = false
        var hasCardStyle = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds a JsonDataException naming the property, the JSON
                    // key and the reader's path, which is then thrown.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    hasOwnerSlug = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    hasCardId = true
                }
                4 -> {
                    isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard",
                            "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard",
                            "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                }
                9 -> {
                    // The flag is set even when the parsed style is null, so an explicit null
                    // clears cardStyle.
                    cardStyle = nullableStyleAdapter.fromJson(reader).also {
                        hasCardStyle = true
                    }
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme", reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped instead of causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor supplies the starting values, and each ?: below keeps that
        // value when its key was absent; for example, JSON holding only type and data leaves all
        // five boolean flags and theme as the class initialises them.
        val result = TrophiesElement()
        result.type = type ?: result.type
        // A missing data key is not treated as an error here; result.data simply keeps its initial
        // value.
        result.data = data ?: result.data
        if (hasOwnerSlug) {
            result.ownerSlug = ownerSlug
        }
        if (hasCardId) {
            result.cardId = cardId
        }
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (hasCardStyle) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value: TrophiesElement?) {
        // Null values are only accepted when this adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written with no presence checks, so an element read from JSON that
        // lacked some keys gains them on output, carrying the values the class started with.
        writer.beginObject()
        writer.name("type")
        elementTypeAdapter.toJson(writer, value.type)

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.name("ownerSlug")
        nullableStringAdapter.toJson(writer, value.ownerSlug)

        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)

        writer.name("isAloneInCard")
        booleanAdapter.toJson(writer, value.isAloneInCard)

        writer.name("isFirstInCard")
        booleanAdapter.toJson(writer, value.isFirstInCard)

        writer.name("isMiddleInCard")
        booleanAdapter.toJson(writer, value.isMiddleInCard)

        writer.name("isLastInCard")
        booleanAdapter.toJson(writer, value.isLastInCard)

        writer.name("canStandAlone")
        booleanAdapter.toJson(writer, value.canStandAlone)

        writer.name("cardStyle")
        nullableStyleAdapter.toJson(writer, value.cardStyle)

        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TrophiesElement").append(')')
    }
}
