/*
 * Converts between MeGqlApi.UpdateUserBioResponse and a JSON object keyed "update_user_biography",
 * delegating the nested value to the GqlSuccess adapter. The property name updateUserBiography
 * differs from the JSON key, so errors name both. Reading accepts extra keys but requires this one
 * with a non-null value; writing emits only this key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess

class MeGqlApi_UpdateUserBioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeGqlApi.UpdateUserBioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("update_user_biography")

    private val gqlSuccessAdapter: JsonAdapter<GqlSuccess> =
        moshi.adapter(GqlSuccess::class.java, emptySet(), "updateUserBiography")

    override fun fromJson(reader: JsonReader): MeGqlApi.UpdateUserBioResponse {
        var updateUserBiography: GqlSuccess? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the JSON value is null, the adapter throws immediately instead of keeping an
                // earlier value.
                0 -> {
                    updateUserBiography = gqlSuccessAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateUserBiography",
                                    "update_user_biography", reader)
                }
                -1 -> {
                    // For input such as {"update_user_biography": {...}, "other": 1}, the first
                    // key is read and both the name and value of "other" are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw the key, the local is still null here and missingProperty is
        // thrown.
        return MeGqlApi.UpdateUserBioResponse(
            updateUserBiography = updateUserBiography ?: throw
                    Util.missingProperty("updateUserBiography", "update_user_biography", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeGqlApi.UpdateUserBioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("update_user_biography")
        gqlSuccessAdapter.toJson(writer, value_.updateUserBiography)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeGqlApi.UpdateUserBioResponse)"
}
