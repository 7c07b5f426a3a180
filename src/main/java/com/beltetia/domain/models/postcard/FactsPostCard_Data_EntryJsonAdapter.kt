/*
 * Reads and writes one FactsPostCard.Data.Entry as a JSON object with the keys title, subtitle and
 * cta_action, where cta_action maps to the ctaAction property. Both strings go through one shared
 * nullable String adapter, and the action goes through whatever adapter Moshi resolves for
 * CtaAction.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class FactsPostCard_Data_EntryJsonAdapter(moshi: Moshi) : JsonAdapter<FactsPostCard.Data.Entry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "cta_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
            emptySet(), "ctaAction")

    override fun fromJson(reader: JsonReader): FactsPostCard.Data.Entry {
        var title: String? = null
        var subtitle: String? = null
        var ctaAction: CtaAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 2 maps the JSON key cta_action onto ctaAction. The branch indexes follow the
            // order given in options.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName before skipValue discards both the unmatched key and its
                    // whole value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FactsPostCard.Data.Entry(
                title = title,
                subtitle = subtitle,
                ctaAction = ctaAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: FactsPostCard.Data.Entry?) {
        if (value_ == null) {
            // A null Entry is rejected here instead of being written as JSON null. Callers that
            // need null support must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FactsPostCard.Data.Entry)"
    }
}
