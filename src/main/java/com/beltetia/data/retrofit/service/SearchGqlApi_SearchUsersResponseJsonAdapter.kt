/*
 * Reads and writes SearchUsersResponse as a JSON object whose one known key, users, holds a
 * FollowersPage that may be null, and skips any other key on read. The FollowersPage adapter comes
 * from the Moshi instance passed in, and both directions use it for the value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.data.retrofit.service.SearchGqlApi.SearchUsersResponse
import com.beltetia.domain.models.followers.FollowersPage

class SearchGqlApi_SearchUsersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchUsersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val nullableFollowersPageAdapter: JsonAdapter<FollowersPage?> =
        moshi.adapter(FollowersPage::class.java, emptySet(), "users")

    
    override fun toJson(writer: JsonWriter, value_: SearchUsersResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("users")
        nullableFollowersPageAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    
    override fun fromJson(reader: JsonReader): SearchUsersResponse {
        // If users appears twice, the last value read wins.
        var users: FollowersPage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike a required field, this has no null check, so a JSON null and an absent
                // users key both leave users as null.
                0 -> users = nullableFollowersPageAdapter.fromJson(reader)
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchUsersResponse(users = users)
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchGqlApi.SearchUsersResponse)"
}
