/*
 * Converts LeagueTableRowElement to and from a flat JSON object of eleven keys. Those keys hold
 * the element type, its Data payload, owner and card identifiers, five position-in-card booleans,
 * a card style and a theme. fromJson reads every key in one pass and rejects explicit nulls for
 * the non-null fields. It then builds the element with its no-argument constructor and overwrites
 * only the properties whose values arrived. toJson writes all eleven keys in the same order,
 * delegating each value to an adapter created at construction.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class LeagueTableRowElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeagueTableRowElement>() {
    /**
     * The position in this list is the index selectName returns, so it must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId",
            "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")
    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(),
        "type")
    /**
     * Resolved through Moshi, so Data is handled by whichever adapter Moshi finds for that class
     * rather than inline here.
     */
    private val dataAdapter: JsonAdapter<LeagueTableRowElement.Data> =
            moshi.adapter(LeagueTableRowElement.Data::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ownerSlug")
    /**
     * One Boolean adapter serves all five position flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isAloneInCard")
    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")
    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")


    override fun toString(): String = "GeneratedJsonAdapter(LeagueTableRowElement)"

    override fun fromJson(reader: JsonReader): LeagueTableRowElement {
        // All locals start null, and for the non-null fields null afterwards means the key was
        // absent, because an explicit JSON null throws while reading.
        var type: ElementType? = null
        var data_: LeagueTableRowElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // Nullable fields need a separate flag because null is also a legal parsed value. The flag
        // tells "ownerSlug": null, which clears the property, apart from a missing key, which
        // keeps the default.
        var ownerSlug_set = false
        var cardStyle_set = false
        var cardId_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds a JsonDataException naming the property, the JSON
                    // key and the reader path, so {"type": null} fails here.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
                    isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard",
                    "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard",
                    "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard",
                    "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard",
                    "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone",
                    "canStandAlone", reader)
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
        // For example, {"cardId": null, "isLastInCard": true} yields an element whose type, data,
        // theme and other flags keep the new instance's values, while cardId becomes null and
        // isLastInCard becomes true.
        val result = LeagueTableRowElement().apply {
            // When the key was absent, the elvis fallback reassigns the value the fresh instance
            // already holds.
            this.type = type ?: this.type
            this.data = data_ ?: this.data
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

    override fun toJson(writer: JsonWriter, value: LeagueTableRowElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; each value is passed as is to its
        // adapter, which decides how it is emitted.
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
}
