/*
 * Converts between JSON objects and CareerOverviewElement instances through Moshi, handing each
 * field's value to an adapter obtained once from the Moshi instance in the constructor. Reading
 * matches keys against a fixed option list and collects the values into locals. It then builds an
 * element with the no-argument constructor and overwrites only the properties the JSON supplied,
 * so absent keys keep the element's own defaults. Writing emits all eleven keys in one fixed
 * order, and nested data objects go through whatever adapter Moshi has registered for
 * CareerOverviewElement.Data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class CareerOverviewElementJsonAdapter(moshi: Moshi) : JsonAdapter<CareerOverviewElement>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering or
     * inserting a name means renumbering the when branches to match; for example "theme" is index
     * 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard",
        "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<CareerOverviewElement.Data> =
        moshi.adapter(CareerOverviewElement.Data::class.java, emptySet(), "data")

    /**
     * One adapter serves both ownerSlug and cardId; the last argument only labels the field in
     * Moshi's lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Shared by all five placement flags, and each use rejects a JSON null through the elvis throw
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): CareerOverviewElement {
        // Each local stays null until its key is read, and a null later means keep the constructed
        // default; the non-null fields can use null this way because a JSON null for them throws
        // instead of being stored.
        var type: ElementType? = null

        var data: CareerOverviewElement.Data? = null
        var ownerSlug: String? = null
        // Nullable fields need a separate flag because null alone cannot tell an absent key from
        // an explicit JSON null; with the flag, {"ownerSlug": null} clears the default while a
        // missing key leaves it.
        var ownerSlug_set = false
        var cardId: String? = null
        var cardId_set = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyle_set = false
        var theme: ElementCard.Theme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws a JsonDataException carrying the property name, the
                    // JSON name and the reader's path, which aborts the whole element; the same
                    // pattern guards data, the five flags and theme.
                    type = elementTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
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
                            ?: throw Util.unexpectedNull("isAloneInCard",
                                "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMiddleInCard",
                            "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canStandAlone",
                                "canStandAlone", reader)
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyle_set = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
            }
        }
        reader.endObject()
        // The element is created first with defaults and then mutated, so every property assigned
        // below must be a writable var on CareerOverviewElement.
        val _result = CareerOverviewElement()
        // The elvis keeps the default when the key never appeared; for example, JSON holding only
        // "theme" leaves type, data and the flags at their constructed values.
        _result.type = type ?: _result.type
        _result.data = data ?: _result.data
        if (ownerSlug_set) {
            _result.ownerSlug = ownerSlug
        }
        if (cardId_set) {
            _result.cardId = cardId
        }
        _result.isAloneInCard = isAloneInCard ?: _result.isAloneInCard
        _result.isFirstInCard = isFirstInCard ?: _result.isFirstInCard
        _result.isMiddleInCard = isMiddleInCard ?: _result.isMiddleInCard
        _result.isLastInCard = isLastInCard ?: _result.isLastInCard
        _result.canStandAlone = canStandAlone ?: _result.canStandAlone
        if (cardStyle_set) {
            _result.cardStyle = cardStyle
        }
        _result.theme = theme ?: _result.theme
        return _result
    }

    /**
     * Writes every key even when its value is null; whether a null pair actually appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CareerOverviewElement?) {
        // A null element is refused rather than written as JSON null, so callers that need nulls
        // must use the nullSafe wrapper the message names.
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
        return "GeneratedJsonAdapter(${CareerOverviewElement::class.java.simpleName})"
    }
}
