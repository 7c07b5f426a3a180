/*
 * Reads and writes LinkElement as JSON with Moshi. fromJson gathers each known key through a
 * delegate adapter, then builds a LinkElement with its no-argument constructor and assigns only
 * the values that were found, so absent keys keep the class defaults. Non-nullable fields turn an
 * explicit JSON null into an error. ownerSlug, cardId and cardStyle carry Set flags, so an
 * explicit null clears them. toJson writes all eleven keys in the same order as the options list.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType
import java.io.IOException

class LinkElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkElement>() {

    /**
     * A name's position in this list is the number it maps to in fromJson's when, from 0 for type
     * through 10 for theme.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter<ElementType>(
            ElementType::class.java, emptySet(),
            "type"
        )

    private val dataAdapter: JsonAdapter<LinkElement.Data> =
        moshi.adapter<LinkElement.Data>(
            LinkElement.Data::class.java, emptySet(),
            "data"
        )

    /**
     * Serves both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "ownerSlug"
        )

    /**
     * Built for the primitive boolean type and shared by all five card-position flags, so a JSON
     * null for any of them ends in an error instead of a stored value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!, emptySet(),
            "isAloneInCard"
        )

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter<ElementCard.Style?>(
            ElementCard.Style::class.java, emptySet(),
            "cardStyle"
        )

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter<ElementCard.Theme>(
            ElementCard.Theme::class.java, emptySet(),
            "theme"
        )

    override fun fromJson(reader: JsonReader): LinkElement {
        // Each local stays null when its key is absent, and the assignments after endObject read
        // that null as keep the default.
        var type: ElementType? = null
        var data: LinkElement.Data? = null
        var ownerSlug: String? = null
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
            when (reader.selectName(this.options)) {
                // A JSON null for type throws; only a missing key lets the object's own type
                // stand.
                0 -> type = this.elementTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // data must be non-null when present, and LinkElement.Data's own adapter builds
                // it.
                1 -> data = this.dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = this.nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = this.nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> isAloneInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isAloneInCard", "isAloneInCard",
                        reader
                    )
                5 -> isFirstInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isFirstInCard", "isFirstInCard",
                        reader
                    )
                6 -> isMiddleInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMiddleInCard", "isMiddleInCard",
                        reader
                    )
                7 -> isLastInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isLastInCard", "isLastInCard",
                        reader
                    )
                8 -> canStandAlone = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "canStandAlone", "canStandAlone",
                        reader
                    )
                9 -> {
                    cardStyle = this.nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> theme = this.themeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Keys outside the options list are skipped whole, nested values included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input holding only type and isFirstInCard true gives a LinkElement whose data,
        // theme and other flags are the class defaults, while ownerSlug, cardId and cardStyle stay
        // untouched because their Set flags remained false.
        val result = LinkElement()
        result.type = type ?: result.type
        result.data = data ?: result.data
        // Unlike the elvis lines, this assigns even a null, so ownerSlug given as null in the
        // input clears any default.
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

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LinkElement?) {
        // Null is refused here; wrapping with nullSafe() lets null values through before this
        // check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, and nullable ones go out as JSON null unless the
        // writer is set to drop nulls.
        writer.beginObject()
        writer.name("type")
        this.elementTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("ownerSlug")
        this.nullableStringAdapter.toJson(writer, value_.ownerSlug)
        writer.name("cardId")
        this.nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("isAloneInCard")
        this.booleanAdapter.toJson(writer, value_.isAloneInCard)
        writer.name("isFirstInCard")
        this.booleanAdapter.toJson(writer, value_.isFirstInCard)
        writer.name("isMiddleInCard")
        this.booleanAdapter.toJson(writer, value_.isMiddleInCard)
        writer.name("isLastInCard")
        this.booleanAdapter.toJson(writer, value_.isLastInCard)
        writer.name("canStandAlone")
        this.booleanAdapter.toJson(writer, value_.canStandAlone)
        writer.name("cardStyle")
        this.nullableStyleAdapter.toJson(writer, value_.cardStyle)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type, for example GeneratedJsonAdapter(LinkElement).
     */
    override fun toString(): String = "GeneratedJsonAdapter(${LinkElement::class.simpleName})"
}
