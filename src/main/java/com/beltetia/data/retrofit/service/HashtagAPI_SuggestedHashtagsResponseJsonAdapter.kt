/*
 * Reads and writes HashtagAPI.SuggestedHashtagsResponse as a JSON object with the keys
 * suggested_hashtags and popular_hashtags. Both are handled by one adapter for
 * List<SuggestedHashtag>. Neither key is required: fromJson collects whichever keys appear and
 * builds the response only after the object ends, and toJson always writes both keys in that
 * order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.media.SuggestedHashtag

class HashtagAPI_SuggestedHashtagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagAPI.SuggestedHashtagsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggested_hashtags",
            "popular_hashtags")

    /**
     * Both fields share this list type, so one adapter serves both; it is built once, when this
     * adapter is constructed.
     */
    private val nullableListOfSuggestedHashtagAdapter: JsonAdapter<List<SuggestedHashtag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedHashtag::class.java),
            emptySet(), "suggestedHashtags")

    override fun toString(): String = "GeneratedJsonAdapter(HashtagAPI.SuggestedHashtagsResponse)"

    override fun fromJson(reader: JsonReader): HashtagAPI.SuggestedHashtagsResponse {
        var suggestedHashtags: List<SuggestedHashtag>? = null
        var popularHashtags: List<SuggestedHashtag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null simply leaves the field null and
                // raises no error.
                0 -> suggestedHashtags = nullableListOfSuggestedHashtagAdapter.fromJson(reader)
                1 -> popularHashtags = nullableListOfSuggestedHashtagAdapter.fromJson(reader)
                -1 -> {
                    // For {"suggested_hashtags":[...],"other":5}, the name other and then its
                    // value 5 are skipped, and popularHashtags stays null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagAPI.SuggestedHashtagsResponse(
            suggestedHashtags = suggestedHashtags,
            popularHashtags = popularHashtags
        )
    }

    override fun toJson(writer: JsonWriter, value_: HashtagAPI.SuggestedHashtagsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggested_hashtags")
        nullableListOfSuggestedHashtagAdapter.toJson(writer, value_.suggestedHashtags)
        writer.name("popular_hashtags")
        nullableListOfSuggestedHashtagAdapter.toJson(writer, value_.popularHashtags)
        writer.endObject()
    }
}
