/*
 * Converts AchievementElement to and from a JSON object with Moshi, using field adapters obtained
 * once from the Moshi instance in the constructor. Reading accepts keys in any order and matches
 * each one to an index in the options table. It collects the values into locals, then copies them
 * onto a new AchievementElement built with its no-argument constructor, so a key that is absent
 * keeps that object's own default. Writing emits all eleven keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class AchievementElementJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementElement>() {
    /**
     * selectName returns a name's position in this list, and the numbered branches in fromJson
     * rely on that position, so inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
            "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
            "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<AchievementElement.Data> = moshi.adapter(AchievementElement.Data::class.java, emptySet(), "data")

    /**
     * This one adapter reads and writes both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * The primitive Boolean class is requested, and this single adapter serves all five
     * card-position flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

    /**
     * cardStyle may hold null, so it gets a nullable adapter, while theme below does not.
     */
    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): AchievementElement {
        // Each local starts as null so that a key that was read can be told apart from one that
        // never appeared. ownerSlug, cardId and cardStyle may legitimately be null, so they use
        // separate Set flags for that instead.
        var type: ElementType? = null
        var data: AchievementElement.Data? = null
        var ownerSlug: String? = null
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For non-null fields, an explicit JSON null throws through Util.unexpectedNull
                // rather than falling back to a default. Only an absent key falls back.
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                // For example, {"ownerSlug": null} leaves ownerSlug null but sets the flag, so the
                // built object gets null even if its default is non-null.
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    isOwnerSlugSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    isCardIdSet = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    isCardStyleSet = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // land on the value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is created first and then overwritten, so each property must be mutable and
        // have a default. The "?: this.x" and flag checks keep that default for absent keys. For
        // example, input containing only "theme" yields a default element with just theme
        // replaced.
        return AchievementElement().apply {
            this.type = type ?: this.type
            this.data = data ?: this.data
            this.ownerSlug = if (isOwnerSlugSet) ownerSlug else this.ownerSlug
            this.cardId = if (isCardIdSet) cardId else this.cardId
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            this.cardStyle = if (isCardStyleSet) cardStyle else this.cardStyle
            this.theme = theme ?: this.theme
        }
    }

    override fun toJson(writer: JsonWriter, value_: AchievementElement?) {
        // Null top-level values are rejected here, so callers that need to write null must use the
        // nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        return "GeneratedJsonAdapter(AchievementElement)"
    }
}
