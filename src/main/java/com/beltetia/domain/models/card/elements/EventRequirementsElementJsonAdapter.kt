/*
 * Converts an EventRequirementsElement to and from a JSON object with eleven named keys. The
 * constructor looks up one Moshi adapter per value type, and both directions share these adapters:
 * booleanAdapter handles all five flags, and nullableStringAdapter handles both ownerSlug and
 * cardId. fromJson starts from an element built by the no-argument constructor. It overwrites only
 * the properties whose keys appeared in the input. toJson writes each property under the same key
 * that options recognises, so its output can be read back by fromJson.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class EventRequirementsElementJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequirementsElement>() {

    /**
     * selectName returns a name's index in this list, so this order fixes the case numbers in
     * fromJson. Renaming or reordering a key means updating its branch as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId", "isAloneInCard",
            "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<EventRequirementsElement.Data> = moshi.adapter(EventRequirementsElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId, which both read and write through this one nullable String
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    /**
     * One adapter serves isAloneInCard, isFirstInCard, isMiddleInCard, isLastInCard and
     * canStandAlone.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun toString(): String {
        // Returns a fixed label naming EventRequirementsElement; 48 is only the builder's starting
        // capacity.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("EventRequirementsElement").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EventRequirementsElement {
        reader.beginObject()

        // Each local stays null until its key is read. A null left at the end means the key was
        // absent, and the element's own default is then kept.
        var type: ElementType? = null
        var data_: EventRequirementsElement.Data? = null
        var ownerSlug: String? = null
        // Nullable properties need a separate flag because null is a legal value. {"ownerSlug":
        // null} sets the flag and clears ownerSlug, while a missing key leaves the flag false and
        // keeps the default.
        var ownerSlug_isSet = false
        var cardId: String? = null
        var cardId_isSet = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyle_isSet = false
        var theme: ElementCard.Theme? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options. Both the name and its value are
                    // skipped, so extra keys are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws straight away, naming both the
                    // Kotlin and JSON names. A repeated key simply replaces the earlier value.
                    type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    ownerSlug = nullableStringAdapter.fromJson(reader)
                    ownerSlug_isSet = true
                }
                3 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardId_isSet = true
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
                    cardStyle_isSet = true
                }
                10 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                else -> {
                }
            }
        }

        reader.endObject()
        // Each `?: this.x` keeps the no-argument constructor's value when the key was absent, so
        // reading {} gives a default element rather than an error.
        return EventRequirementsElement().apply {
            this.type = type ?: this.type
            this.data = data_ ?: this.data
            // Assigned only when the key appeared, so an explicit null replaces the default but a
            // missing key does not.
            if (ownerSlug_isSet) {
                this.ownerSlug = ownerSlug
            }
            if (cardId_isSet) {
                this.cardId = cardId
            }
            this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
            this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
            this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
            this.isLastInCard = isLastInCard ?: this.isLastInCard
            this.canStandAlone = canStandAlone ?: this.canStandAlone
            if (cardStyle_isSet) {
                this.cardStyle = cardStyle
            }
            this.theme = theme ?: this.theme
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventRequirementsElement?) {
        // A null element is refused rather than written as JSON null; callers who need that wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. Null values still go through their
        // adapters, and whether the key is kept then depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("type")
        this.elementTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("ownerSlug")
        this.nullableStringAdapter.toJson(writer, value_.ownerSlug)
        writer.name("cardId")
        this.nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("isAloneInCard")
        this.booleanAdapter.toJson(writer, value_.isAloneInCard)
        writer.name("isFirstInCard")
        this.booleanAdapter.toJson(writer, value_.isFirstInCard)
        writer.name("isMiddleInCard")
        this.booleanAdapter.toJson(writer, value_.isMiddleInCard)
        writer.name("isLastInCard")
        this.booleanAdapter.toJson(writer, value_.isLastInCard)
        writer.name("canStandAlone")
        this.booleanAdapter.toJson(writer, value_.canStandAlone)
        writer.name("cardStyle")
        this.nullableStyleAdapter.toJson(writer, value_.cardStyle)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }


}
