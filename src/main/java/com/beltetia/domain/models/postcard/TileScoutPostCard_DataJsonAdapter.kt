/*
 * Reads and writes TileScoutPostCard.Data as a JSON object of six optional strings, all handled by
 * one shared nullable String adapter. Reading fills locals by key and calls the Data constructor
 * once at the end; writing emits the same six names in the same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TileScoutPostCard_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<TileScoutPostCard.Data>() {
    /**
     * Position in this list is what the when branches in fromJson match; firstname and lastname
     * feed the firstName and lastName parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_picture", "club_logo_url",
            "club_name", "subtitle", "firstname", "lastname")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "profilePicture")

    /**
     * A missing key and an explicit JSON null both leave the local null, so the two cases produce
     * the same Data; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TileScoutPostCard.Data {
        var profilePicture: String? = null
        var clubLogoUrl: String? = null
        var clubName: String? = null
        var subtitle: String? = null
        var firstname: String? = null
        var lastname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> profilePicture = nullableStringAdapter.fromJson(reader)
                1 -> clubLogoUrl = nullableStringAdapter.fromJson(reader)
                2 -> clubName = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> firstname = nullableStringAdapter.fromJson(reader)
                5 -> lastname = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its parameter, so reordering the constructor's
        // parameters does not change the mapping.
        return TileScoutPostCard.Data(
                profilePicture = profilePicture,
                clubLogoUrl = clubLogoUrl,
                clubName = clubName,
                subtitle = subtitle,
                firstName = firstname,
                lastName = lastname
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileScoutPostCard.Data?) {
        // Refuses a null Data; wrap the adapter with nullSafe() to write null.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(TileScoutPostCard.Data)"
    }
}
