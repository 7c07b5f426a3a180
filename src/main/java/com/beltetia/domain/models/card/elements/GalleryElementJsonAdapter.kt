/*
 * Reads and writes a GalleryElement whose properties are set after a no-argument construction.
 * fromJson gathers each known key into a local and throws on an explicit null for a non-nullable
 * property. It then creates a default GalleryElement and overwrites only the properties whose keys
 * appeared. Nullable properties record their presence in mask0 so that an explicit null can still
 * replace a default. For the other properties, a null local already means the key was absent.
 * toJson writes all eleven keys in a fixed order.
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
 * A [JsonAdapter] for [GalleryElement].
 */
class GalleryElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryElement>() {

    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it changes which
     * property each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "data",
            "ownerSlug",
            "cardId",
            "isAloneInCard",
            "isFirstInCard",
            "isMiddleInCard",
            "isLastInCard",
            "canStandAlone",
            "cardStyle",
            "theme"
        )

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<GalleryElement.Data> = moshi.adapter(GalleryElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * One adapter is shared by all five Boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): GalleryElement {

        // A local left null means its key was absent, because an explicit JSON null for these
        // non-nullable properties throws before assignment.
        var type: ElementType? = null
        var data: GalleryElement.Data? = null

        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var card_style: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null

        // Bits record which nullable fields were present in the JSON
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    // ownerSlug uses bit 0, cardId uses bit 1 and cardStyle uses bit 9. For each
                    // property, the bit set here must match the bit tested after the loop.
                    mask0 = mask0 or 1
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 1)
                }
                4 -> {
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
                    card_style = nullableStyleAdapter.fromJson(reader)
                    mask0 = mask0 or (1 shl 9)
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Properties start at whatever GalleryElement assigns on construction, and each absent key
        // keeps that value. For example, {"isFirstInCard": true} changes only isFirstInCard and
        // leaves ownerSlug untouched, because bit 0 stays clear.
        val element = GalleryElement()
        element.type = type ?: element.type
        element.data = data ?: element.data
        // Testing the bit rather than the local lets {"ownerSlug": null} set ownerSlug to null. A
        // null check on the local could not tell that case apart from a missing key.
        if ((mask0 and 1) != 0)
            element.ownerSlug = ownerSlug
        if ((mask0 and (1 shl 1)) != 0)
            element.cardId = cardId
        element.isAloneInCard = isAloneInCard ?: element.isAloneInCard
        element.isFirstInCard = isFirstInCard ?: element.isFirstInCard
        element.isMiddleInCard = isMiddleInCard ?: element.isMiddleInCard
        element.isLastInCard = isLastInCard ?: element.isLastInCard
        element.canStandAlone = canStandAlone ?: element.canStandAlone
        // This is the same presence test as for ownerSlug, using bit 9 for cardStyle.
        if ((mask0 and (1 shl 9)) != 0) {
            element.cardStyle = card_style
        }
        element.theme = theme ?: element.theme
        return element
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null handling wrap the
     * adapter with nullSafe(). Every key is written each time, in the same order as the options
     * list.
     */
    override fun toJson(writer: JsonWriter, value_: GalleryElement?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(GalleryElement)"
}
