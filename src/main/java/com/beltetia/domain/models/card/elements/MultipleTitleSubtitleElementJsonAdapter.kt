/*
 * Converts a MultipleTitleSubtitleElement to and from a JSON object with eleven fixed keys,
 * handing each value to a Moshi adapter looked up once in the constructor. fromJson reads keys in
 * any order into local holders, then starts from a default-constructed element and overwrites only
 * what the JSON supplied. toJson always writes all eleven keys in a fixed order. The key list and
 * the index branches in fromJson must stay in step, and presence flags on nullable fields keep an
 * explicit null apart from a missing key.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard.Style
import com.beltetia.domain.models.card.ElementCard.Theme
import com.beltetia.domain.models.card.ElementType

class MultipleTitleSubtitleElementJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleTitleSubtitleElement>() {

    /**
     * selectName returns a position in this list, so inserting or reordering names without
     * renumbering the when branches in fromJson would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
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

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(ElementType::class.java, kotlin.collections.emptySet(), "type")

    private val dataAdapter: JsonAdapter<MultipleTitleSubtitleElement.Data> = moshi.adapter<MultipleTitleSubtitleElement.Data>(MultipleTitleSubtitleElement.Data::class.java, kotlin.collections.emptySet(), "data")

    /**
     * One nullable string adapter serves both ownerSlug and cardId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "ownerSlug")

    /**
     * Shared by all five boolean keys; a null result from it is turned into an error by the
     * callers below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, kotlin.collections.emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter<Style?>(Style::class.java, kotlin.collections.emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<Theme> = moshi.adapter<Theme>(Theme::class.java, kotlin.collections.emptySet(), "theme")

    override fun toString(): String = "GeneratedJsonAdapter(${"MultipleTitleSubtitleElement"})"

    /**
     * Unknown keys are skipped, and absent keys leave the constructor default. For example,
     * {"isFirstInCard": true, "cardStyle": null, "extra": 1} gives a default element with
     * isFirstInCard set to true, cardStyle set to null, and "extra" ignored.
     */
    override fun fromJson(reader: JsonReader): MultipleTitleSubtitleElement {
        var type: ElementType? = null
        var data_: MultipleTitleSubtitleElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: Style? = null
        var theme: Theme? = null
        // For the three nullable properties, a null local cannot show whether the key was missing
        // or held null, so these flags record that the key was seen.
        var isSetOwnerSlug = false
        var isSetCardId = false
        var isSetCardStyle = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed so that the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key
                // and the reader path, so a JSON null here aborts the whole parse.
                0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // The local is called data_, so the error reports "data_" as the property while
                // the key is "data".
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    isSetOwnerSlug = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    isSetCardId = true
                }
                4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                9 -> {
                    cardStyle = nullableStyleAdapter.fromJson(reader)
                    isSetCardStyle = true
                }
                10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
            }
        }
        reader.endObject()
        // Each `?: this.x` keeps the constructor default when its key was absent. A present
        // non-null key replaces that default, and null cannot reach these properties because the
        // branches above throw on it.
        return MultipleTitleSubtitleElement().apply {
            this.type = type ?: this.type
            this.data = data_ ?: this.data
            // The assignment happens whenever the key appeared, so an explicit null clears the
            // default while a missing key keeps it.
            if (isSetOwnerSlug) this.ownerSlug = ownerSlug
            if (isSetCardId) this.cardId = cardId
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            // Like ownerSlug and cardId, cardStyle is the only kind of property here where a JSON
            // null is accepted and stored.
            if (isSetCardStyle) this.cardStyle = cardStyle
            this.theme = theme ?: this.theme
        }
    }

    /**
     * A null element throws instead of writing JSON null; callers needing that must wrap the
     * adapter with nullSafe(). Whether the null-valued keys are emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleTitleSubtitleElement?) {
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
}
