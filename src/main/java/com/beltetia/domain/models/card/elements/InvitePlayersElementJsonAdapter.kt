/*
 * Converts InvitePlayersElement to and from a JSON object with eleven keys: the element type, its
 * Data payload, and card placement fields such as owner, card id, position flags, style and theme.
 * fromJson reads the keys in any order into locals. It then starts from a no-argument
 * InvitePlayersElement and copies over only what the input supplied, so absent keys keep that
 * instance's defaults. Non-null fields reject an explicit JSON null with an exception, while
 * ownerSlug, cardId and cardStyle accept null, and toJson emits every key regardless of value.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class InvitePlayersElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitePlayersElement>() {
    /**
     * Index order here drives the numbered branches in fromJson; selectName yields -1 for any key
     * not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard",
        "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
            emptySet(), "type")

    /**
     * Data is decoded by whatever adapter Moshi supplies for that class, so its inner keys are
     * handled there, not here.
     */
    private val dataAdapter: JsonAdapter<InvitePlayersElement.Data> =
        moshi.adapter(InvitePlayersElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ownerSlug")

    /**
     * A single primitive Boolean adapter serves all five flag keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
            emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
            emptySet(), "theme")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InvitePlayersElement").append(')') }

    override fun fromJson(reader: JsonReader): InvitePlayersElement {
        // Non-null properties use a nullable local as their only flag: because JSON null throws
        // while reading, a null local after the loop means the key was absent.
        var type: ElementType? = null
        var data_: InvitePlayersElement.Data? = null
        var ownerSlug: String? = null
        // Properties that accept null need a separate Set flag, because a null local alone could
        // mean either a missing key or an explicit null.
        var mOwnerSlugSet = false
        var cardId: String? = null
        var mCardIdSet = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var mCardStyleSet = false
        var theme: ElementCard.Theme? = null

        reader.beginObject()
        // A key repeated in the input is read again, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds the exception thrown when a non-nullable key
                    // holds JSON null, and that exception names both the property and the JSON
                    // key.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    mOwnerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mCardIdSet = true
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
                    mCardStyleSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults come from the no-argument constructor: type and data are filled in first, then
        // the remaining fields. For {"isAloneInCard": true}, only that flag changes and the other
        // ten keep the constructor's values.
        val result = InvitePlayersElement().apply {
            this.type = type ?: this.type
            this.data = data_ ?: this.data
        }
        // An ownerSlug or cardId given as null clears the default, while one that is missing
        // leaves it in place.
        result.ownerSlug = if (mOwnerSlugSet) ownerSlug else result.ownerSlug
        result.cardId = if (mCardIdSet) cardId else result.cardId
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        result.cardStyle = if (mCardStyleSet) cardStyle else result.cardStyle
        result.theme = theme ?: result.theme
        return result
    }

    override fun toJson(writer: JsonWriter, value: InvitePlayersElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and fromJson accepts that order or any
        // other.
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
