/*
 * Converts TileCoachPostCard.Data to and from a JSON object of six optional string fields. All six
 * share one nullable String adapter. A missing key leaves its argument null, and unknown keys are
 * skipped. Writing emits the same six names in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TileCoachPostCard_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TileCoachPostCard.Data>() {
    /**
     * Indices here match the when cases in fromJson; note "firstname" and "lastname" are all
     * lowercase, unlike the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_picture",
            "club_logo_url", "club_name", "subtitle", "firstname", "lastname")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "profilePicture")

    /**
     * Every constructor argument is passed explicitly, so an absent key becomes null rather than
     * any constructor default; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TileCoachPostCard.Data {
        var profilePicture: String? = null
        var clubLogoUrl: String? = null
        var clubName: String? = null
        var subtitle: String? = null
        var firstName: String? = null
        var lastName: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> profilePicture = nullableStringAdapter.fromJson(reader)
                1 -> clubLogoUrl = nullableStringAdapter.fromJson(reader)
                2 -> clubName = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TileCoachPostCard.Data(
            profilePicture = profilePicture,
            clubLogoUrl = clubLogoUrl,
            clubName = clubName,
            subtitle = subtitle,
            firstName = firstName,
            lastName = lastName
        )
    }

    /**
     * Null fields are still written with their names, so the output always has all six keys.
     */
    override fun toJson(writer: JsonWriter, value_: TileCoachPostCard.Data?) {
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

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TileCoachPostCard.Data").append(')')
        }
}
