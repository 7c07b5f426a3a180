/*
 * Converts a TeamFormGuideElement to and from a JSON object with Moshi. The constructor resolves
 * one adapter per value kind from the given Moshi, and both directions reuse those adapters.
 * fromJson gathers each recognised key into a local and requires data. It builds the element from
 * data and then overwrites only the inherited properties whose keys appeared, so missing keys keep
 * the element's own defaults. toJson writes the same eleven keys back under the names fromJson
 * reads.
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

class TeamFormGuideElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamFormGuideElement>() {
    /**
     * A name's position here is the index selectName returns, so "data" is 0 and "theme" is 10.
     * Reordering this list without renumbering the when branches in fromJson would route values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type",
            "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
            "isLastInCard", "canStandAlone", "cardStyle", "theme")

    /**
     * The trailing string passed to moshi.adapter only labels the property in Moshi's error
     * messages, and Data itself is parsed by whatever adapter Moshi resolves for it.
     */
    private val dataAdapter: JsonAdapter<TeamFormGuideElement.Data> =
            moshi.adapter<TeamFormGuideElement.Data>(TeamFormGuideElement.Data::class.java,
            emptySet(), "data")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
            moshi.adapter<ElementType>(ElementType::class.java, emptySet(), "type")

    /**
     * This one adapter serves both ownerSlug and cardId despite its "ownerSlug" label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

    /**
     * The five card-position flags all share this adapter, and fromJson rejects a null result for
     * any of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, emptySet(),
                "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun toString(): String = "GeneratedJsonAdapter(TeamFormGuideElement)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TeamFormGuideElement {
        // Every local starts as null, so null after the loop means the key never appeared. The
        // required-value branches throw on an explicit JSON null before it can be stored.
        var data_: TeamFormGuideElement.Data? = null
        var type: ElementType? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // Only the three nullable properties need these flags. For them null is a legal value, so
        // the flag tells an explicit null, which must overwrite the default, apart from a missing
        // key, which must keep it.
        var ownerSlug_set = false
        var cardStyle_set = false
        var cardId_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1 and is discarded in the last branch, so extra fields
            // do not make parsing fail.
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp = dataAdapter.fromJson(reader)
                    if (_tmp == null) {
                        // An explicit "data": null fails here with unexpectedNull, while an absent
                        // data key fails after the loop with missingProperty.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    data_ = _tmp
                }
                1 -> {
                    val _tmp = elementTypeAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    type = _tmp
                }
                // For example, "ownerSlug": null still sets the flag, so the null is later
                // assigned over the element's default.
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlug_set = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardId_set = true
                }
                4 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                    }
                    isAloneInCard = _tmp
                }
                5 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                    }
                    isFirstInCard = _tmp
                }
                6 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                    }
                    isMiddleInCard = _tmp
                }
                7 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                    }
                    isLastInCard = _tmp
                }
                8 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                    }
                    canStandAlone = _tmp
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyle_set = true
                }
                10 -> {
                    val _tmp = themeAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                    theme = _tmp
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data is the only required key because the constructor cannot be called without it.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        // The constructor takes only data, so the inherited properties are applied afterwards,
        // each starting from Element's own default. For example, {"data":{}} yields an element
        // whose type, flags and theme all remain defaults, and whose ownerSlug, cardId and
        // cardStyle are left untouched.
        val result_ = TeamFormGuideElement(data_)
        // A null local means the key was absent, so the element reassigns its own current value
        // rather than losing its default.
        result_.type = if (type == null) result_.type else type
        if (ownerSlug_set) {
            result_.ownerSlug = ownerSlug
        }
        if (cardId_set) {
            result_.cardId = cardId
        }
        // A present flag overwrites the default with either true or false, and an absent flag
        // keeps the default.
        result_.isAloneInCard = if (isAloneInCard == null) result_.isAloneInCard else isAloneInCard
        result_.isFirstInCard = if (isFirstInCard == null) result_.isFirstInCard else isFirstInCard
        result_.isMiddleInCard = if (isMiddleInCard == null) result_.isMiddleInCard else isMiddleInCard
        result_.isLastInCard = if (isLastInCard == null) result_.isLastInCard else isLastInCard
        result_.canStandAlone = if (canStandAlone == null) result_.canStandAlone else canStandAlone
        // "cardStyle": null clears the style, whereas leaving the key out preserves whatever the
        // element started with.
        if (cardStyle_set) {
            result_.cardStyle = cardStyle
        }
        result_.theme = if (theme == null) result_.theme else theme
        return result_
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TeamFormGuideElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and each value goes through the
        // same adapter fromJson reads it with.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("type")
        elementTypeAdapter.toJson(writer, value_.type)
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
        // Only cardStyle, ownerSlug and cardId are written through nullable adapters. The type,
        // theme and flag adapters are typed non-null.
        nullableStyleAdapter.toJson(writer, value_.cardStyle)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }
}
