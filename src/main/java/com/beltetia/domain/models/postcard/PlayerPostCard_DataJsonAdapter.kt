/*
 * Reads and writes PlayerPostCard.Data as a flat JSON object of six optional keys, mapping names
 * such as "position_id" and "firstname" onto the Kotlin properties. Every value is nullable, so
 * fromJson never rejects a missing or null key, and toJson writes all six back under the same
 * names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayerPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile_picture", "club_logo_url", "firstname", "lastname", "position_id", "rating"
    )

    /**
     * One string adapter serves all four text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "profilePicture"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "positionId"
    )

    /**
     * Boxed Float adapter, so a JSON null rating reads as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "rating"
    )

    override fun fromJson(reader: JsonReader): PlayerPostCard.Data {
        reader.beginObject()
        var profilePicture: String? = null
        var clubLogoUrl: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var positionId: Int? = null
        var rating: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { profilePicture = nullableStringAdapter.fromJson(reader) }
                1 -> { clubLogoUrl = nullableStringAdapter.fromJson(reader) }
                2 -> { firstname = nullableStringAdapter.fromJson(reader) }
                3 -> { lastname = nullableStringAdapter.fromJson(reader) }
                // position_id must be a JSON integer; a fractional number makes the Int adapter
                // throw.
                4 -> { positionId = nullableIntAdapter.fromJson(reader) }
                5 -> { rating = nullableFloatAdapter.fromJson(reader) }
            }
        }
        reader.endObject()

        // Every argument is passed explicitly, so an absent key yields null even if Data declares
        // some other default for that property.
        return PlayerPostCard.Data(
            profilePicture = profilePicture,
            clubLogoUrl = clubLogoUrl,
            firstName = firstname,
            lastName = lastname,
            positionId = positionId,
            rating = rating
        )
    }

    /**
     * A null Data throws here; writing null needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PlayerPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names and order mirror options, so the written output reads back through fromJson
        // into the same field values.
        writer.beginObject()
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.name("club_logo_url")
        nullableStringAdapter.toJson(writer, value_.clubLogoUrl)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("position_id")
        nullableIntAdapter.toJson(writer, value_.positionId)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerPostCard.Data)"
}
