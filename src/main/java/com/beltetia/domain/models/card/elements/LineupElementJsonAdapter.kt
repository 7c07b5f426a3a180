/*
 * Converts a LineupElement to and from a JSON object with eleven keys that match its property
 * names. fromJson reads the keys in any order into locals, then creates an empty LineupElement and
 * copies the values onto it. A non-null property is replaced only when its key appeared, so absent
 * keys keep the instance's initial values. The three nullable properties use flags, so an explicit
 * JSON null still clears them. The data payload goes through the adapter Moshi supplies for
 * LineupElement.Data, and toJson writes all eleven keys in the same order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

@Suppress("duplicates", "SuspiciousCollectionReassignment", "UNCHECKED_CAST", "ArrayInDataClass")
class LineupElementJsonAdapter(moshi: Moshi) : JsonAdapter<LineupElement>() {
    /**
     * Each name's index here is its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<LineupElement.Data> = moshi.adapter(LineupElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): LineupElement {
        var type: ElementType? = null
        var data_: LineupElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        // These stay null when their key is absent, which later means "keep the instance's value".
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // Needed because a null local alone cannot tell an absent nullable key from an explicit
        // JSON null.
        var ownerSlugSet = false
        var cardIdSet = false
        var cardStyleSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // For every non-null property a JSON null throws instead of being stored; an
                // absent key only leaves the local null.
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
            }
        }
        reader.endObject()
        // Built with the no-argument constructor, so its initial property values act as defaults
        // for missing keys.
        val result = LineupElement()

        // The elvis keeps the current value when the key was absent; for example, JSON without
        // "theme" leaves result.theme as constructed.
        result.type = type ?: result.type
        result.data = data_ ?: result.data
        // Assigned whenever the key appeared, so {"ownerSlug": null} sets ownerSlug to null even
        // if the instance started with a value.
        if (ownerSlugSet) {
            result.ownerSlug = ownerSlug
        }
        if (cardIdSet) {
            result.cardId = cardId
        }
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleSet) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LineupElement?) {
        // Null elements are rejected; wrapping the adapter with nullSafe lets null through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, including the layout flags and the nullable ones, so output from
        // here reads back with all keys present.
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
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LineupElement)"
    }
}
