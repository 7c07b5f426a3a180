/*
 * Converts MatchAPI.MatchAssessmentsBody.User to and from a JSON object with the keys rank,
 * user_slug and fake_user_name. fromJson walks the object one key at a time. It matches each name
 * against options and reads the value with an adapter fetched from Moshi in the constructor.
 * toJson writes the same three keys in a fixed order. rank is required and must not be null, while
 * either string may be null or absent.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MatchAPI_MatchAssessmentsBody_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.MatchAssessmentsBody.User>() {
    /**
     * The order of these names fixes the index selectName returns: 0 for rank, 1 for user_slug and
     * 2 for fake_user_name. It must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "user_slug",
            "fake_user_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    /**
     * One adapter serves both user_slug and fake_user_name, since both map to nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userSlug")

    public override fun fromJson(reader: JsonReader): MatchAPI.MatchAssessmentsBody.User {
        reader.beginObject()
        var rank: Int? = null
        var userSlug: String? = null
        var fakeUserName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for rank throws a JsonDataException here. A repeated key
                // overwrites the earlier value, so {"rank":1,"rank":2} yields rank 2.
                0 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
                      reader)
                1 -> userSlug = nullableStringAdapter.fromJson(reader)
                2 -> fakeUserName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing rank fails only here, after the whole object has been consumed. An absent
        // string key stays null, exactly as an explicit null would.
        return MatchAPI.MatchAssessmentsBody.User(
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                userSlug = userSlug,
                fakeUserName = fakeUserName
                )
    }

    public override fun toJson(writer: JsonWriter, value_: MatchAPI.MatchAssessmentsBody.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written every time. Null strings are handed to the writer, which
        // keeps or drops the pair according to its own null setting.
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("user_slug")
        nullableStringAdapter.toJson(writer, value_.userSlug)
        writer.name("fake_user_name")
        nullableStringAdapter.toJson(writer, value_.fakeUserName)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(MatchAPI.MatchAssessmentsBody.User)"
}
