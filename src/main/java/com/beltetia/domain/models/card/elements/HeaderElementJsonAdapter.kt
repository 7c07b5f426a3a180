/*
 * Converts between a JSON object and a HeaderElement: its type, HeaderElement.Data payload, owner
 * and card identifiers, four position flags, canStandAlone, card style and theme. Values go to
 * adapters obtained from Moshi at construction, with one Boolean adapter shared by all five flags
 * and one String adapter by both identifiers. Reading collects values into locals, then builds a
 * HeaderElement with its no-argument constructor and copies in only what the JSON supplied, so
 * missing keys keep the instance's defaults. Writing emits all eleven keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class HeaderElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderElement>() {

    /**
     * The order here fixes the index selectName returns for each key, which the when branches in
     * fromJson rely on.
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
            "theme"
        )

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")
    /**
     * The payload is read through whatever adapter Moshi resolves for HeaderElement.Data, so its
     * inner keys such as title_text are handled there, not here.
     */
    private val dataAdapter: JsonAdapter<HeaderElement.Data> =
        moshi.adapter(HeaderElement.Data::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ownerSlug"
        )
    /**
     * Typed non-null: fromJson treats a null coming back from it as an error for every flag key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")
    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")
    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(
            ElementCard.Theme::class.java,
            emptySet(),
            "theme"
        )

    override fun fromJson(reader: JsonReader): HeaderElement {
        // Required keys are tracked by nullability alone: null here means the key was absent,
        // since an explicit JSON null throws before assignment.
        var type: ElementType? = null
        var data_: HeaderElement.Data? = null
        // Nullable keys need a separate flag, because null alone cannot tell an absent key from
        // one given as null.
        var ownerSlugIssetCalled = 0
        var ownerSlug: String? = null

        var cardIdIssetCalled = 0
        var cardId: String? = null

        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLast_InCard: Boolean? = null
        var canStandAlone: Boolean? = null


        var cardStyleIssetCalled = 0
        var cardStyle: ElementCard.Style? = null

        var theme: ElementCard.Theme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for type throws a JsonDataException naming the property,
                    // the JSON key and the reader's path; an absent type is not an error here.
                    type = elementTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugIssetCalled = 1
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdIssetCalled = 1
                }
                4 -> {
                    isAloneInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isAloneInCard",
                            "isAloneInCard",
                            reader
                        )
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFirstInCard",
                            "isFirstInCard",
                            reader
                        )
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMiddleInCard",
                            "isMiddleInCard",
                            reader
                        )
                }
                7 -> {
                    // The JSON key isLastInCard lands in the local isLast_InCard, and the error
                    // message names isLastInCard.
                    isLast_InCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isLastInCard",
                            "isLastInCard",
                            reader
                        )
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "canStandAlone",
                            "canStandAlone",
                            reader
                        )
                }
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleIssetCalled = 1
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
            }
        }
        reader.endObject()
        // The element is created empty and filled by assignment, so HeaderElement needs an
        // accessible no-argument constructor and settable properties.
        return HeaderElement().also {
            // The elvis keeps the instance's existing value when the key was absent; for example,
            // JSON with only type and data leaves all four position flags and canStandAlone at
            // whatever HeaderElement() set.
            it.type = type ?: it.type
            it.data = data_ ?: it.data
            // An explicit null for ownerSlug overwrites the default, while an absent key leaves it
            // untouched.
            if (ownerSlugIssetCalled == 1) {
                it.ownerSlug = ownerSlug
            }
            if (cardIdIssetCalled == 1) {
                it.cardId = cardId
            }
            it.isAloneInCard = isAloneInCard ?: it.isAloneInCard
            it.isFirstInCard = isFirstInCard ?: it.isFirstInCard
            it.isMiddleInCard = isMiddleInCard ?: it.isMiddleInCard
            it.isLastInCard = isLast_InCard ?: it.isLastInCard
            it.canStandAlone = canStandAlone ?: it.canStandAlone

            if (cardStyleIssetCalled == 1) {
                it.cardStyle = cardStyle
            }
            it.theme = theme ?: it.theme
        }
    }

    override fun toJson(writer: JsonWriter, value_: HeaderElement?) {
        // A null element is rejected; nullable positions need this adapter's nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, nullable ones included, with their null values passed to
        // the nullable adapters, so the output always carries the same eleven names in the order
        // of the options list.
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
        return "GeneratedJsonAdapter(HeaderElement)"
    }
}
