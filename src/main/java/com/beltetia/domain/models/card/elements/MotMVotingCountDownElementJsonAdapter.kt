/*
 * Reads and writes a MotMVotingCountDownElement as a JSON object with eleven known keys, passing
 * each value to a Moshi adapter that is built once in the constructor. fromJson collects values
 * into local variables while it scans the object. It then builds a fresh element and copies over
 * only what it found, so absent keys keep the element's own defaults. toJson writes every property
 * in a fixed order. The Data payload goes through its own adapter, which handles its snake_case
 * field names.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

/**
 * [JsonAdapter] for [MotMVotingCountDownElement].
 */
public class MotMVotingCountDownElementJsonAdapter(moshi: Moshi) : JsonAdapter<MotMVotingCountDownElement>() {
    /**
     * The position of each key here is the index that selectName returns below, so inserting or
     * reordering a name shifts every when branch; for example, "cardStyle" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    /**
     * The last argument only labels the property in Moshi's error messages.
     */
    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
            emptySet(), "type")

    private val dataAdapter: JsonAdapter<MotMVotingCountDownElement.Data> =
            moshi.adapter(MotMVotingCountDownElement.Data::class.java, emptySet(), "data")

    /**
     * One nullable String adapter serves both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ownerSlug")

    /**
     * All five boolean flags share this adapter; each read is null-checked separately below, so a
     * JSON null for any flag is rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(),
            "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MotMVotingCountDownElement").append(')')
    }

    override fun fromJson(reader: JsonReader): MotMVotingCountDownElement {
        reader.beginObject()

        // These IsSet flags separate an explicit JSON null from a missing key for the three
        // nullable properties; a null check alone could not, because both cases leave the local
        // null.
        var ownerSlugIsSet = false
        var cardIdIsSet = false
        var cardStyleIsSet = false
        // For the non-nullable properties, null in these locals means the key was not seen.
        var _type: ElementType? = null
        var _data: MotMVotingCountDownElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for type, data, any flag or theme throws an exception that
                // names both the property and the JSON key.
                0 -> _type = elementTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> _data = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugIsSet  = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdIsSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleIsSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Creating the default element first lets each missing key fall back to whatever its
        // constructor assigned; for example, if the JSON omits "theme", result.theme keeps its
        // initial value.
        val result = MotMVotingCountDownElement()
        result.type = _type ?: result.type
        result.data = _data ?: result.data
        // An explicit null ownerSlug overwrites the default with null, while an absent key leaves
        // the default in place.
        if (ownerSlugIsSet) {
            result.ownerSlug = ownerSlug
        }
        if (cardIdIsSet) {
            result.cardId = cardId
        }
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleIsSet) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    /**
     * A null element is refused rather than written as JSON null; wrapping this adapter with
     * nullSafe permits it.
     */
    override fun toJson(writer: JsonWriter, value_: MotMVotingCountDownElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the same names as options, and each value goes through the same adapter that
        // reads it back in fromJson.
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
        // cardStyle, ownerSlug and cardId may be null and are passed to their nullable adapters
        // unchanged.
        nullableStyleAdapter.toJson(writer, value_.cardStyle)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }
}
