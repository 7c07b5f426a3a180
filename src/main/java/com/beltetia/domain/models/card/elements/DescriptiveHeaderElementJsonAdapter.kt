/*
 * Converts DescriptiveHeaderElement to and from a JSON object with eleven keys. The constructor
 * gets one delegate adapter per value type from Moshi. fromJson streams the object's names,
 * matches each against a fixed option list and parses the value into a local. Only after the
 * closing brace does it build a fresh element and copy in what it found. toJson writes every key
 * in the same fixed order from the element's current properties. Both directions rely on the
 * element's no-argument constructor to supply defaults for anything the JSON leaves out.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class DescriptiveHeaderElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DescriptiveHeaderElement>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches 0 through 10
     * must keep this order; for example "theme" is index 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
            "isLastInCard", "canStandAlone", "cardStyle", "theme")

    /**
     * Delegate adapters are resolved once and reused on every call; the last argument to
     * moshi.adapter only names the property in lookup error messages.
     */
    private val elementTypeAdapter: JsonAdapter<ElementType> =
            moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<DescriptiveHeaderElement.Data> =
            moshi.adapter<DescriptiveHeaderElement.Data>(DescriptiveHeaderElement.Data::class.java,
            emptySet(), "data")

    /**
     * This one adapter serves both ownerSlug and cardId, just as booleanAdapter below serves all
     * five position flags.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): DescriptiveHeaderElement {
        reader.beginObject()
        var type: ElementType? = null
        var data: DescriptiveHeaderElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // These flags tell an absent key from one given as JSON null. For ownerSlug, cardId and
        // cardStyle, a null value still overwrites the default, while an absent key leaves it in
        // place.
        var ownerSlug_set = false
        var cardId_set = false
        var cardStyle_set = false
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and those names are skipped along
            // with their values, so extra keys never fail the parse.
            when (reader.selectName(options)) {
                0 -> {
                    // Required non-null values: an explicit JSON null throws a JsonDataException
                    // naming the property, whereas a missing key just keeps the default.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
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
                    isAloneInCard = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyle_set = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The element is built only after the whole object is read, so the order of keys in the
        // JSON has no effect.
        return DescriptiveHeaderElement().apply {
            // The elvis form keeps the value the no-argument constructor set whenever the key was
            // missing; given only {"theme":...}, every other property keeps its default.
            this.type = type ?: this.type
            this.data = data ?: this.data
            if (ownerSlug_set) {
                this.ownerSlug = ownerSlug
            }
            if (cardId_set) {
                this.cardId = cardId
            }
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            if (cardStyle_set) {
                this.cardStyle = cardStyle
            }
            this.theme = theme ?: this.theme
        }
    }

    /**
     * A null element is rejected rather than written as JSON null; callers that need that must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DescriptiveHeaderElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written on every call; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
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
     * Gives a fixed label for debugging; 47 is only the builder's starting capacity.
     */
    override fun toString(): String =
            buildString(47) {
                append("GeneratedJsonAdapter(").append("DescriptiveHeaderElement")
                append(')')
            }
}
