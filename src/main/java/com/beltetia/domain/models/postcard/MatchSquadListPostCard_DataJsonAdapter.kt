/*
 * Converts MatchSquadListPostCard.Data to and from a JSON object with title, subtitle and users,
 * building the value only after the whole object is read. title and users are required and
 * non-null, while subtitle may be null or absent. The users list goes through one list adapter for
 * SquadUser elements.
 */
package com.beltetia.domain.models.postcard

import com.beltetia.base.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchSquadListPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSquadListPostCard.Data>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "users")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.adapter(moshi, String::class.java, "title",
            "moshi.adapter(String::cl\u2026mptySet(),\n      \"title\")")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "subtitle",
            "moshi.adapter(String::cl\u2026  emptySet(), \"subtitle\")")

    private val listOfSquadUserAdapter: JsonAdapter<List<MatchSquadListPostCard.SquadUser>> =
        MoshiAdapters.adapter(moshi,
            Types.newParameterizedType(List::class.java,
                MatchSquadListPostCard.SquadUser::class.java), "users",
            "moshi.adapter(Types.newP\u2026va), emptySet(), \"users\")")

    override fun fromJson(reader: JsonReader): MatchSquadListPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var users: List<MatchSquadListPostCard.SquadUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null title throws here; a missing title throws later, after
                    // endObject, through missingProperty.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    users = listOfSquadUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
                        "users", reader)
                }
                -1 -> {
                    // Unknown keys are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","users":[]} yields a Data with title "A", a null subtitle and
        // an empty users list, since an empty list is accepted; leaving out "users" throws
        // missingProperty instead.
        val result = MatchSquadListPostCard.Data(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                users = users ?: throw Util.missingProperty("users", "users", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: MatchSquadListPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all three keys each time; a null subtitle goes through the nullable adapter.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("users")
        listOfSquadUserAdapter.toJson(writer, value.users)
        writer.endObject()
    }

    /**
     * Fixed label; 51 is only the initial capacity.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MatchSquadListPostCard.Data")
        append(')')
    }
}
