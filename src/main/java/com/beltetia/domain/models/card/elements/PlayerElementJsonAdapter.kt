/*
 * Converts a PlayerElement to and from a JSON object with eleven fixed keys, passing each value to
 * a Moshi adapter fetched once in the constructor. fromJson gathers the values into locals, then
 * builds a new PlayerElement and overwrites only the properties the input supplied, so any missing
 * key keeps the element's own default. Non-null keys that arrive as JSON null make it throw a
 * JsonDataException. toJson writes all eleven keys in the same order each time.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class PlayerElementJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerElement>() {

    /**
     * The position of each name here is the case number matched in fromJson, so reordering or
     * inserting names means renumbering those cases to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
            moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<PlayerElement.Data> =
            moshi.adapter(PlayerElement.Data::class.java, emptySet(), "data")

    /**
     * One String adapter serves both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Shared by the five placement flags; a JSON null read through it comes back as null, and
     * fromJson turns that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java,
                    emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): PlayerElement {
        var type: ElementType? = null
        var data_: PlayerElement.Data? = null
        var ownerSlug: String? = null
        // null is a legal ownerSlug, so this flag tells "key present with null" apart from "key
        // absent": an explicit null clears the default, and a missing key leaves it alone.
        var ownerSlug_set = false
        var cardId: String? = null
        var cardId_set = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        // Same present-versus-absent flag as ownerSlug, because cardStyle also accepts null.
        var cardStyle_set = false
        var theme: ElementCard.Theme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the reader on the value, so the value must be skipped
                    // too before the next selectName.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, naming "type", while leaving the key out just
                    // keeps the default set below.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlug_set = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardId_set = true
                }
                4 -> {
                    // The five boolean flags below follow the same rule: null is rejected, and
                    // absence keeps the default.
                    isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                }
                9 -> {
                    // Any result is stored as is, including null, and the flag records that the
                    // key was seen.
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyle_set = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme", reader)
                }
            }
        }
        reader.endObject()
        // Starts from a no-argument instance, so its property values serve as defaults for every
        // key the input lacked.
        val result = PlayerElement()
        // The elvis keeps the default when the key never appeared; for example, input holding only
        // "data" leaves type exactly as PlayerElement() set it.
        result.type = type ?: result.type
        result.data = data_ ?: result.data
        // Assigned only when the key was seen, so a JSON null overwrites the default, but a
        // missing key does not.
        if (ownerSlug_set) {
            result.ownerSlug = ownerSlug
        }
        if (cardId_set) {
            result.cardId = cardId
        }
        // The flags take the same elvis route as type; nulls were already rejected above, so null
        // here only means the key was absent.
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyle_set) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    /**
     * Writes every key, nullable ones included, using the same adapters as fromJson, so reading
     * this output back restores the same property values.
     */
    override fun toJson(writer: JsonWriter, value_: PlayerElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerElement)"
    }
}
