/*
 * Reads and writes EmptyViewElement as a flat JSON object of eleven keys. fromJson collects each
 * key into a local variable. It then builds the element with its no-argument constructor and
 * copies in only what was read, so any key left out keeps the value the constructor gave it.
 * toJson writes all eleven keys in the order the options list names them. The nested data object
 * goes through the adapter Moshi returns for EmptyViewElement.Data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class EmptyViewElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyViewElement>() {

    /**
     * selectName returns the index into this list, and the when branches 0 to 10 in fromJson rely
     * on this exact order.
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

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(
        ElementType::class.java,
        emptySet(),
        "type"
    )

    private val dataAdapter: JsonAdapter<EmptyViewElement.Data> = moshi.adapter(
        EmptyViewElement.Data::class.java,
        emptySet(),
        "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ownerSlug"
        )

    /**
     * Shared by all five boolean flags; the trailing name only labels lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isAloneInCard"
    )

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(
            ElementCard.Style::class.java,
            emptySet(),
            "cardStyle"
        )

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(
            ElementCard.Theme::class.java,
            emptySet(),
            "theme"
        )

    override fun fromJson(reader: JsonReader): EmptyViewElement {
        var type: ElementType? = null
        var data: EmptyViewElement.Data? = null
        var ownerSlug: String? = null
        // Nullable fields carry a separate flag because null is a legal value. The flag tells an
        // explicit JSON null, which overwrites the default, apart from an absent key, which keeps
        // the default.
        var isOwnerSlugSet = false
        var cardId: String? = null
        var isCardIdSet = false
        // Non-null fields need no flag: they stay null only when the key is absent, because a JSON
        // null throws when read.
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var isCardStyleSet = false
        var theme: ElementCard.Theme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a non-null key throws Util.unexpectedNull, naming the property
                // and the JSON key.
                0 -> type = this.elementTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> data = this.dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = this.nullableStringAdapter.fromJson(reader)
                    isOwnerSlugSet = true
                }
                3 -> {
                    cardId = this.nullableStringAdapter.fromJson(reader)
                    isCardIdSet = true
                }
                4 -> isAloneInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isAloneInCard",
                        "isAloneInCard",
                        reader
                    )
                5 -> isFirstInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isFirstInCard",
                        "isFirstInCard",
                        reader
                    )
                6 -> isMiddleInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMiddleInCard",
                        "isMiddleInCard",
                        reader
                    )
                7 -> isLastInCard = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isLastInCard",
                        "isLastInCard",
                        reader
                    )
                8 -> canStandAlone = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "canStandAlone",
                        "canStandAlone",
                        reader
                    )
                9 -> {
                    cardStyle = this.nullableStyleAdapter.fromJson(reader)
                    isCardStyleSet = true
                }
                10 -> theme = this.themeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Built with no arguments first, so unread fields keep the constructor's defaults. For
        // example, a payload holding only type and data leaves the five flags, cardStyle and theme
        // as the constructor set them.
        val result = EmptyViewElement()
        // The elvis keeps the default when the key was absent, and a value that was read always
        // replaces it.
        result.type = type ?: result.type
        result.data = data ?: result.data
        // Assigned only when the key appeared. For example, {"ownerSlug": null} stores null, while
        // a missing ownerSlug leaves the default untouched.
        if (isOwnerSlugSet) {
            result.ownerSlug = ownerSlug
        }
        if (isCardIdSet) {
            result.cardId = cardId
        }
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (isCardStyleSet) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EmptyViewElement").append(')')
    }

    override fun toJson(writer: JsonWriter, value: EmptyViewElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when it still holds its default, so reading this output back
        // through fromJson sets each field explicitly.
        writer.beginObject()
        writer.name("type")
        this.elementTypeAdapter.toJson(writer, value.type)
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("ownerSlug")
        this.nullableStringAdapter.toJson(writer, value.ownerSlug)
        writer.name("cardId")
        this.nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("isAloneInCard")
        this.booleanAdapter.toJson(writer, value.isAloneInCard)
        writer.name("isFirstInCard")
        this.booleanAdapter.toJson(writer, value.isFirstInCard)
        writer.name("isMiddleInCard")
        this.booleanAdapter.toJson(writer, value.isMiddleInCard)
        writer.name("isLastInCard")
        this.booleanAdapter.toJson(writer, value.isLastInCard)
        writer.name("canStandAlone")
        this.booleanAdapter.toJson(writer, value.canStandAlone)
        writer.name("cardStyle")
        // cardStyle may be null; whether a null entry appears in the output follows the writer's
        // null-serialization setting.
        this.nullableStyleAdapter.toJson(writer, value.cardStyle)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value.theme)
        writer.endObject()
    }
}
