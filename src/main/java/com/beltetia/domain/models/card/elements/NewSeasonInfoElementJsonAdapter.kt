/*
 * Converts NewSeasonInfoElement to and from a JSON object with eleven keys, passing each value to
 * an adapter that the Moshi instance supplies when this adapter is built. Reading walks the object
 * key by key and holds each value in a local. It then builds an element with the no-argument
 * constructor and overwrites only the properties whose keys appeared, so absent keys keep that
 * constructor's defaults. Writing emits all eleven keys in one fixed order, and the Data payload
 * goes through its own adapter from the same Moshi instance.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class NewSeasonInfoElementJsonAdapter(moshi: Moshi) : JsonAdapter<NewSeasonInfoElement>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting a name here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId",
        "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(),
        "type")

    private val dataAdapter: JsonAdapter<NewSeasonInfoElement.Data> =
            moshi.adapter(NewSeasonInfoElement.Data::class.java, emptySet(), "data")

    /**
     * One adapter instance serves both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ownerSlug")

    /**
     * Shared by all five boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
        emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(),
        "theme")

    override fun fromJson(reader: JsonReader): NewSeasonInfoElement {
        reader.beginObject()

        var type: ElementType? = null
        var data_: NewSeasonInfoElement.Data? = null
        var ownerSlug: String? = null
        // The Set flags tell a key sent as null, which must clear the property, apart from a key
        // that never appeared, which must leave the default.
        var ownerSlugSet = false
        var cardId: String? = null
        var cardIdSet = false
        // The boolean locals are nullable only so that null can mean the key has not been read.
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyleSet = false
        var theme: ElementCard.Theme? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Non-nullable properties reject an explicit JSON null with an error that names
                // both the property and the JSON key, instead of storing null.
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard",
                    "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard",
                    "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard",
                    "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard",
                    "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone",
                    "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and its whole value, including any nested object or array,
                    // keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are assigned after construction, so a key missing from the JSON leaves the
        // value the constructor set; for example, JSON holding only type keeps the default data,
        // flags and theme.
        return NewSeasonInfoElement().apply {
            this.type = type ?: this.type
            this.data = data_ ?: this.data
            // Here the flag, not the value, decides: an ownerSlug key with a null value sets null,
            // while a missing ownerSlug key keeps the default.
            if (ownerSlugSet) this.ownerSlug = ownerSlug
            if (cardIdSet) this.cardId = cardId
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            if (cardStyleSet) this.cardStyle = cardStyle
            this.theme = theme ?: this.theme
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewSeasonInfoElement?) {
        // Only non-null elements are written here; a nullSafe wrapper deals with null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in the same order as the options list, whatever their
        // values, and nullable values are passed to their adapters as they are.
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

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NewSeasonInfoElement").append(')')
    }
}
