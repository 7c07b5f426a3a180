/*
 * Converts MatchCoachInviteCtaElement to and from a JSON object holding the element type, its Data
 * payload and its card placement and styling fields. Reading gathers each known key into a
 * nullable local variable. It then builds the element with its no-argument constructor and
 * overwrites only the fields the input supplied, so missing keys leave the element's own initial
 * values. Keys read through non-null adapters must not hold JSON null, and such a null fails the
 * read at once, while ownerSlug, cardId and cardStyle accept null. Writing emits all eleven keys
 * in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class MatchCoachInviteCtaElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchCoachInviteCtaElement>() {
    /**
     * A name's position in this list is what selectName returns, so it must stay aligned with the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
            emptySet(), "type")

    /**
     * Delegates the nested payload to whatever adapter Moshi supplies for Data.
     */
    private val dataAdapter: JsonAdapter<MatchCoachInviteCtaElement.Data> =
            moshi.adapter(MatchCoachInviteCtaElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ownerSlug")

    /**
     * This one non-null Boolean adapter is shared by all five placement flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
            emptySet(), "theme")

    override fun fromJson(reader: JsonReader): MatchCoachInviteCtaElement {
        // Every local starts as null, so after the loop a null means the key never appeared; the
        // required keys reject an explicit null below.
        var type: ElementType? = null
        var data: MatchCoachInviteCtaElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        reader.beginObject()
        // ownerSlug, cardId and cardStyle may be null, so separate flags tell an explicit null,
        // which is copied onto the result, from an absent key, which leaves the field untouched.
        var ownerSlug_set = false
        var cardId_set = false
        var cardStyle_set = false
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = elementTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a required key throws through Util.unexpectedNull,
                    // naming both the property and the JSON key, instead of letting null reach a
                    // non-null field.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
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
                    if (isAloneInCard == null) {
                        throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                    }
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader)
                    if (isFirstInCard == null) {
                        throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                    }
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader)
                    if (isMiddleInCard == null) {
                        throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                    }
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader)
                    if (isLastInCard == null) {
                        throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                    }
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader)
                    if (canStandAlone == null) {
                        throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                    }
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyle_set = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The element is built with the no-argument constructor, so its fields start from the
        // class's own values and are replaced only where the input had one.
        val result = MatchCoachInviteCtaElement()
        // The elvis operator keeps the constructed value when the key was absent. For example,
        // input without "theme" leaves result.theme as the class initialised it.
        result.type = type ?: result.type
        result.data = data ?: result.data
        if (ownerSlug_set) {
            result.ownerSlug = ownerSlug
        }
        if (cardId_set) {
            result.cardId = cardId
        }
        // Flags missing from the input keep whatever the no-argument constructor set, rather than
        // becoming false here.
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

    override fun toJson(writer: JsonWriter, value_: MatchCoachInviteCtaElement?) {
        // Null input is rejected; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written on every call, in options order, including the nullable
        // ones.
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

    override fun toString(): String = "GeneratedJsonAdapter(MatchCoachInviteCtaElement)"
}
