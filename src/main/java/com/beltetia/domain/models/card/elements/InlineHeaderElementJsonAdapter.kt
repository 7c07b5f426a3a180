/*
 * Converts InlineHeaderElement to and from a JSON object with eleven keys. fromJson gathers each
 * key's value into a local and creates the element with its no-argument constructor. It then
 * overwrites only the properties whose keys appeared, so absent keys keep the constructor's
 * values. Non-null properties count as present when their local is non-null, and nullable ones use
 * a separate flag so that an explicit null still overwrites. source is neither read nor written,
 * so a read element keeps Origin.UNKNOWN and no origin is passed on to its data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class InlineHeaderElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InlineHeaderElement>() {
    /**
     * Branch numbers in fromJson are positions in this list, so any insertion or reordering here
     * must be repeated there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
        "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
        "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<InlineHeaderElement.Data> =
        moshi.adapter(InlineHeaderElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * One Boolean adapter serves all five card-position flags, both when reading and when writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun toString(): String = "GeneratedJsonAdapter(InlineHeaderElement)"

    override fun fromJson(reader: JsonReader): InlineHeaderElement {
        var type: ElementType? = null
        var data: InlineHeaderElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // Only the three nullable properties need presence flags, because for the others a null
        // local already means the key was absent.
        var ownerSlugSet = false
        var cardIdSet = false
        var cardStyleSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a non-null property throws at once, but a missing key never
                // throws, since each property falls back to the instance's own value.
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                // If a key repeats in the JSON, the last value read wins, and earlier values are
                // discarded.
                4 -> isAloneInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAloneInCard",
                        "isAloneInCard", reader)

                5 -> isFirstInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFirstInCard",
                        "isFirstInCard", reader)

                6 -> isMiddleInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMiddleInCard",
                        "isMiddleInCard", reader)

                7 -> isLastInCard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard",
                        reader)

                8 -> canStandAlone = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canStandAlone",
                        "canStandAlone", reader)

                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                    "theme", reader)
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cardId":null,"isLastInCard":true} sets cardId to null and isLastInCard to
        // true; ownerSlug keeps its constructor value because ownerSlugSet stays false, and type,
        // data and theme keep theirs because their locals are null.
        return InlineHeaderElement().also {
            it.type = type ?: it.type
            it.data = data ?: it.data
            if (ownerSlugSet) it.ownerSlug = ownerSlug
            if (cardIdSet) it.cardId = cardId
            it.isAloneInCard = isAloneInCard ?: it.isAloneInCard
            it.isFirstInCard = isFirstInCard ?: it.isFirstInCard
            it.isMiddleInCard = isMiddleInCard ?: it.isMiddleInCard
            it.isLastInCard = isLastInCard ?: it.isLastInCard
            it.canStandAlone = canStandAlone ?: it.canStandAlone
            if (cardStyleSet) it.cardStyle = cardStyle
            // A theme key with a null value never reaches here, since it throws during reading.
            it.theme = theme ?: it.theme
        }
    }

    /**
     * Keys are written in the same order as the options list, but fromJson does not depend on that
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: InlineHeaderElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        elementTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        // data is written by whatever adapter the Moshi instance supplies for
        // InlineHeaderElement.Data.
        dataAdapter.toJson(writer, value_.data)
        writer.name("ownerSlug")
        // ownerSlug, cardId and cardStyle can be null; whether their keys appear depends on the
        // writer's serializeNulls setting, and a dropped key reads back as absent, leaving the
        // constructor value.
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
