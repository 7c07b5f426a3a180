/*
 * Converts AmbassadorPostCard.Data to and from JSON, using one shared nullable String adapter for
 * all four fields. fromJson maps profile_picture, logo_url, title and subtitle to their properties
 * and skips any other key; toJson writes the same four keys in that order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmbassadorPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmbassadorPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile_picture", "logo_url",
        "title", "subtitle")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "profilePicture")

    override fun fromJson(reader: JsonReader): AmbassadorPostCard.Data {
        var profilePicture: String? = null
        var logoUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index order follows options. A repeated key overwrites the earlier value, and a
            // missing key and a JSON null both leave the field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> profilePicture = nullableStringAdapter.fromJson(reader)
                1 -> logoUrl = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every parameter is passed explicitly, so no constructor defaults are involved; an empty
        // object yields a Data with all four fields null.
        return AmbassadorPostCard.Data(
            profilePicture = profilePicture,
            logoUrl = logoUrl,
            title = title,
            subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmbassadorPostCard.Data?) {
        // Nulls are rejected rather than written; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AmbassadorPostCard.Data").append(')')
    }
}
