/*
 * Converts ClubAPI.SearchResponseBody to and from JSON with Moshi, mapping the JSON keys clubs and
 * search_id onto the clubs and searchId properties. fromJson walks the object key by key and hands
 * each value to a list-of-Club adapter or a nullable-Int adapter, both obtained from the Moshi
 * instance at construction. It then builds the body, and toJson writes both keys back in the same
 * fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club

class ClubAPI_SearchResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubAPI.SearchResponseBody>() {
    /**
     * The position of each name here is what selectName returns below: 0 for clubs, 1 for
     * search_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("clubs", "search_id")
    private val listOfClubAdapter: JsonAdapter<List<Club>> = moshi.adapter(Types.newParameterizedType(List::class.java, Club::class.java), emptySet(), "clubs")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "searchId")

    override fun toString(): String = "GeneratedJsonAdapter(ClubAPI.SearchResponseBody)"

    override fun fromJson(reader: JsonReader): ClubAPI.SearchResponseBody {
        var clubs: List<Club>? = null
        var searchId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                clubs = listOfClubAdapter.fromJson(reader)
                // A clubs value that is JSON null fails here, while a missing clubs key fails only
                // after the loop, when the body is built. A repeated key overwrites the earlier
                // list.
                if (clubs == null) {
                    throw Util.unexpectedNull("clubs", "clubs", reader)
                }
            }
            // search_id may be null or absent, and both cases leave searchId null.
            1 -> searchId = nullableIntAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return ClubAPI.SearchResponseBody(
            clubs = clubs ?: throw Util.missingProperty("clubs", "clubs", reader),
            searchId = searchId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubAPI.SearchResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubs")
        listOfClubAdapter.toJson(writer, value_.clubs)
        writer.name("search_id")
        nullableIntAdapter.toJson(writer, value_.searchId)
        writer.endObject()
    }
}
