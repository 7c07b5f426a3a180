/*
 * Handles the JSON form of MediaGraphQLAPI.MediaItemTagUsersResponse: one object whose key
 * "tag_users_in_media_item" carries a GqlSuccess that becomes the response property. This key
 * differs from the single-user tag key only by "users", so a payload under
 * "tag_user_in_media_item" is skipped as unknown and then fails as missing. Reading and writing
 * both route the nested value through one GqlSuccess adapter obtained from Moshi.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess

/**
 * Extender of [com.squareup.moshi.JsonAdapter] for [MediaGraphQLAPI.MediaItemTagUsersResponse].
 *
 */
class MediaGraphQLAPI_MediaItemTagUsersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGraphQLAPI.MediaItemTagUsersResponse>() {

    /**
     * selectName compares each name against this precomputed one, returning 0 on a match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag_users_in_media_item")

    private val gqlSuccessAdapter: JsonAdapter<GqlSuccess> = moshi.adapter(GqlSuccess::class.java,
            emptySet(), "response")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.MediaItemTagUsersResponse {
        var response: GqlSuccess? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = gqlSuccessAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "response", "tag_users_in_media_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits past this object whether the
        // method returns or throws below.
        reader.endObject()
        return MediaGraphQLAPI.MediaItemTagUsersResponse(
                response = response ?: throw Util.missingProperty("response",
                        "tag_users_in_media_item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.MediaItemTagUsersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tag_users_in_media_item")
        gqlSuccessAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
                append("GeneratedJsonAdapter(").append("MediaGraphQLAPI.MediaItemTagUsersResponse")
                    .append(')')
            }
}
