/*
 * Reads and writes the four-field Data payload of a sponsor post card as a JSON object. fromJson
 * matches keys against options, leaves missing fields null, skips unknown keys and builds Data
 * directly. toJson writes all four keys back under the same names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.brands.BrandImpression

class SponsorPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SponsorPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "logo_url", "sponsor_name", "brand_impression_tracking")

    /**
     * This one adapter reads and writes title, logo_url and sponsor_name alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java,
        "title", "adapter(...)")

    private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> = MoshiAdapters.adapter(moshi, BrandImpression::class.java,
        "brandImpression", "adapter(...)")

    override fun fromJson(reader: JsonReader): SponsorPostCard.Data {
        var title: String? = null
        var logoUrl: String? = null
        var name: String? = null
        var brandImpression: BrandImpression? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order (0 title, 1 logo_url, 2 sponsor_name, 3
            // brand_impression_tracking), and -1 marks an unlisted key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> logoUrl = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every field is nullable, so an empty object {} yields Data with all four fields null and
        // no error.
        return SponsorPostCard.Data(
            title = title,
            logoUrl = logoUrl,
            name = name,
            brandImpression = brandImpression
        )
    }

    override fun toJson(writer: JsonWriter, value_: SponsorPostCard.Data?) {
        // Writing a null Data is refused with a NullPointerException instead of emitting JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("sponsor_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("brand_impression_tracking")
        nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of "GeneratedJsonAdapter(SponsorPostCard.Data)": 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
            .append("SponsorPostCard.Data").append(')')
    }
}
