/*
 * Converts MatchResultElement to and from a JSON object by pairing each of its eleven properties
 * with a JSON key and a Moshi adapter for that property's type. Reading collects values into
 * locals while scanning keys in any order, then copies them onto a freshly constructed element, so
 * absent keys keep the element's defaults. Writing emits all eleven keys in a fixed order. The
 * adapters are resolved once in the constructor and reused on every call.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class MatchResultElementJsonAdapter(moshi: Moshi) : JsonAdapter<MatchResultElement>() {
    /**
     * The key order fixes the indexes that selectName returns, so the when branches in fromJson
     * depend on it: for example, "cardId" is index 3 and "theme" is index 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
        "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
        "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<MatchResultElement.Data> =
        moshi.adapter(MatchResultElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId; a JSON null read through it is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Reused for all five card-position flags, and every caller treats a null from it as an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun toString(): String = "GeneratedJsonAdapter(MatchResultElement)"

    override fun fromJson(reader: JsonReader): MatchResultElement {
        reader.beginObject()
        // A null local stands for a key that was not seen, and the non-null fields reject a JSON
        // null in their branches, so null keeps that one meaning.
        var type: ElementType? = null
        var data: MatchResultElement.Data? = null
        var ownerSlug: String? = null
        // For nullable properties, null is a valid value, so a separate flag records whether the
        // key was present: {"ownerSlug": null} sets the property to null, while leaving the key
        // out keeps the default.
        var ownerSlug_set = false
        var cardId: String? = null
        var cardId_set = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyle_set = false
        var theme: ElementCard.Theme? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra fields in the
            // payload are tolerated. A repeated key overwrites the earlier local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field fails with an exception that names the
                    // property and its key, instead of falling back to the default.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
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
                    isAloneInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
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
        // Starts from the no-argument constructor, so every property missing from the JSON keeps
        // its default value.
        val result = MatchResultElement().apply {
            // The elvis operator falls back to the property's current default when the key was
            // absent.
            this.type = type ?: this.type
            this.data = data ?: this.data
            // Assigns only when the key appeared, which lets an explicit null override a non-null
            // default.
            if (ownerSlug_set) {
                this.ownerSlug = ownerSlug
            }
            if (cardId_set) {
                this.cardId = cardId
            }
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            if (cardStyle_set) {
                this.cardStyle = cardStyle
            }
            this.theme = theme ?: this.theme
        }
        return result
    }

    /**
     * Writes every key, the nullable ones included, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: MatchResultElement?) {
        // Refuses a null element outright, so this adapter alone cannot write a JSON null in place
        // of the whole object.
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
}
