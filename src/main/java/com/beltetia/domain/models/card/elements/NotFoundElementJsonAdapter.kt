/*
 * Converts a NotFoundElement to and from a JSON object with eleven named keys, and hands each
 * value to a Moshi adapter that the constructor looks up once. fromJson accepts keys in any order
 * and keeps each value in a local variable. It then builds the element with its no-argument
 * constructor and overwrites only the properties whose keys were present, so missing keys keep the
 * object's own defaults. Non-null properties reject an explicit JSON null. Nullable ones use a
 * flag to tell an explicit null apart from an absent key. toJson writes all eleven keys in a fixed
 * order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class NotFoundElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotFoundElement>() {
    /**
     * selectName returns an index into this list, and the when branches 0 to 10 in fromJson rely
     * on that index, so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
        "isLastInCard", "canStandAlone", "cardStyle", "theme")

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(
        ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<NotFoundElement.Data>
            = moshi.adapter<NotFoundElement.Data>(NotFoundElement.Data::class.java, emptySet(), "data")

    /**
     * The ownerSlug and cardId keys share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
            = moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

    /**
     * The five card-position and stand-alone flags share this adapter, which is built for the
     * primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?>
            = moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, emptySet(),
        "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme>
            = moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

    override fun fromJson(reader: JsonReader): NotFoundElement {
        // Every local starts as null so that, after the loop, a key that never appeared can be
        // told apart from one that did; if a key appears twice, the last value wins.
        var type: ElementType? = null
        var data_: NotFoundElement.Data? = null
        var ownerSlug: String? = null
        // The flag separates "present but null" from "absent": {"ownerSlug":null} sets the
        // property to null, while leaving the key out keeps the value from the no-argument
        // constructor.
        var ownerSlugSet: Boolean = false
        var cardId: String? = null
        var cardIdSet: Boolean = false
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var cardStyleSet: Boolean = false
        var theme: ElementCard.Theme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name that is not in options, and leaves that name
            // unread.
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.elementTypeAdapter.fromJson(reader)
                    // An explicit null for a non-null property stops parsing with the exception
                    // from Util.unexpectedNull, which names the property, the JSON key and the
                    // reader's path.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    data_ = this.dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                2 -> {
                    ownerSlug = this.nullableStringAdapter.fromJson(reader)
                    ownerSlugSet = true
                }
                3 -> {
                    cardId = this.nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                4 -> {
                    isAloneInCard = this.booleanAdapter.fromJson(reader)
                    if (isAloneInCard == null) {
                        throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                    }
                }
                5 -> {
                    isFirstInCard = this.booleanAdapter.fromJson(reader)
                    if (isFirstInCard == null) {
                        throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                    }
                }
                6 -> {
                    isMiddleInCard = this.booleanAdapter.fromJson(reader)
                    if (isMiddleInCard == null) {
                        throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                    }
                }
                7 -> {
                    isLastInCard = this.booleanAdapter.fromJson(reader)
                    if (isLastInCard == null) {
                        throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                    }
                }
                8 -> {
                    canStandAlone = this.booleanAdapter.fromJson(reader)
                    if (canStandAlone == null) {
                        throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                    }
                }
                9 -> {
                    cardStyle = this.nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> {
                    theme = this.themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                -1 -> {
                    // Both the unmatched name and its value must be consumed, or the next
                    // hasNext/selectName would read the stale value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis fallbacks keep the constructor's defaults. For example, an object holding only
        // "theme" returns NotFoundElement() with nothing changed except theme.
        return NotFoundElement().apply {
            this.type = type ?: this.type
            this.data = data_ ?: this.data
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
     * A null element is rejected here, so nullable references must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NotFoundElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and the nullable adapters write
        // ownerSlug, cardId and cardStyle even when they are null.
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
        this.nullableStyleAdapter.toJson(writer, value.cardStyle)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value.theme)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NotFoundElement)"

}
