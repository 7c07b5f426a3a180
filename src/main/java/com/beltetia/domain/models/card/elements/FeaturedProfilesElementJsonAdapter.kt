/*
 * Converts a FeaturedProfilesElement to and from a JSON object with eleven fixed keys, passing
 * each value to a Moshi adapter that is fetched once in the constructor. fromJson reads the keys
 * in any order into local holders. It then builds a FeaturedProfilesElement with the no-argument
 * constructor and overwrites only the fields the JSON supplied, so any missing key keeps the
 * object's own initial value. toJson always writes all eleven keys in one fixed order. The key
 * list in options and the numbered branches in fromJson must stay in step.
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

class FeaturedProfilesElementJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedProfilesElement>() {
    /**
     * selectName returns a key's index in this list, so this order must match the branches in
     * fromJson; for example "cardId" is index 3, and an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
        "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
        "canStandAlone", "cardStyle", "theme")
    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")
    private val dataAdapter: JsonAdapter<FeaturedProfilesElement.Data> =
        moshi.adapter(FeaturedProfilesElement.Data::class.java, emptySet(), "data")
    /**
     * One adapter serves both ownerSlug and cardId, the two string fields that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")
    /**
     * This adapter is shared by all five position and stand-alone flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")
    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")
    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): FeaturedProfilesElement {
        reader.beginObject()
        // Each local stays null until its key is read, so for the non-null fields a null here
        // means the key was absent.
        var type: ElementType? = null
        var data: FeaturedProfilesElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // For nullable fields, JSON null is a real value, so these flags record whether the key
        // appeared at all; without them an explicit null could not be told apart from a missing
        // key.
        var `_ownerSlug` = false
        var `_cardId` = false
        var `_cardStyle` = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null field such as type, data, theme or any flag throws a
                // JsonDataException naming the property and its JSON key; data is reported as
                // "data_".
                0 ->
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                1 ->
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                // A JSON null is accepted here, and the flag lets that null replace the default
                // later.
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    `_ownerSlug` = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    `_cardId` = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    `_cardStyle` = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the key and its value leaves the reader at the next key, so
                    // unknown fields are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each Elvis keeps the object's own initial value when a key was missing; for example JSON
        // without "theme" leaves theme as FeaturedProfilesElement sets it.
        return FeaturedProfilesElement().apply {
            this.type = type ?: this.type
            this.data = data ?: this.data
            // Here the flag decides, not null: {"ownerSlug":null} sets ownerSlug to null, while
            // omitting the key keeps the default.
            if (`_ownerSlug`) {
                this.ownerSlug = ownerSlug
            }

            if (`_cardId`) {
                this.cardId = cardId
            }
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            if (`_cardStyle`) {
                this.cardStyle = cardStyle
            }

            this.theme = theme ?: this.theme
        }
    }

    /**
     * A null element throws instead of writing JSON null; callers that need null support wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FeaturedProfilesElement?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value, in the same order as options.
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
     * The text only labels the adapter in logs and error messages.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FeaturedProfilesElement")
        append(')')
    }
}
