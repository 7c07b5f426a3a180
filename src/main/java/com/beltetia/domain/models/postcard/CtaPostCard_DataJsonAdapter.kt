/*
 * Converts between JSON objects and CtaPostCard.Data using two nested adapters, one for "title"
 * and one for "card_action". Both keys are optional and may be null; unknown keys are skipped.
 * Writing always emits both keys in the same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class CtaPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtaPostCard.Data>() {
    /**
     * The index order here matches the branches below: 0 fills `title` and 1 fills `action`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "card_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction>(CtaAction::class.java,
            emptySet(), "action")

    override fun toString(): String = "GeneratedJsonAdapter(CtaPostCard.Data)"

    override fun fromJson(reader: JsonReader): CtaPostCard.Data {
        reader.beginObject()
        var title: String? = null
        var action: CtaAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the payload
                    // do not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableCtaActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both arguments are always passed, so a missing key yields null rather than any default
        // declared on `Data`.
        return CtaPostCard.Data(
                title = title,
                action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtaPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
