/*
 * Reads and writes CreateMatchCTAElement as a flat JSON object with Moshi, passing each property
 * to a typed adapter obtained once from the Moshi instance at construction. fromJson walks the
 * object, matches keys by their index in options and collects the values in locals. It then copies
 * them onto a new element, so that absent keys keep the element's own defaults. toJson writes all
 * eleven properties in one fixed key order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class CreateMatchCTAElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMatchCTAElement>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key means renumbering them.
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

    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<CreateMatchCTAElement.Data> =
        moshi.adapter(CreateMatchCTAElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId, both of which may be null in JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * One non-null Boolean adapter serves all five flag properties; a JSON null for any of them is
     * rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isAloneInCard",
        )

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    /**
     * Keys whose properties are not nullable throw through Util.unexpectedNull when they arrive as
     * JSON null, while nullable ones accept null. For example, {"isLastInCard": null} fails, but
     * {"cardId": null} clears cardId.
     */
    override fun fromJson(reader: JsonReader): CreateMatchCTAElement {
        var type: ElementType? = null
        var data: CreateMatchCTAElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null

        // A null local cannot tell an absent key from an explicit null for the nullable
        // properties, so these flags record that the key was seen.
        var ownerSlugSet = false
        var cardIdSet = false
        var cardStyleSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The data key must be non-null when present; an absent data key leaves the
                // element's default data.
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
                8 -> canStandAlone = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // selectName returns -1 for a name outside options; the name and its whole
                    // value are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        
        // Absent properties keep the defaults of the freshly created element
        return CreateMatchCTAElement().apply {
            // The Elvis operator keeps the default when a key was absent; a present key cannot
            // leave a null here, because the branches above throw instead.
            this.type = type ?: this.type
            this.data = data ?: this.data
            // Guarded by the flag rather than by null, so {"ownerSlug": null} sets null while a
            // missing key keeps the default.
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
     * Writes every property whatever its value, in the same order as options; the element itself
     * must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: CreateMatchCTAElement?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(CreateMatchCTAElement)"
}
