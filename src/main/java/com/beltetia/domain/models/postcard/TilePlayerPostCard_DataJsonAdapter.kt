/*
 * Reads and writes TilePlayerPostCard.Data as a JSON object with six keys. One nullable string
 * adapter serves the four text fields, and nullable Int and Float adapters serve position_id and
 * rating. Every field is nullable, so a missing key and a JSON null both give null and no presence
 * masks are needed. The object is built once, through the named-argument constructor, after the
 * whole JSON object is consumed.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TilePlayerPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TilePlayerPostCard.Data>() {
    /**
     * Branch indices in fromJson match positions in this list; for example, index 4 is
     * position_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("profile_picture", "club_logo_url", "firstname", "lastname", "position_id", "rating")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePicture")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "positionId")
    /**
     * javaObjectType requests the boxed Float, which lets the adapter return null for a JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): TilePlayerPostCard.Data {
        var profilePicture: String? = null
        var clubLogoUrl: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var positionId: Int? = null
        var rating: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each read overwrites the local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> profilePicture = nullableStringAdapter.fromJson(reader)
                1 -> clubLogoUrl = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> positionId = nullableIntAdapter.fromJson(reader)
                5 -> rating = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, name and value, without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TilePlayerPostCard.Data(
            profilePicture = profilePicture,
            clubLogoUrl = clubLogoUrl,
            firstName = firstName,
            lastName = lastName,
            positionId = positionId,
            rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, value_: TilePlayerPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Output keys follow the options order and use the lowercase JSON names, such as firstname
        // for firstName.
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

    override fun toString(): String = "GeneratedJsonAdapter(TilePlayerPostCard.Data)"
}
