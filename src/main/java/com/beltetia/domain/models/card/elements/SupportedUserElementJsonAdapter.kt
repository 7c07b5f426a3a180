/*
 * Converts SupportedUserElement to and from a JSON object whose eleven keys match its property
 * names. Reading starts from an instance made by the no-argument constructor and overwrites only
 * the properties whose keys appeared, so absent keys keep that instance's values. Non-null
 * properties reject an explicit JSON null by throwing, while ownerSlug, cardId and cardStyle
 * accept null. The type, data, style and theme values go through adapters taken from the Moshi
 * instance once, when this adapter is built.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class SupportedUserElementJsonAdapter(moshi: Moshi) : JsonAdapter<SupportedUserElement>() {
    /**
     * Index order here is the contract for the when branches in fromJson: selectName returns 0 for
     * "type" through 10 for "theme", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
            moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<SupportedUserElement.Data> =
            moshi.adapter(SupportedUserElement.Data::class.java, emptySet(), "data")

    /**
     * One String adapter serves both ownerSlug and cardId; the name passed to moshi.adapter only
     * labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Primitive boolean adapter shared by all five Boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): SupportedUserElement {
        // Locals stay null until their key is read, so a null after the loop means the key was
        // absent, because explicit nulls for these fields throw.
        var type: ElementType? = null
        var data_: SupportedUserElement.Data? = null
        var ownerSlug: String? = null
        // ownerSlug, cardId and cardStyle may be null, so a separate Set flag tells an explicit
        // JSON null, which is copied, apart from a missing key, which leaves the default.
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
                    type = elementTypeAdapter.fromJson(reader)
                    if (type == null) {
                        // Util.unexpectedNull builds a JsonDataException naming the property, the
                        // JSON key and the reader's path; for example {"type": null} fails here.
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
                        throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                    }
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader)
                    if (isFirstInCard == null) {
                        throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                    }
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader)
                    if (isMiddleInCard == null) {
                        throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                    }
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader)
                    if (isLastInCard == null) {
                        throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                    }
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader)
                    if (canStandAlone == null) {
                        throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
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
                    // skipName then skipValue drops both the unknown key and its whole value,
                    // including nested objects or arrays, so reading stays aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from a default instance means an object such as {"cardId": "c1"} yields an
        // element with only cardId changed and every other property at the value the no-argument
        // constructor gives it.
        return SupportedUserElement().apply {
            // The elvis keeps the constructor's value when the key was absent; it cannot hide an
            // explicit null, which already threw above.
            this.type = type ?: this.type
            this.data = data_ ?: this.data
            // Assigned even when ownerSlug is null, because ownerSlugSet records that the key
            // itself was present.
            if (ownerSlugSet) {
                this.ownerSlug = ownerSlug
            }
            if (cardIdSet) {
                this.cardId = cardId
            }
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            if (cardStyleSet) {
                this.cardStyle = cardStyle
            }
            this.theme = theme ?: this.theme
        }
    }

    /**
     * All eleven keys are written in fixed order on each call, whether or not a value equals its
     * default; how null ownerSlug, cardId and cardStyle come out is left to their adapters and the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value_: SupportedUserElement?) {
        // A null element has no object form here, so callers that need null support wrap this
        // adapter with nullSafe().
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

    override fun toString(): String = "GeneratedJsonAdapter(SupportedUserElement)"
}
