/*
 * Converts MotMVotingResultElement to and from a JSON object with eleven fixed keys through Moshi.
 * Reading starts from a freshly constructed element and overwrites only the properties whose keys
 * appear, so absent keys keep whatever the no-argument constructor set. Each key is handled by a
 * sub-adapter obtained once from the Moshi instance when this adapter is built, and the same
 * sub-adapters serve both reading and writing. Writing puts out a name and value for every
 * property, in the same order and under the same names that reading accepts. Nested card data goes
 * through whatever adapter Moshi supplies for MotMVotingResultElement.Data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class MotMVotingResultElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotMVotingResultElement>() {

    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
            "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
            "isLastInCard", "canStandAlone", "cardStyle", "theme")

    /**
     * Sub-adapters are looked up once here and reused for every read and write instead of being
     * resolved per call.
     */
    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
            emptySet(), "type")

    private val dataAdapter: JsonAdapter<MotMVotingResultElement.Data?> =
        moshi.adapter(MotMVotingResultElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId, both of which may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * Shared by all five boolean flags; fromJson rejects a JSON null for any of them rather than
     * passing it on.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
            moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
            moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    /**
     * Unknown keys are skipped, while a JSON null for type, data, theme or any boolean flag throws
     * at once.
     */
    override fun fromJson(reader: JsonReader): MotMVotingResultElement {
        reader.beginObject()

        // Each local stays null until its key is seen, which lets the assembly step below tell an
        // absent key from a read value for the non-null properties.
        var type: ElementType? = null
        var data_: MotMVotingResultElement.Data? = null
        var ownerSlug: String? = null
        // The set flags exist because ownerSlug, cardId and cardStyle may be null, so a null local
        // alone cannot show whether the key was present.
        var isOwnerSlugSet = false
        var cardId: String? = null
        var isCardIdSet = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var isCardStyleSet = false
        var theme: ElementCard.Theme? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names both the Kotlin property and the JSON key it came from.
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    isOwnerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    isCardIdSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    isCardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
            }
        }
        reader.endObject()
        // The element is built first with its no-argument constructor, and its own property values
        // then serve as defaults for absent keys.
        val motMVotingResultElement = MotMVotingResultElement()
        // The elvis keeps the constructor default when the key was absent; for example, JSON
        // without "theme" leaves theme exactly as the constructor set it.
        motMVotingResultElement.type = type ?: motMVotingResultElement.type
        motMVotingResultElement.data = data_ ?: motMVotingResultElement.data
        // An explicit "ownerSlug": null replaces the default with null, while a missing key leaves
        // the default untouched; cardId and cardStyle follow the same rule.
        if (isOwnerSlugSet) motMVotingResultElement.ownerSlug = ownerSlug
        if (isCardIdSet) motMVotingResultElement.cardId = cardId
        motMVotingResultElement.isAloneInCard = isAloneInCard ?: motMVotingResultElement.isAloneInCard
        motMVotingResultElement.isFirstInCard = isFirstInCard ?: motMVotingResultElement.isFirstInCard
        motMVotingResultElement.isMiddleInCard = isMiddleInCard ?: motMVotingResultElement.isMiddleInCard
        motMVotingResultElement.isLastInCard = isLastInCard ?: motMVotingResultElement.isLastInCard
        motMVotingResultElement.canStandAlone = canStandAlone ?: motMVotingResultElement.canStandAlone
        if (isCardStyleSet) motMVotingResultElement.cardStyle = cardStyle
        motMVotingResultElement.theme = theme ?: motMVotingResultElement.theme
        return motMVotingResultElement
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need to write null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MotMVotingResultElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names match the read options exactly, so output read back with fromJson restores the
        // same properties.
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

    override fun toString(): String = "GeneratedJsonAdapter(MotMVotingResultElement)"
}
