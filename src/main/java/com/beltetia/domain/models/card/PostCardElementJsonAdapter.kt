/*
 * Converts PostCardElement to and from JSON objects with Moshi, using adapters fetched once from
 * the Moshi instance in the constructor. fromJson collects each recognized key into a local, then
 * builds a PostCardElement with its no-argument constructor and copies over only what the JSON
 * supplied, so missing keys keep the object's defaults. Non-null properties reject an explicit
 * JSON null, while nullable ones record whether their key appeared so that a sent null can replace
 * a default. toJson writes every key in one fixed order and refuses a null element.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<PostCardElement>() {
    /**
     * selectName returns the position of a matched key in this list, so the numbered branches in
     * fromJson depend on this exact order; -1 means the name is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<PostCardElement.Data> = moshi.adapter<PostCardElement.Data>(PostCardElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

    /**
     * Serves all five boolean keys, from isAloneInCard through canStandAlone.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): PostCardElement {
        reader.beginObject()
        // Non-null properties are held in nullable locals where null means the key never appeared;
        // nothing is applied to the result until the whole object has been read.
        var _type: ElementType? = null
        var _data: PostCardElement.Data? = null
        // The Set flags tell an absent nullable key apart from one sent as JSON null, which the
        // value alone cannot do.
        var ownerSlugSet: Boolean = false
        var ownerSlug: String? = null
        var cardIdSet: Boolean = false
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyleSet: Boolean = false
        var cardStyle: ElementCard.Style? = null
        var _theme: ElementCard.Theme? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null property throws at once, naming both the property and
                // the JSON key, instead of falling back to the default.
                0 -> _type = elementTypeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                1 -> _data = dataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
                2 -> { ownerSlug = nullableStringAdapter.fromJson(reader); ownerSlugSet = true }
                3 -> { cardId = nullableStringAdapter.fromJson(reader); cardIdSet = true }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> { cardStyle = nullableStyleAdapter.fromJson(reader); cardStyleSet = true }
                10 -> _theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Start from the no-argument defaults and overwrite only what the JSON carried.
        val result = PostCardElement()
        // For example, an object holding only "theme" leaves type, data and all five flags at
        // their constructor values.
        result.type = _type ?: result.type
        result.data = _data ?: result.data
        // With {"ownerSlug": null} the flag is set and the default is replaced by null; with no
        // ownerSlug key the default stays.
        if (ownerSlugSet) result.ownerSlug = ownerSlug
        if (cardIdSet) result.cardId = cardId
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleSet) result.cardStyle = cardStyle
        result.theme = _theme ?: result.theme
        return result
    }

    /**
     * A null element throws; wrapping the adapter with nullSafe lets null be written instead.
     */
    override fun toJson(writer: JsonWriter, value_: PostCardElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options list, nullable ones included, with their
        // values handed to the matching adapters.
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
        return "GeneratedJsonAdapter(PostCardElement)"
    }
}
