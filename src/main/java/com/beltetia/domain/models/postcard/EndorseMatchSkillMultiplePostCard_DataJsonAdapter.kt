/*
 * Converts EndorseMatchSkillMultiplePostCard.Data to and from a JSON object with seven snake_case
 * keys: five strings and two integer lists. Reading collects each key into a local, leaving
 * missing ones null, and passes them all to the Data constructor in one call. Writing emits every
 * key back in the same order. Every field is nullable, so neither direction rejects a missing or
 * null value.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EndorseMatchSkillMultiplePostCard_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EndorseMatchSkillMultiplePostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_slug",
            "match_slug",
            "match_title",
            "profile_picture",
            "title",
            "skill_ids",
            "selected_skill_ids"
    )

    /**
     * One string adapter is shared by all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userSlug")

    /**
     * Builds a List type with boxed Integer elements, so both skill lists share one adapter and
     * either list may be null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "skillIds")

    override fun fromJson(reader: JsonReader): EndorseMatchSkillMultiplePostCard.Data {
        reader.beginObject()

        var userSlug: String? = null
        var matchSlug: String? = null
        var matchTitle: String? = null
        var profilePicture: String? = null
        var title: String? = null
        var skillIds: List<Int>? = null
        var selectedSkillIds: List<Int>? = null

        while (reader.hasNext()) {
            // Absent or unknown keys leave their locals null, and a repeated key keeps the last
            // value read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userSlug = nullableStringAdapter.fromJson(reader)
                1 -> matchSlug = nullableStringAdapter.fromJson(reader)
                2 -> matchTitle = nullableStringAdapter.fromJson(reader)
                3 -> profilePicture = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> skillIds = nullableListOfIntAdapter.fromJson(reader)
                6 -> selectedSkillIds = nullableListOfIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The JSON key match_title fills the header property, and toJson writes header back under
        // the same key, so a round trip keeps the value.
        return EndorseMatchSkillMultiplePostCard.Data(
                userSlug = userSlug,
                matchSlug = matchSlug,
                header = matchTitle,
                profilePicture = profilePicture,
                title = title,
                skillIds = skillIds,
                selectedSkillIds = selectedSkillIds
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value: EndorseMatchSkillMultiplePostCard.Data?
    ) {
        // Writing a null Data throws immediately; nullable use requires wrapping with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_slug")
        nullableStringAdapter.toJson(writer, value.userSlug)
        writer.name("match_slug")
        nullableStringAdapter.toJson(writer, value.matchSlug)
        writer.name("match_title")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value.profilePicture)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("skill_ids")
        nullableListOfIntAdapter.toJson(writer, value.skillIds)
        writer.name("selected_skill_ids")
        nullableListOfIntAdapter.toJson(writer, value.selectedSkillIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EndorseMatchSkillMultiplePostCard.Data)"
    }
}
