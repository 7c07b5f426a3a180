/*
 * Converts a `PlayerShieldElement` to and from a JSON object with eleven camelCase keys.
 * `fromJson` reads the keys into nullable locals and builds the element with its no-argument
 * constructor. It then copies onto the element only the values that were actually present, so
 * missing keys keep the element's own initial values. `toJson` writes every key back in a fixed
 * order, delegating `data` to the `PlayerShieldElement.Data` adapter from the same `Moshi`
 * instance.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

@Suppress("unused")
class PlayerShieldElementJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerShieldElement>() {
    /**
     * The branch numbers in `fromJson` are positions in this list, so reordering keys here changes
     * which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId",
            "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
            "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> =
            moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<PlayerShieldElement.Data> =
            moshi.adapter(PlayerShieldElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by the `ownerSlug` and `cardId` keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ownerSlug")

    /**
     * Non-null adapter shared by all five layout flags; a JSON null for any of them throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
            emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(),
            "theme")

    override fun toString(): String = "GeneratedJsonAdapter(PlayerShieldElement)"

    override fun fromJson(reader: JsonReader): PlayerShieldElement {
        // The locals are nullable even for non-null properties, so that null can stand for "key
        // not seen" and the element's existing value can be kept.
        var type: ElementType? = null
        var data: PlayerShieldElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        // Only the three nullable properties need these flags, because null is a legal value for
        // them and cannot also mean "absent".
        var ownerSlugSet = false
        var cardIdSet = false
        var cardStyleSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null `type` or `data` fails at once; a missing key is not an error and leaves
                // the default assigned below.
                0 -> type = elementTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                 7 -> isLastInCard = booleanAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 ->  canStandAlone = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                // A JSON null here is recorded as a real value, so it clears the style on the
                // built element.
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }

                // A null `theme` fails at once, like the other non-null keys.
                10 -> theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key is skipped together with its name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The element is built empty first and then filled, so every property the code below
        // touches must be settable on `PlayerShieldElement`.
        return PlayerShieldElement().apply {
            // The elvis form keeps the value the constructor set whenever the key was missing; for
            // example, JSON without `theme` leaves `this.theme` as it was initialized.
            this.type = type ?: this.type
            this.data = data ?: this.data

            // Assigned even when the parsed value is null, so `"ownerSlug": null` overwrites a
            // non-null default while a missing key does not.
            if(ownerSlugSet) {
                this.ownerSlug = ownerSlug
            }

            if (cardIdSet) {
                this.cardId = cardId
            }
            // Each layout flag keeps its initial value unless its key appeared with a boolean.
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
     * A null element is rejected here, because the adapter always writes a full object.
     */
    override fun toJson(writer: JsonWriter, value: PlayerShieldElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys on every call, in the same order as the options list, including
        // nullable ones that hold null.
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
}
