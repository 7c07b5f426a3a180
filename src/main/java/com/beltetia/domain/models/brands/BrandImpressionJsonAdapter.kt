/*
 * Converts BrandImpression to and from JSON using a fixed key table and two delegate adapters
 * taken from Moshi at construction. Reading stores each recognized key in a local and records in a
 * bit mask which keys appeared. It then builds the object through either the plain constructor or
 * a reflected default-arguments constructor that is cached after first use. Writing emits all six
 * keys in a fixed order.
 */
package com.beltetia.domain.models.brands

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BrandImpressionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BrandImpression>() {
    /**
     * The order of keys here sets the indices that selectName returns below, so index 0 is
     * campaign_id and index 5 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign_id",
            "campaign_name", "campaign_type", "media_id", "media_type", "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "campaignId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "campaignName")

    /**
     * The reflective constructor lookup is stored here and reused; Volatile makes the stored
     * reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrandImpression>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BrandImpression)"

    override fun fromJson(reader: JsonReader): BrandImpression {
        var campaignId: Int? = null
        var campaignName: String? = null
        var campaignType: String? = null
        var mediaId: String? = null
        var mediaType: String? = null
        var type: String? = null
        // All bits start set, and reading key n clears bit n, so a bit that stays set marks a
        // parameter that was absent and should take its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    campaignId = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the field is passed as an explicit null
                    // rather than left to its default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    campaignName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    campaignType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    mediaId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Keys that are not in the table are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, which means every key appeared, so the plain
        // constructor is enough and no reflection is needed.
        return if (mask == 0xffffffc0.toInt()) {
            BrandImpression(
                    campaignId = campaignId,
                    campaignName = campaignName,
                    campaignType = campaignType,
                    mediaId = mediaId,
                    mediaType = mediaType,
                    type = type
            )
        } else {
            // For example, JSON with only campaign_id and type clears bits 1 and 32 and leaves the
            // mask at 0xffffffde, so this branch runs and the other four fields take their
            // defaults.
            val localConstructor: Constructor<BrandImpression> = this.constructorRef ?:
            BrandImpression::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the signature looked up above: the six fields, then the mask,
            // then null for the marker parameter.
            localConstructor.newInstance(
                    campaignId,
                    campaignName,
                    campaignType,
                    mediaId,
                    mediaType,
                    type,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandImpression?) {
        if (value_ == null) {
            // This adapter does not write null itself; callers need the nullSafe wrapper to handle
            // null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        nullableIntAdapter.toJson(writer, value_.campaignId)
        writer.name("campaign_name")
        nullableStringAdapter.toJson(writer, value_.campaignName)
        writer.name("campaign_type")
        nullableStringAdapter.toJson(writer, value_.campaignType)
        writer.name("media_id")
        nullableStringAdapter.toJson(writer, value_.mediaId)
        writer.name("media_type")
        nullableStringAdapter.toJson(writer, value_.mediaType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
