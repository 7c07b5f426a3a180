/*
 * Converts a SmallHeaderElement to and from a JSON object with eleven keys, handing each value to
 * a child Moshi adapter that is fetched once at construction and reused for every call. fromJson
 * reads keys in any order into locals and rejects an explicit null for non-nullable properties. It
 * then copies only the keys that were present onto a fresh SmallHeaderElement, so absent keys keep
 * that instance's defaults. toJson writes all eleven keys in a fixed order on every call. The
 * option table and child adapters are the only shared state and are not changed after
 * construction.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class SmallHeaderElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmallHeaderElement>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering or inserting a name shifts the cases and routes values into the wrong properties.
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
        "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<SmallHeaderElement.Data> =
        moshi.adapter(SmallHeaderElement.Data::class.java, emptySet(), "data")

    /**
     * This single String adapter reads and writes both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * This one Boolean adapter serves all five flags: isAloneInCard, isFirstInCard,
     * isMiddleInCard, isLastInCard and canStandAlone.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    /**
     * Each local starts as null. The paired Set flags exist for the three nullable properties,
     * because a null value alone cannot tell a missing key from one sent as JSON null.
     */
    override fun fromJson(reader: JsonReader): SmallHeaderElement {
        var type: ElementType? = null
        var data_: SmallHeaderElement.Data? = null
        var ownerSlug: String? = null
        var ownerSlugSet: Boolean = false
        var cardId: String? = null
        var cardIdSet: Boolean = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyleSet: Boolean = false
        var theme: ElementCard.Theme? = null
        // beginObject requires the next token to be a JSON object, so an array or primitive makes
        // the reader throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = elementTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable property fails here, naming both
                    // the property and the JSON key, rather than quietly keeping the default.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                2 -> {
                    // Null is a legal value for ownerSlug, so presence is recorded in the flag
                    // instead of being inferred from the value.
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> {
                    isAloneInCard = booleanAdapter.fromJson(reader)
                    if (isAloneInCard == null) {
                        throw Util.unexpectedNull("isAloneInCard",
                            "isAloneInCard", reader)
                    }
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader)
                    if (isFirstInCard == null) {
                        throw Util.unexpectedNull("isFirstInCard",
                            "isFirstInCard", reader)
                    }
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader)
                    if (isMiddleInCard == null) {
                        throw Util.unexpectedNull("isMiddleInCard",
                            "isMiddleInCard", reader)
                    }
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader)
                    if (isLastInCard == null) {
                        throw Util.unexpectedNull("isLastInCard",
                            "isLastInCard", reader)
                    }
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader)
                    if (canStandAlone == null) {
                        throw Util.unexpectedNull("canStandAlone",
                            "canStandAlone", reader)
                    }
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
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
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject only succeeds once every name in the object has been consumed by the loop
        // above.
        reader.endObject()
        // Properties absent from the JSON keep the defaults of a fresh instance.
        val result = SmallHeaderElement()
        // Explicit nulls were already rejected, so null here can only mean the key was absent. For
        // example, JSON holding only "theme" leaves type, data and all five flags as the fresh
        // instance built them.
        result.type = type ?: result.type
        result.data = data_ ?: result.data
        // For nullable properties the flag decides, not the value: {"ownerSlug": null} sets
        // ownerSlug to null, while omitting the key keeps the instance default.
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

    /**
     * Every key is written, including ones whose value is null. Whether a name with a null value
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SmallHeaderElement?) {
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

    /**
     * Returns a fixed label naming the adapted type; 43 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SmallHeaderElement")
            append(')')
        }
}
