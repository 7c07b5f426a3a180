/*
 * Converts MatchSkillsListPostCard.Data, the nested "data" object of a match skills card, to and
 * from JSON with Moshi. Five keys map onto five nullable properties, each handled by its own
 * delegate adapter built from the supplied Moshi. toJson writes the keys in a fixed order.
 * fromJson collects whatever keys are present and passes them all to the constructor in one call.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.card.CtaAction

@Suppress("unused")
class MatchSkillsListPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillsListPostCard.Data>() {
    /**
     * Index order ties each key to its branch in fromJson. "color" is read into the type property
     * and "cta_action" into proCta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "items",
        "color",
        "pro",
        "cta_action"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Types.newParameterizedType describes List<String> so Moshi can find a collection adapter for
     * items.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                    String::class.java), emptySet(), "items")

    private val nullableTypeAdapter: JsonAdapter<MatchSkillsListPostCard.Type?> =
        moshi.adapter(
            MatchSkillsListPostCard.Type::class.java,
            emptySet(),
            "type"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "pro"
        )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(
            CtaAction::class.java,
            emptySet(),
            "proCta"
        )

    /**
     * Writes the five keys in options order, with the type property under "color" and proCta under
     * "cta_action". A null Data is refused unless this adapter is wrapped with nullSafe.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MatchSkillsListPostCard.Data?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(
            writer,
            value_.title
        )
        writer.name("items")
        nullableListOfStringAdapter.toJson(
            writer,
            value_.items
        )
        writer.name("color")
        nullableTypeAdapter.toJson(
            writer,
            value_.type
        )
        writer.name("pro")
        nullableBooleanAdapter.toJson(
            writer,
            value_.pro
        )
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(
            writer,
            value_.proCta
        )
        writer.endObject()
    }

    /**
     * All five properties are nullable and go straight to the constructor, so no presence flags
     * are needed. A missing key and an explicit null both yield null, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(
        reader: JsonReader
    ): MatchSkillsListPostCard.Data {
        var title: String? = null
        var items: List<String?>? = null
        var type: MatchSkillsListPostCard.Type? = null
        var pro: Boolean? = null
        var proCta: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title =
                    nullableStringAdapter.fromJson(reader)
                1 -> items =
                    nullableListOfStringAdapter.fromJson(reader)
                2 -> type =
                    nullableTypeAdapter.fromJson(reader)
                3 -> pro =
                    nullableBooleanAdapter.fromJson(reader)
                4 -> proCta =
                    nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, nested content included, are consumed
                    // so the loop continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchSkillsListPostCard.Data(
            title = title,
            items = items as List<String>?,
            type = type,
            pro = pro,
            proCta = proCta
        )
    }

    /**
     * A capacity of 50 equals the length of "GeneratedJsonAdapter(MatchSkillsListPostCard.Data)".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MatchSkillsListPostCard.Data").append(')')
    }
}
