/*
 * Converts TrustLevelPostCard.Data to and from JSON with Moshi. Reading accepts the four keys
 * title, subtitle, trust_level and cta_action in any order, skips any others, and passes the
 * collected values to the Data constructor. Writing emits the same four keys in that order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class TrustLevelPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TrustLevelPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "trust_level", "cta_action")

    /**
     * Shared by title and subtitle, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "trustLevel")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    override fun toString(): String = "GeneratedJsonAdapter(TrustLevelPostCard.Data)"

    /**
     * Throws on a null Data instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TrustLevelPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("trust_level")
        nullableIntAdapter.toJson(writer, value_.trustLevel)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TrustLevelPostCard.Data {
        // All four locals start as null, so a missing key and an explicit JSON null both give null
        // in Data, and no key is required. Example: {"title":"A","extra":1} gives Data("A", null,
        // null, null).
        var title: String? = null
        var subtitle: String? = null
        var trustLevel: Int? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> trustLevel = nullableIntAdapter.fromJson(reader)
                3 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrustLevelPostCard.Data(
            title = title,
            subtitle = subtitle,
            trustLevel = trustLevel,
            ctaAction = ctaAction,
        )
    }
}
