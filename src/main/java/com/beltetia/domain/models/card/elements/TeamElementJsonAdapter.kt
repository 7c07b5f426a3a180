/*
 * Converts a TeamElement to and from a JSON object, handing each field to a sub-adapter fetched
 * once from the supplied Moshi instance. Reading matches keys in any order against a fixed options
 * table. It then builds the element with its no-argument constructor and overwrites only the
 * properties the JSON supplied. Writing emits all eleven keys in one fixed order through the same
 * sub-adapters, so fromJson can read back what toJson writes. The nested data object goes through
 * whatever adapter Moshi returns for TeamElement.Data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TeamElementJsonAdapter(moshi: Moshi) : JsonAdapter<TeamElement>() {
    /**
     * The key order here fixes the index selectName returns, and each index matches a numbered
     * branch in fromJson. For example, "cardId" is 3. Adding, removing or moving a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
        "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
        "cardStyle", "theme")

    /**
     * The last argument is a property name that Moshi uses only in its messages, so one adapter
     * can serve several properties, as the string and boolean adapters do.
     */
    private val elementTypeAdapter: JsonAdapter<ElementType> =
        moshi.adapter(ElementType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<TeamElement.Data> =
        moshi.adapter(TeamElement.Data::class.java, emptySet(), "data")

    /**
     * Shared by ownerSlug and cardId. It turns a JSON null into a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ownerSlug")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(
        ElementCard.Theme::class.java, emptySet(), "theme")

    /**
     * Unknown keys are skipped. A repeated key keeps its last value, because each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): TeamElement {
        reader.beginObject()
        // Null in these locals cannot tell an explicit JSON null from a missing key. These flags
        // record that ownerSlug, cardId or cardStyle appeared at all.
        var ownerSlugSet = false
        var cardIdSet = false
        var cardStyleSet = false
        var type: ElementType? = null
        var data_: TeamElement.Data? = null
        var ownerSlug: String? = null
        var cardId: String? = null
        var isAloneInCard: Boolean? = null
        var isFirstInCard: Boolean? = null
        var isMiddleInCard: Boolean? = null
        var isLastInCard: Boolean? = null
        var canStandAlone: Boolean? = null
        var cardStyle: ElementCard.Style? = null
        var theme: ElementCard.Theme? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.elementTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable property fails here with a
                    // JsonDataException naming the property, the key and the reader's path. It
                    // does not fall back to the default.
                    if (type == null) {
                        throw Util.unexpectedNull("type",
                            "type", reader)
                    }
                }
                1 -> {
                    data_ = this.dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_",
                            "data", reader)
                    }
                }
                2 -> {
                    // There is no null check here, so an explicit null is kept and later replaces
                    // the constructor's value.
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
                        throw Util.unexpectedNull(
                            "isAloneInCard", "isAloneInCard", reader)
                    }
                }
                5 -> {
                    isFirstInCard = this.booleanAdapter.fromJson(reader)
                    if (isFirstInCard == null) {
                        throw Util.unexpectedNull(
                            "isFirstInCard", "isFirstInCard", reader)
                    }
                }
                6 -> {
                    isMiddleInCard = this.booleanAdapter.fromJson(reader)
                    if (isMiddleInCard == null) {
                        throw Util.unexpectedNull(
                            "isMiddleInCard", "isMiddleInCard", reader)
                    }
                }
                7 -> {
                    isLastInCard = this.booleanAdapter.fromJson(reader)
                    if (isLastInCard == null) {
                        throw Util.unexpectedNull(
                            "isLastInCard", "isLastInCard", reader)
                    }
                }
                8 -> {
                    canStandAlone = this.booleanAdapter.fromJson(reader)
                    if (canStandAlone == null) {
                        throw Util.unexpectedNull(
                            "canStandAlone", "canStandAlone", reader)
                    }
                }
                9 -> {
                    cardStyle = this.nullableStyleAdapter.fromJson(reader)
                    cardStyleSet = true
                }
                10 -> {
                    theme = this.themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme",
                            "theme", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent non-nullable keys leave their locals null, so each elvis below keeps whatever the
        // no-argument constructor set. For example, JSON holding only "type" keeps every other
        // property as constructed.
        val result = TeamElement()
        result.type = type ?: result.type
        result.data = data_ ?: result.data
        // ownerSlug is assigned only when the key was present. A JSON null clears it, and a
        // missing key keeps the constructor's value.
        if (ownerSlugSet) {
            result.ownerSlug = ownerSlug
        }
        if (cardIdSet) {
            result.cardId = cardId
        }
        result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
        result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
        result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
        result.isLastInCard = isLastInCard ?: result.isLastInCard
        result.canStandAlone = canStandAlone ?: result.canStandAlone
        if (cardStyleSet) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    /**
     * A null TeamElement is refused. Callers needing null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeamElement?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeamElement)"
    }
}
