/*
 * Converts HighlightedSkillsElement to and from a JSON object with eleven fixed keys, handing each
 * value to an adapter obtained once from the Moshi instance when this adapter is built. Reading
 * scans the keys in any order into local variables, then starts from a default-constructed element
 * and overwrites only the properties whose keys appeared, so absent keys keep the element's own
 * defaults. Nullable properties carry a separate flag so that an explicit JSON null still replaces
 * the default, while the non-null ones reject null with an exception. Writing emits all eleven
 * keys in one fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class HighlightedSkillsElementJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightedSkillsElement>() {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson are numbered to match, so inserting or reordering a name shifts
     * every branch.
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
        "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
        emptySet(), "type")

    private val dataAdapter: JsonAdapter<HighlightedSkillsElement.Data> =
        moshi.adapter(HighlightedSkillsElement.Data::class.java, emptySet(), "data")

    /**
     * One nullable string adapter serves both ownerSlug and cardId, and one Boolean adapter serves
     * all five position flags; the trailing string passed to moshi.adapter is the property name
     * Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ownerSlug")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
        emptySet(), "theme")

    override fun fromJson(reader: JsonReader): HighlightedSkillsElement {
        var type: ElementType? = null
        var data: HighlightedSkillsElement.Data? = null
        var ownerSlug: String? = null
        // The _set flags tell a key that was absent apart from one that was present with a JSON
        // null, since both leave the value variable null.
        var ownerSlug_set: Boolean = false
        var cardId: String? = null
        var cardId_set: Boolean = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyle_set: Boolean = false
        var theme: ElementCard.Theme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required property throws the exception built by
                    // Util.unexpectedNull, which names both the Kotlin property and the JSON key.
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
                    isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                }
                5 -> {
                    isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                }
                6 -> {
                    isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                }
                7 -> {
                    isLastInCard = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                }
                8 -> {
                    canStandAlone = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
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
        // Building on a default instance means any key missing from the JSON leaves that property
        // as the no-argument constructor set it, instead of failing the read.
        val result = HighlightedSkillsElement()
        run {
            // type, data and theme can't be null here, so a missing key falls back to the value
            // the default instance already holds.
            result.type = type ?: result.type
        }
        run {
            result.data = data ?: result.data
        }
        if (ownerSlug_set) {
            // Because ownerSlug_set is checked rather than the value, a JSON null clears
            // ownerSlug, while an absent key leaves the default untouched.
            result.ownerSlug = ownerSlug
        }
        if (cardId_set) {
            result.cardId = cardId
        }
        // The Boolean locals are nullable only to mean "not seen"; a seen value can't be null,
        // because the read branches throw on null.
        isAloneInCard?.let { result.isAloneInCard = it }
        isFirstInCard?.let { result.isFirstInCard = it }
        isMiddleInCard?.let { result.isMiddleInCard = it }
        isLastInCard?.let { result.isLastInCard = it }
        canStandAlone?.let { result.canStandAlone = it }
        if (cardStyle_set) {
            result.cardStyle = cardStyle
        }
        run {
            result.theme = theme ?: result.theme
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: HighlightedSkillsElement?) {
        // Only non-null elements are accepted; callers that may pass null must wrap this adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, in the same key order as the options
        // list; whether a null value actually appears in the output depends on the writer's
        // serializeNulls setting.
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
        return "GeneratedJsonAdapter(HighlightedSkillsElement)"
    }
}
