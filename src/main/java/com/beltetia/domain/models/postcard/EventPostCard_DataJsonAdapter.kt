/*
 * Converts EventPostCard.Data to and from JSON, mapping snake_case keys onto the Kotlin
 * properties. fromJson walks the object once. It stores each known key's value in a local and
 * drops unknown keys, then builds Data from those locals. toJson writes all six keys in a fixed
 * order. Nested values go through adapters taken from the Moshi instance passed to the
 * constructor.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.brands.BrandImpression

class EventPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EventPostCard.Data>() {
    /**
     * selectName returns the position in this list, 0 for "title" through 5 for
     * "brand_impression_tracking", and the when in fromJson depends on that order, so adding or
     * reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "background_image_url", "date_text", "new",
            "brand_impression_tracking")

    /**
     * One adapter serves all four string fields; the last argument only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * javaObjectType gives the boxed Boolean, whose adapter turns a JSON null into null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isNew")

    private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> =
            moshi.adapter(BrandImpression::class.java, emptySet(), "brandImpression")

    override fun toString(): String = "GeneratedJsonAdapter(EventPostCard.Data)"

    override fun fromJson(reader: JsonReader): EventPostCard.Data {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var backgroundImageUrl: String? = null
        var dateText: String? = null
        var isNew: Boolean? = null
        var brandImpression: BrandImpression? = null

        // An absent key leaves its local null, so Data gets null for that field; if a key appears
        // twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> dateText = nullableStringAdapter.fromJson(reader)
                4 -> isNew = nullableBooleanAdapter.fromJson(reader)
                5 -> brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value drops it whole, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventPostCard.Data(
                title = title,
                subtitle = subtitle,
                backgroundImageUrl = backgroundImageUrl,
                dateText = dateText,
                isNew = isNew,
                brandImpression = brandImpression
        )
    }

    override fun toJson(writer: JsonWriter, value: EventPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether null entries appear depends on
        // the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)

        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value.backgroundImageUrl)

        writer.name("date_text")
        nullableStringAdapter.toJson(writer, value.dateText)

        writer.name("new")
        nullableBooleanAdapter.toJson(writer, value.isNew)

        writer.name("brand_impression_tracking")
        nullableBrandImpressionAdapter.toJson(writer, value.brandImpression)
        writer.endObject()
    }
}
