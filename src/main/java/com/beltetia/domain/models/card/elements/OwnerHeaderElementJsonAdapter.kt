/*
 * Converts OwnerHeaderElement objects to and from JSON objects through Moshi. fromJson reads the
 * keys in whatever order they arrive and maps each one to an index through the options table. It
 * reads each value with one of the per-type adapters fetched in the constructor and keeps it in a
 * local variable. Only after the object closes does it create a default OwnerHeaderElement and
 * copy onto it the values that were present. toJson writes all eleven keys in a fixed order, and
 * the class keeps no state between calls because its fields are set once at construction.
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

class OwnerHeaderElementJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerHeaderElement>() {
    /**
     * selectName in fromJson returns a name's position in this list, and the when branches there
     * are numbered by that position, so reordering or inserting names means renumbering those
     * branches; any unlisted name gives -1.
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
        "theme"
    )

    /**
     * Each adapter is resolved from moshi once here and reused on every call; the string argument
     * only labels the lookup and does not choose a JSON key.
     */
    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<OwnerHeaderElement.Data> = moshi.adapter(OwnerHeaderElement.Data::class.java, emptySet(), "data")

    /**
     * Serves both ownerSlug and cardId, and a JSON null comes back from it as null rather than as
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Shared by all five boolean flags; a Moshi adapter's fromJson result is typed nullable, so
     * each read below ends in an elvis throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    /**
     * A local left null means its key never appeared. ownerSlug, cardId and cardStyle may
     * legitimately be null, so each has a Set flag that separates an explicit JSON null from a
     * missing key.
     */
    override fun fromJson(reader: JsonReader): OwnerHeaderElement {
        var type: ElementType? = null
        var data: OwnerHeaderElement.Data? = null
        var ownerSlug: String? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-nullable property throws the
                    // JsonDataException that Util.unexpectedNull builds with the reader path. A
                    // repeated key overwrites the earlier local, so the last occurrence wins.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    // The flag is set even when the value read is null, so {"ownerSlug": null}
                    // replaces the default with null, while an absent key leaves the default
                    // untouched.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result starts from the defaults set by OwnerHeaderElement(). For example,
        // {"isFirstInCard": true, "cardStyle": null} sets isFirstInCard to true and cardStyle to
        // null, and every other property keeps its constructor value.
        return OwnerHeaderElement().let { result ->
            type?.let { result.type = it }
            data?.let { result.data = it }
            if (ownerSlugSet) {
                result.ownerSlug = ownerSlug
            }
            if (cardIdSet) {
                result.cardId = cardId
            }
            isAloneInCard?.let { result.isAloneInCard = it }
            isFirstInCard?.let { result.isFirstInCard = it }
            isMiddleInCard?.let { result.isMiddleInCard = it }
            isLastInCard?.let { result.isLastInCard = it }
            canStandAlone?.let { result.canStandAlone = it }
            if (cardStyleSet) {
                result.cardStyle = cardStyle
            }
            theme?.let { result.theme = it }
            result
        }
    }

    /**
     * A null value throws. Otherwise all eleven keys are written under the names fromJson matches,
     * and whether a null ownerSlug, cardId or cardStyle appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OwnerHeaderElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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

    override fun toString(): String {
        return "GeneratedJsonAdapter(OwnerHeaderElement)"
    }
}
