/*
 * Converts the JSON object for StoriesChannelGqlApi.MeResponse to and from its Kotlin form with
 * Moshi, handling a single "me" key. The key's value is passed to a StoriesChannels adapter, which
 * is fetched from the Moshi instance when this adapter is built. fromJson streams through the
 * object, matches each name against a prebuilt options table and skips unknown keys. It fails when
 * "me" is null or absent, and toJson writes the same single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.StoriesChannels

class StoriesChannelGqlApi_MeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoriesChannelGqlApi.MeResponse>() {
    /**
     * Matching table: selectName returns 0 for "me" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val storiesChannelsAdapter: JsonAdapter<StoriesChannels> =
        moshi.adapter<StoriesChannels>(StoriesChannels::class.java, emptySet(), "me")

    override fun fromJson(reader: JsonReader): StoriesChannelGqlApi.MeResponse {
        var me: StoriesChannels? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once rather than treated as a missing
                    // key.
                    me = storiesChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "me",
                        "me",
                        reader
                    )
                }
                -1 -> {
                    // The name and its whole value are skipped, so responses carrying extra fields
                    // still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "me" never appeared, me is still null here and missingProperty throws; a repeated
        // "me" key keeps only the last value.
        return StoriesChannelGqlApi.MeResponse(me = me ?: throw Util.missingProperty(
            "me",
            "me",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: StoriesChannelGqlApi.MeResponse?) {
        // Null values are refused; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        storiesChannelsAdapter.toJson(writer, value_.me)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StoriesChannelGqlApi.MeResponse")
        append(')')
    }
}
