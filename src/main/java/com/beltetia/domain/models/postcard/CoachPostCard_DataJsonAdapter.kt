/*
 * Reads and writes CoachPostCard.Data as a JSON object of six optional strings, all handled by one
 * shared nullable String adapter. Reading fills locals for recognised keys and skips any other key
 * together with its value. It then calls the Data constructor with every field, so missing keys
 * and JSON nulls both end up as null. Writing emits the six keys in the order they appear in
 * options.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [CoachPostCard.Data].
 *
 * Ignores unknown properties.
 */
class CoachPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CoachPostCard.Data>() {
    /**
     * The position in this list is the index selectName returns; firstname and lastname are single
     * lowercase words mapped to firstName and lastName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile_picture",
        "club_logo_url",
        "club_name",
        "subtitle",
        "firstname",
        "lastname"
    )

    /**
     * One adapter serves all six fields because each is a nullable String; its label names only
     * profilePicture, but it is used for every key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePicture")

    override fun fromJson(reader: JsonReader): CoachPostCard.Data {
        var profilePicture: String? = null
        var clubLogoUrl: String? = null
        var clubName: String? = null
        var subtitle: String? = null
        var lastName: String? = null
        var firstName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so for
            // {"club_name":"A","club_name":"B"} the result holds B.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    clubLogoUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    clubName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Every argument is passed explicitly, so no Data constructor default applies, and absent
        // keys become null.
        return CoachPostCard.Data(
            profilePicture = profilePicture,
            clubLogoUrl = clubLogoUrl,
            clubName = clubName,
            subtitle = subtitle,
            firstName = firstName,
            lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachPostCard.Data?) {
        // Only the Data object itself must be non-null; its string fields may be null and go
        // through the nullable adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)

        writer.name("club_logo_url")
        nullableStringAdapter.toJson(writer, value_.clubLogoUrl)

        writer.name("club_name")
        nullableStringAdapter.toJson(writer, value_.clubName)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoachPostCard.Data)"
}
