/*
 * Reads and writes BiographyHeaderPostCard.Data, an object holding a "values" list of Entry items
 * and a "cta_action". Unknown keys are skipped. Both fields are nullable and passed straight to
 * the constructor, so they need no presence tracking. Each list element goes through whatever
 * adapter Moshi supplies for Entry.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.card.CtaAction

class BiographyHeaderPostCard_DataJsonAdapter(moshi: Moshi): JsonAdapter<BiographyHeaderPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "values",
        "cta_action"
    )

    /**
     * The parameterized type makes Moshi return a list adapter that decodes each element as an
     * Entry; a raw List type would give it no element type.
     */
    private val nullableListOfEntryAdapter: JsonAdapter<List<BiographyHeaderPostCard.Entry>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BiographyHeaderPostCard.Entry::class.java
            ),
            emptySet(), "values"
        )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java, emptySet(), "ctaAction"
    )

    override fun fromJson(reader: JsonReader): BiographyHeaderPostCard.Data {
        var values: List<BiographyHeaderPostCard.Entry>? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: 0 is "values" and 1 is "cta_action".
            when (reader.selectName(options)) {
                0 -> values = nullableListOfEntryAdapter.fromJson(reader)
                1 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both end up as null here; a repeated key keeps
        // its last value.
        return BiographyHeaderPostCard.Data(
            values = values,
            ctaAction = ctaAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: BiographyHeaderPostCard.Data?) {
        // Null input throws rather than writing JSON null; wrap with nullSafe() where a null Data
        // must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        nullableListOfEntryAdapter.toJson(writer, value_.values)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BiographyHeaderPostCard.Data)"
}
