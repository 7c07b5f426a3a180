/*
 * A Moshi adapter for DismissAction in which cta_type must be present and non-null, while
 * dismissed_count is an optional integer. fromJson first collects both values from a single pass
 * over the object. It then builds the instance, failing if cta_type was never seen.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CtaAction_DismissActionJsonAdapter(moshi: Moshi) : JsonAdapter<CtaAction.DismissAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cta_type", "dismissed_count")

    /**
     * Non-null String adapter, so a JSON null here yields null that the reader turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ctaType")

    /**
     * Uses the boxed Integer type so that a JSON null can be read as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dismissedCount")

    override fun toString(): String = "GeneratedJsonAdapter(CtaAction.DismissAction)"

    override fun fromJson(reader: JsonReader): CtaAction.DismissAction {
        var ctaType: String? = null
        var dismissedCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. For example, {"cta_type":null} throws
                // unexpectedNull, while {"dismissed_count":2} passes the loop and fails below with
                // missingProperty.
                0 -> ctaType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ctaType", "cta_type", reader)
                1 -> dismissedCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtaAction.DismissAction(
                ctaType = ctaType ?: throw Util.missingProperty("ctaType", "cta_type", reader),
                dismissedCount = dismissedCount)
    }

    /**
     * Writes both keys every time, including dismissed_count when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: CtaAction.DismissAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_type")
        stringAdapter.toJson(writer, value_.ctaType)
        writer.name("dismissed_count")
        nullableIntAdapter.toJson(writer, value_.dismissedCount)
        writer.endObject()
    }
}
