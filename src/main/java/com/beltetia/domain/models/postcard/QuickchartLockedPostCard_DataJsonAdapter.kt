/*
 * Converts QuickchartLockedPostCard.Data to and from JSON. fromJson scans the object's keys into
 * three locals and passes all of them to the constructor. toJson writes them back under the same
 * three keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class QuickchartLockedPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickchartLockedPostCard.Data>() {
    /**
     * Index order matters: selectName returns 0 for "title", 1 for "cta_action" and 2 for
     * "chart_type", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cta_action", "chart_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "cta")

    private val nullableTypeAdapter: JsonAdapter<QuickchartLockedPostCard.Type?> =
            moshi.adapter<QuickchartLockedPostCard.Type?>(QuickchartLockedPostCard.Type::class.java, emptySet(),
            "type")

    /**
     * Capacity 51 is the exact output length: 21 for the prefix, 29 for
     * "QuickchartLockedPostCard.Data" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("QuickchartLockedPostCard.Data").append(')') }

    /**
     * Every property is a nullable constructor argument, so no presence flags are kept. A missing
     * key and an explicit null both give null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): QuickchartLockedPostCard.Data {
        var title: String? = null
        var cta: CtaAction? = null
        var type: QuickchartLockedPostCard.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> cta = nullableCtaActionAdapter.fromJson(reader)
                2 -> type = nullableTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuickchartLockedPostCard.Data(
            title = title,
            cta = cta,
            type = type
        )
    }

    /**
     * Writes a non-null Data only; a null value_ throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: QuickchartLockedPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.cta)
        writer.name("chart_type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
