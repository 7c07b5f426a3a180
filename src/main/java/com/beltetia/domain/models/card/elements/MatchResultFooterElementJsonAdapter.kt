/*
 * Converts a MatchResultFooterElement to and from a JSON object with eleven keys. fromJson reads
 * keys in any order into local holders, matching each name to an index in options, then builds an
 * element with its no-argument constructor and copies over only what the JSON supplied, so absent
 * keys leave the object's own defaults in place. Non-null properties reject an explicit JSON null.
 * The three nullable ones use a Set flag, so an explicit null still replaces the default. toJson
 * writes every key in a fixed order through the same child adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

internal class MatchResultFooterElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchResultFooterElement>() {
    /**
     * Key order here is the index contract for the when in fromJson: "type" is 0 through "theme"
     * at 10, so reordering or inserting a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard",
        "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme"
    )
    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter<ElementType>(
            ElementType::class.java, emptySet(), "type"
        )
    private val dataAdapter: JsonAdapter<MatchResultFooterElement.Data> =
        moshi.adapter<MatchResultFooterElement.Data>(
            MatchResultFooterElement.Data::class.java, emptySet(), "data"
        )
    /**
     * Shared by ownerSlug and cardId; the name passed here only labels errors, and a JSON null
     * read through it is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(), "ownerSlug"
        )
    /**
     * One instance serves all five card-position flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(), "isAloneInCard"
        )
    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style> =
        moshi.adapter<ElementCard.Style>(
            ElementCard.Style::class.java,
            emptySet(), "cardStyle"
        )
    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter<ElementCard.Theme>(
            ElementCard.Theme::class.java, emptySet(), "theme"
        )

    /**
     * Duplicate keys are not an error, because each later value overwrites the earlier holder. An
     * empty object yields a plain MatchResultFooterElement() with all defaults.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): MatchResultFooterElement {
        var type: ElementType? = null
        var data: MatchResultFooterElement.Data? = null
        var ownerSlug: String? = null
        // ownerSlug alone cannot tell "sent as null" from "not sent", so this flag records that
        // the key appeared; cardIdSet and cardStyleSet do the same.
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
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails here with Util.unexpectedNull,
                    // which names the property and the reader path, instead of being silently
                    // defaulted.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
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
                    isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAloneInCard", "isAloneInCard", reader
                    )
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFirstInCard", "isFirstInCard", reader
                    )
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMiddleInCard", "isMiddleInCard", reader
                    )
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLastInCard", "isLastInCard", reader
                    )
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canStandAlone", "canStandAlone", reader
                    )
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "theme", "theme", reader
                    )
                }
            }
        }
        reader.endObject()
        // Needs a no-argument constructor and settable properties on MatchResultFooterElement.
        val result = MatchResultFooterElement()
        // The Elvis keeps the constructor's default when the key was missing. Nulls were rejected
        // while reading, so a null holder here only ever means absent.
        result.type = type ?: result.type
        result.data = data ?: result.data
        // For nullable properties the flag decides, not the value: {"ownerSlug":null} sets
        // ownerSlug to null, while omitting the key keeps whatever the constructor set.
        if (ownerSlugSet) result.ownerSlug = ownerSlug
        if (cardIdSet) result.cardId = cardId
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleSet) result.cardStyle = cardStyle
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value: MatchResultFooterElement?) {
        // A null value is refused here; callers that need to write null must wrap this adapter
        // with nullSafe(), as the message says.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All eleven keys are written every time, in the same order as options.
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

    override fun toString(): String = "GeneratedJsonAdapter(MatchResultFooterElement)"
}
