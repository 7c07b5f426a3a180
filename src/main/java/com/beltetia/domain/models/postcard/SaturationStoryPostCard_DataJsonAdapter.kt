/*
 * Converts SaturationStoryPostCard.Data to and from JSON, mapping background_image_url and
 * cta_action onto the imageUrl and ctaAction properties. Reading collects each known key into a
 * local and skips unknown keys, then passes all four locals to the constructor. Because of that, a
 * missing key and an explicit null both end up as null. Writing emits the four keys in a fixed
 * order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class SaturationStoryPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaturationStoryPostCard.Data>() {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson; reordering the names without the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_image_url",
        "title",
        "subtitle",
        "cta_action"
    )

    /**
     * One adapter serves imageUrl, title and subtitle; the "imageUrl" label only appears in the
     * message shown when no adapter can be found.
     */
    private val nullableStringAdapter = moshi.adapter<kotlin.String?>(
        kotlin.String::class.java,
        kotlin.collections.emptySet(),
        "imageUrl"
    )

    private val nullableCtaActionAdapter = moshi.adapter<CtaAction?>(
        CtaAction::class.java,
        kotlin.collections.emptySet(),
        "ctaAction"
    )

    override fun fromJson(reader: JsonReader): SaturationStoryPostCard.Data {
        var imageUrl: kotlin.String? = null
        var title: kotlin.String? = null
        var subtitle: kotlin.String? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears more than once, its local holds the last value read, and that value is
        // the one passed here.
        return SaturationStoryPostCard.Data(
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            ctaAction = ctaAction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaturationStoryPostCard.Data?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(").append("SaturationStoryPostCard.Data").append(')')
        }
}
