/*
 * Converts InlineTextPostCard.Data to and from a JSON object with the keys "title",
 * "alert_action", "cta_action" and "alignment", handing each value to an adapter from the Moshi
 * instance. Reading keeps values in locals and builds Data once at the end. Writing emits the same
 * four keys, so the JSON key "title" round-trips to the text property.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

internal class InlineTextPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InlineTextPostCard.Data>() {
    /**
     * This order gives the selectName indices 0–3 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "alert_action", "cta_action", "alignment")

    /**
     * "text" is the property name used in Moshi's error messages; the JSON key is "title".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(
            AlertAction::class.java,
            emptySet(),
            "alertAction",
        )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(
            CtaAction::class.java,
            emptySet(),
            "ctaAction",
        )

    private val nullableAlignmentAdapter: JsonAdapter<InlineTextPostCard.Alignment?> =
        moshi.adapter(
            InlineTextPostCard.Alignment::class.java,
            emptySet(),
            "alignment",
        )

    override fun fromJson(reader: JsonReader): InlineTextPostCard.Data {
        reader.beginObject()

        var text: String? = null
        var alertAction: AlertAction? = null
        var ctaAction: CtaAction? = null
        var alignment: InlineTextPostCard.Alignment? = null
        // Keys may come in any order; a repeated key overwrites the earlier value, and unknown
        // keys are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                }

                2 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                }

                3 -> {
                    alignment = nullableAlignmentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so a missing key yields null rather than any
        // default the Data constructor declares; no field is required, so {} gives all nulls.
        return InlineTextPostCard.Data(
            text = text,
            alertAction = alertAction,
            ctaAction = ctaAction,
            alignment = alignment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InlineTextPostCard.Data?,
    ) {
        // Writing a null Data throws IllegalArgumentException instead of emitting JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        // Null fields are dropped from the output unless the writer has serializeNulls enabled.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.name("alignment")
        nullableAlignmentAdapter.toJson(writer, value_.alignment)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("InlineTextPostCard.Data")
            append(')')
        }
}
