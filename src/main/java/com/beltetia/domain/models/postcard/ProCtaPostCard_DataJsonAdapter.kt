/*
 * Converts ProCtaPostCard.Data to and from a JSON object with the keys title, footer and
 * cta_action. fromJson collects the values into locals and skips unknown keys. It builds Data only
 * after endObject, so it can check that both required fields arrived. A required field fails in
 * one of two ways: an explicit JSON null throws unexpectedNull as soon as its key is read, and an
 * absent key throws missingProperty when Data is built. footer may be null or absent.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction

internal class ProCtaPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProCtaPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "footer", "cta_action")

    /**
     * title is non-null in Data, so it gets its own non-null String adapter, separate from the
     * nullable one used for footer.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "footer")

    private val ctaActionAdapter: JsonAdapter<CtaAction> = moshi.adapter(CtaAction::class.java,
            emptySet(), "ctaAction")

    override fun fromJson(reader: JsonReader): ProCtaPostCard.Data {
        // A null local means the key has not been seen yet, and the non-null fields are checked
        // against it after the loop.
        var title: String? = null
        var footer: String? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"title": null} fails here, and the error names both the
                    // property title and the JSON key title.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> footer = nullableStringAdapter.fromJson(reader)
                2 -> {
                    ctaAction = ctaActionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ctaAction", "cta_action", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so for {"footer":"x"} the missing title is reported and
        // ctaAction is never checked.
        return ProCtaPostCard.Data(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                footer = footer,
                ctaAction = ctaAction ?: throw Util.missingProperty("ctaAction", "cta_action",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProCtaPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("footer")
        nullableStringAdapter.toJson(writer, value_.footer)
        writer.name("cta_action")
        ctaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProCtaPostCard.Data)"
}
