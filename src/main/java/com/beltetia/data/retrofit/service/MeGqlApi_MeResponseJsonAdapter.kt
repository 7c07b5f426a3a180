/*
 * Converts between MeGqlApi.MeResponse and a JSON object holding one "me" key, passing the nested
 * value to Moshi's User adapter. Reading walks every key, keeps the "me" value, skips all others,
 * and fails if "me" is absent or null; writing always emits just that key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class MeGqlApi_MeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeGqlApi.MeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "me")

    override fun fromJson(reader: JsonReader): MeGqlApi.MeResponse {
        var me: User? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "me" and -1 for any other key; both the name and value of
            // an unknown key are skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> {
                    me = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only here, after the whole object has been consumed; a
        // repeated "me" key simply overwrites the earlier value.
        return MeGqlApi.MeResponse(
                me = me ?: throw Util.missingProperty("me", "me", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeGqlApi.MeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        userAdapter.toJson(writer, value_.me)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeGqlApi.MeResponse)"
}
