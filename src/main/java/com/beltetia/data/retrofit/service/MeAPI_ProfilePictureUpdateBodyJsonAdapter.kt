/*
 * Converts MeAPI.ProfilePictureUpdateBody to and from a JSON object whose single member
 * amazon_object_key maps to the Kotlin property amazonObjectKey. The member is required and
 * non-null, so no default mask or reflective constructor is involved.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeAPI_ProfilePictureUpdateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MeAPI.ProfilePictureUpdateBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amazon_object_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "amazonObjectKey")

    override fun toString(): String = "GeneratedJsonAdapter(MeAPI.ProfilePictureUpdateBody)"

    override fun fromJson(reader: JsonReader): MeAPI.ProfilePictureUpdateBody {
        var amazonObjectKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws unexpectedNull here, while an absent member is caught only
                // after the object ends, by missingProperty below. A repeated key keeps its last
                // value.
                0 -> amazonObjectKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amazonObjectKey", "amazon_object_key", reader)
            }
        }
        reader.endObject()
        return MeAPI.ProfilePictureUpdateBody(
                amazonObjectKey = amazonObjectKey ?: throw Util.missingProperty("amazonObjectKey",
                        "amazon_object_key", reader)
        )
    }

    /**
     * Writes the property back under its snake-case JSON name. A null body throws unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MeAPI.ProfilePictureUpdateBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amazon_object_key")
        stringAdapter.toJson(writer, value_.amazonObjectKey)
        writer.endObject()
    }
}
