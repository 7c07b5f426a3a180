/*
 * Converts MatchSquadListPostCard.SquadUser to and from a JSON object with six keys, where the
 * snake_case keys map onto camelCase properties. fromJson gathers values into locals and then
 * builds the user in one constructor call. slug, name and in_form must be present and non-null,
 * while profile_picture_url, primary_position_id and rating may be null or missing. toJson writes
 * the same six keys back in the same order.
 */
package com.beltetia.domain.models.postcard

import com.beltetia.base.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchSquadListPostCard_SquadUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSquadListPostCard.SquadUser>() {
    /**
     * The index of each name is what selectName returns, and the branches in fromJson are matched
     * against it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name",
        "profile_picture_url", "primary_position_id", "rating", "in_form")

    /**
     * Shared by slug and name, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.adapter(moshi, String::class.java, "slug",
            "moshi.adapter(String::cl\u2026emptySet(),\n      \"slug\")")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "profilePictureUrl",
            "moshi.adapter(String::cl\u2026t(), \"profilePictureUrl\")")

    /**
     * The boxed Int and Float types let a JSON null or an absent key leave primaryPositionId and
     * rating as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "primaryPositionId",
            "moshi.adapter(Int::class\u2026t(), \"primaryPositionId\")")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        MoshiAdapters.adapter(moshi, Float::class.javaObjectType, "rating",
            "moshi.adapter(Float::cla\u2026    emptySet(), \"rating\")")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapters.adapter(moshi, Boolean::class.java, "inForm",
            "moshi.adapter(Boolean::c\u2026ptySet(),\n      \"inForm\")")

    override fun fromJson(reader: JsonReader): MatchSquadListPostCard.SquadUser {
        var slug: String? = null
        var name: String? = null
        var profilePictureUrl: String? = null
        var primaryPositionId: Int? = null
        var rating: Float? = null
        var inForm: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present null fails here, reporting the field's path; a missing slug fails
                    // only after the object has been fully read.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    primaryPositionId = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    rating = nullableFloatAdapter.fromJson(reader)
                }
                5 -> {
                    // Errors raised here name both the property inForm and the JSON key in_form.
                    inForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inForm",
                        "in_form", reader)
                }
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so when several are missing the slug
        // error is reported first; {"slug":"a","name":"b","in_form":true} builds a user with a
        // null picture URL, position id and rating.
        val result = MatchSquadListPostCard.SquadUser(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                profilePictureUrl = profilePictureUrl,
                primaryPositionId = primaryPositionId,
                rating = rating,
                inForm = inForm ?: throw Util.missingProperty("inForm", "in_form", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: MatchSquadListPostCard.SquadUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key, including the three optional ones when null, with their appearance in
        // the output subject to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profile_picture_url")
        nullableStringAdapter.toJson(writer, value.profilePictureUrl)
        writer.name("primary_position_id")
        nullableIntAdapter.toJson(writer, value.primaryPositionId)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value.rating)
        writer.name("in_form")
        booleanAdapter.toJson(writer, value.inForm)
        writer.endObject()
    }

    /**
     * Fixed label; 56 is just the builder's starting capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MatchSquadListPostCard.SquadUser")
        append(')')
    }
}
