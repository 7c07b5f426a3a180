/*
 * Converts TeamPerformanceRadarChartElement to and from JSON with Moshi, covering its type, data,
 * ownerSlug, cardId, four position flags, canStandAlone, cardStyle and theme. Reading matches keys
 * by their index in a fixed options table and builds the element with its no-argument constructor.
 * It then overwrites only the fields whose keys appeared, so absent keys keep the values the
 * constructor set. Non-nullable fields reject an explicit JSON null, while nullable fields use Set
 * flags so an explicit null does overwrite. Writing emits all eleven keys in table order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

public class TeamPerformanceRadarChartElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamPerformanceRadarChartElement>() {

    /**
     * These keys are the camelCase property names themselves, unlike the snake_case keys inside
     * data. A key's position fixes its branch number in fromJson.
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

    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
        emptySet(), "type")

    /**
     * Delegates the nested data object to the Data adapter that Moshi resolves, so the
     * team_evaluation_chart and empty_state keys are handled there.
     */
    private val dataAdapter: JsonAdapter<TeamPerformanceRadarChartElement.Data> =
        moshi.adapter(TeamPerformanceRadarChartElement.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ownerSlug")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAloneInCard")

    private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
        moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> =
        moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

    public override fun toString(): String =
        "GeneratedJsonAdapter(TeamPerformanceRadarChartElement)"

    public override fun fromJson(reader: JsonReader): TeamPerformanceRadarChartElement {
        // Null here means the key was not seen. For the non-nullable fields, null can only mean
        // absent, because a present null throws below.
        var type: ElementType? = null
        var data_: TeamPerformanceRadarChartElement.Data? = null
        var ownerSlug: String? = null
        // Flags are kept only for the nullable fields, where the value alone cannot tell an absent
        // key from an explicit JSON null.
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
            when (reader.selectName(options)) {
                0 -> {
                    type = elementTypeAdapter.fromJson(reader)
                    // An explicit null type is rejected with an error naming the property and key,
                    // whereas an absent type is allowed and leaves the constructor's value.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        // The error reports data_ as the property name and data as the JSON key.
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
                    // Each position flag and canStandAlone follows the same rule: explicit null
                    // fails, absence keeps the constructor's value.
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
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor supplies the starting values, and the elvis operator keeps
        // them when a key was absent. For example, JSON without type leaves result.type as the
        // constructor set it.
        val result = TeamPerformanceRadarChartElement().apply {
            this.type = type ?: this.type
            this.data = data_ ?: this.data
        }
        // Assigned whenever the key appeared, even as null. For example, {"cardId": null} sets
        // cardId to null, while omitting cardId keeps the constructor's value.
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
        // cardStyle follows the same present-or-absent rule as ownerSlug and cardId.
        if (cardStyleSet) {
            result.cardStyle = cardStyle
        }
        result.theme = theme ?: result.theme
        return result
    }

    /**
     * A null element is refused outright. Otherwise every field is written, and the nullable
     * ownerSlug, cardId and cardStyle go through adapters that accept null.
     */
    public override fun toJson(writer: JsonWriter, value_: TeamPerformanceRadarChartElement?) {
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
