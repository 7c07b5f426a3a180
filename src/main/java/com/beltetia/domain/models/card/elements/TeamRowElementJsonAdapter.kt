/*
 * Converts a team-row card element to and from a flat JSON object. The object holds the element's
 * type, data payload, owner and card identifiers, four card-position flags, a stand-alone flag,
 * card style and theme. Reading collects every recognised key into locals first, then builds a
 * TeamRowElement with its no-argument constructor and overwrites only the properties the JSON
 * supplied, so absent keys keep whatever that constructor set. Non-null properties reject an
 * explicit JSON null with an exception, while the three nullable ones accept it. Writing emits all
 * eleven keys in the options-table order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TeamRowElementJsonAdapter(moshi: Moshi) : JsonAdapter<TeamRowElement>() {
    /**
     * Positions in this list are the indexes matched by the when in fromJson, and toJson writes
     * the keys in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme"
        )

    private val elementTypeAdapter: JsonAdapter<ElementType?> =
        moshi.adapter(
            ElementType::class.java,
            emptySet(),
            "type"
        )

    private val dataAdapter: JsonAdapter<TeamRowElement.Data?> =
        moshi.adapter(
            TeamRowElement.Data::class.java,
            emptySet(),
            "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "ownerSlug"
        )

    /**
     * One primitive-boolean adapter is reused for all five flag keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "isAloneInCard"
        )

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(
            ElementCard.Style::class.java,
            emptySet(), "cardStyle"
        )

    private val themeAdapter: JsonAdapter<ElementCard.Theme?> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): TeamRowElement {
        reader.beginObject()
        // Non-null properties are held in nullable locals, so null here means the key never
        // appeared, not that the JSON held null.
        var type: ElementType? = null
        var data_: TeamRowElement.Data? = null
        var ownerSlug: String? = null
        // ownerSlug, cardId and cardStyle may legitimately be null, so a separate flag records
        // whether the key was present at all.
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

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a non-null property ends the read with the exception
                    // built by Util.unexpectedNull, which names the property and the JSON key.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    // Example: {"ownerSlug": null} sets the flag and later clears the property to
                    // null, while omitting the key leaves the constructor's value.
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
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
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
            }
        }

        reader.endObject()
        // Construction waits until the whole object is read, and the no-argument constructor
        // supplies the values that absent keys fall back to.
        val data_result = TeamRowElement()
        // The elvis falls back to the instance's own current value, so a missing key turns into an
        // assignment that changes nothing.
        data_result.type = type ?: data_result.type
        data_result.data = data_ ?: data_result.data
        if (ownerSlugSet) {
            data_result.ownerSlug = ownerSlug
        }
        if (cardIdSet) {
            data_result.cardId = cardId
        }
        // Example: JSON with only "isFirstInCard": true changes that flag alone, and the other
        // three position flags and canStandAlone keep their constructor values.
        data_result.isAloneInCard = isAloneInCard ?: data_result.isAloneInCard
        data_result.isFirstInCard = isFirstInCard ?: data_result.isFirstInCard
        data_result.isMiddleInCard = isMiddleInCard ?: data_result.isMiddleInCard
        data_result.isLastInCard = isLastInCard ?: data_result.isLastInCard
        data_result.canStandAlone = canStandAlone ?: data_result.canStandAlone
        if (cardStyleSet) {
            data_result.cardStyle = cardStyle
        }
        data_result.theme = theme ?: data_result.theme
        return data_result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TeamRowElement?,
    ) {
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

    override fun toString(): String {
        // Returns GeneratedJsonAdapter(TeamRowElement). The 43 is only the builder's starting
        // capacity, not a limit.
        val result = StringBuilder(43).apply { append("GeneratedJsonAdapter(").append("TeamRowElement").append(')') }
        return result.toString()
    }
}
