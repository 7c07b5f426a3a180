/*
 * Converts ProfilePicture to and from a JSON object with a single profile_picture key. The string
 * itself goes through a nullable String adapter obtained from Moshi. Both directions share the
 * options table and that adapter, and neither keeps state between calls.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfilePictureJsonAdapter(moshi: Moshi) : JsonAdapter<ProfilePicture>() {

    private val options = JsonReader.Options.of("profile_picture")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profilePicture")

    override fun toString(): String = "GeneratedJsonAdapter(ProfilePicture)"

    override fun toJson(writer: JsonWriter, value_: ProfilePicture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProfilePicture {
        // Stays null when the key is absent, so a missing key and an explicit JSON null give the
        // same object.
        var profilePicture: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, here 0 for profile_picture, or -1 for
            // any other key, which is then skipped together with its value.
            when (reader.selectName(options)) {
                0 -> profilePicture = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfilePicture(profilePicture)
    }
}
