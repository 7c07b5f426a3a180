/*
 * Reads and writes UserListPostCard.Data as JSON, mapping the JSON key users to the entries
 * property. fromJson collects the three values into locals, skipping unknown keys, and passes them
 * to the Data constructor, while toJson writes the same three keys in order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** GENERATED */
class UserListPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<UserListPostCard.Data>() {

    private val options = JsonReader.Options.of(
        "title",
        "subtitle",
        "users")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The parameterized List<Entry> type makes Moshi build a list adapter whose elements go
     * through Entry's adapter.
     */
    private val nullableListOfEntryAdapter = moshi.adapter<List<UserListPostCard.Entry>?>(Types.newParameterizedType(List::class.java, UserListPostCard.Entry::class.java), emptySet(), "entries")


    override fun fromJson(reader: JsonReader): UserListPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        // All three stay null when their key is missing, which Data accepts since every parameter
        // is nullable.
        var entry: List<UserListPostCard.Entry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index order matches options: 0 title, 1 subtitle, 2 users.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> entry = nullableListOfEntryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserListPostCard.Data(
            title = title,
            subtitle = subtitle,
            entries = entry)
    }

    /**
     * A null Data throws rather than writing JSON null; nullSafe gives null output.
     */
    override fun toJson(writer: JsonWriter, value_: UserListPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("users")
        nullableListOfEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserListPostCard.Data)"
    }
}
