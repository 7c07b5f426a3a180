/*
 * Converts RequestHighlightPostCard.Data to and from a JSON object with four nullable keys:
 * fromJson collects values into locals and calls the four-argument constructor once the object
 * closes, and toJson writes the same keys back in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class RequestHighlightPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestHighlightPostCard.Data>() {
    /**
     * Positions 0 to 3 match the when branches in fromJson; "background_url" and "cta_action" fill
     * backgroundUrl and ctaAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subtitle", "background_url", "cta_action")

    /**
     * This single string adapter serves title, subtitle and background_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "ctaAction")

    override fun fromJson(reader: JsonReader): RequestHighlightPostCard.Data {

        reader.beginObject()

        // Missing keys stay null, and a repeated key keeps its last value, because each branch
        // simply overwrites its local.
        var title: String? = null
        var subtitle: String? = null
        var backgroundUrl: String? = null
        var ctaAction: CtaAction? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
                3 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence flags are kept, since every constructor argument is always passed, so a
        // missing key yields null rather than any default.
        return RequestHighlightPostCard.Data(title, subtitle, backgroundUrl, ctaAction)
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RequestHighlightPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("background_url")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)

        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestHighlightPostCard.Data)"
    }
}
