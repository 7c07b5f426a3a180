/*
 * Reads and writes SubheaderPostCard.Data as a JSON object with keys title, cta_action and type,
 * each handled by a nullable adapter from Moshi. All three properties are optional: a missing key
 * and an explicit null both leave the value null, and no key is required.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

@Suppress("unused")
class SubheaderPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubheaderPostCard.Data>() {
    /**
     * Order gives the selectName indices 0 to 2 used in fromJson; cta_action maps onto ctaAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "cta_action",
        "type",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    private val nullableTypeAdapter: JsonAdapter<SubheaderPostCard.Type?> =
        moshi.adapter(SubheaderPostCard.Type::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(SubheaderPostCard.Data)"

    override fun fromJson(reader: JsonReader): SubheaderPostCard.Data {
        var title: String? = null
        var ctaAction: CtaAction? = null
        var type: SubheaderPostCard.Type? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                2 -> type = nullableTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped with their values rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built with named arguments, so nothing here depends on the constructor's defaults;
        // unread properties are passed as null.
        return SubheaderPostCard.Data(
            title = title,
            ctaAction = ctaAction,
            type = type,
        )
    }

    /**
     * Writes the three keys in options order; a null Data is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: SubheaderPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
