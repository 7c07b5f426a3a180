/*
 * Reads and writes ImageHeaderElement with Moshi. Reading consumes the whole object, then creates
 * an instance with the no-argument constructor and copies in only the values it found, so absent
 * keys keep the instance's own initial values. Non-nullable fields reject an explicit JSON null
 * with an exception that names the field and the key. ownerSlug, cardId and cardStyle accept null
 * and use flags to tell an explicit null from an absent key. Writing emits all eleven keys in the
 * order of the options list.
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

class ImageHeaderElementJsonAdapter(moshi: Moshi) : JsonAdapter<ImageHeaderElement>() {

    /**
     * These indices drive the when in fromJson, from 0 for type through 10 for theme, so the list
     * and the branches must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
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

    private val dataAdapter: JsonAdapter<ImageHeaderElement.Data> =
            moshi.adapter(ImageHeaderElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId, the two nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Uses the primitive boolean type and serves all five card-position and standalone flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): ImageHeaderElement {
        var type: ElementType? = null
        var data: ImageHeaderElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // Only the nullable fields get flags: for them a null local cannot mean the key was
        // absent, so presence is tracked separately.
        var ownerSlugIsSet = false
        var cardIdIsSet = false
        var cardStyleIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws instead of leaving the default in place, so a
                    // payload with "type": null fails the whole element.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugIsSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdIsSet = true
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
                    cardStyleIsSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The element is built only after endObject, so nothing is constructed if any field fails
        // to read.
        val result = ImageHeaderElement()
        // A null local here means the key was absent, because a present null already threw above,
        // and the elvis keeps the instance's own initial value. For example, JSON without
        // isFirstInCard leaves that property as the constructor set it.
        result.type = type ?: result.type
        result.data = data ?: result.data
        // Assigned only when the key appeared, so {"ownerSlug": null} clears the value, while
        // leaving the key out keeps the value unchanged.
        if (ownerSlugIsSet) result.ownerSlug = ownerSlug
        if (cardIdIsSet) result.cardId = cardId
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleIsSet) result.cardStyle = cardStyle
        result.theme = theme ?: result.theme
        return result
    }

    /**
     * Throws on a null element instead of writing JSON null; wrap the adapter with nullSafe for
     * nullable use. Nullable fields pass null to their adapters, and the writer's null setting
     * decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: ImageHeaderElement?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ImageHeaderElement)"
}
