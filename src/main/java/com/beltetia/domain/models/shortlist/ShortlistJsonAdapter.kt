/*
 * Converts Shortlist objects to and from JSON with Moshi. fromJson walks the object's keys once
 * and matches each against the options table by index. It hands each value to a per-type delegate
 * adapter and collects the results in local nullable variables until the object closes; then it
 * checks id and builds the Shortlist. toJson writes all six keys in a fixed order, delegating each
 * value the same way. The delegate adapters are fetched from the Moshi instance once, at
 * construction, and both directions reuse them.
 */
package com.beltetia.domain.models.shortlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.responses.PagedListResponse

internal class ShortlistJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Shortlist>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is id and 5 is current_user_on_shortlist.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "localized_name",
            "standardized_age_group_name_filter_options",
            "shortlist_users",
            "current_user_on_shortlist")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Requests List<String> as a parameterized type so that Moshi sees the element type, not a raw
     * List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "filters")

    private val nullablePagedListResponseOfShortlistUserAdapter: JsonAdapter<PagedListResponse<ShortlistUser>?> = moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, ShortlistUser::class.java),
            emptySet(), "shortlistUsers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "currentUserOnShortlist")

    override fun fromJson(reader: JsonReader): Shortlist {
        var id: String? = null
        var name: String? = null
        var localizedName: String? = null
        var filters: List<String>? = null
        var shortlistUsers: PagedListResponse<ShortlistUser>? = null
        var currentUserOnShortlist: Boolean? = null

        reader.beginObject()
        // A result of -1 means a key not in options; skipName plus skipValue discard it, so
        // unknown keys are ignored rather than failing the parse.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails at once through unexpectedNull, while an
                // absent id is only caught after the loop ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> localizedName = nullableStringAdapter.fromJson(reader)
                3 -> filters = nullableListOfStringAdapter.fromJson(reader)
                4 -> shortlistUsers = nullablePagedListResponseOfShortlistUserAdapter.fromJson(reader)
                5 -> currentUserOnShortlist = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"name":"A"} leaves id null, so parsing throws missingProperty even though
        // every other field is optional.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return Shortlist(id, name, localizedName, filters, shortlistUsers, currentUserOnShortlist)
    }

    /**
     * Keys are written in the same order as options; a null Shortlist throws here, so the caller
     * must decide how a missing value is handled.
     */
    override fun toJson(writer: JsonWriter, value_: Shortlist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("localized_name")
        nullableStringAdapter.toJson(writer, value_.localizedName)
        writer.name("standardized_age_group_name_filter_options")
        nullableListOfStringAdapter.toJson(writer, value_.filters)
        writer.name("shortlist_users")
        nullablePagedListResponseOfShortlistUserAdapter.toJson(writer, value_.shortlistUsers)
        writer.name("current_user_on_shortlist")
        nullableBooleanAdapter.toJson(writer, value_.currentUserOnShortlist)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Shortlist)"
    }
}
