/*
 * Converts JoinTeamPostCard.Data to and from JSON through Moshi. fromJson reads title, subtitle
 * and cta_action in any order into local variables and passes them to the constructor, so absent
 * keys come through as null. toJson writes the three keys back in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class JoinTeamPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<JoinTeamPostCard.Data>() {
    /**
     * The indices 0 to 2 that selectName returns follow this order and drive the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "cta_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(),
            "ctaAction")

    override fun fromJson(reader: JsonReader): JoinTeamPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinTeamPostCard.Data(
                title = title,
                subtitle = subtitle,
                ctaAction = ctaAction
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinTeamPostCard.Data?) {
        // Writing null is refused here; the nullSafe() wrapper handles null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("JoinTeamPostCard.Data").append(')')
    }
}
