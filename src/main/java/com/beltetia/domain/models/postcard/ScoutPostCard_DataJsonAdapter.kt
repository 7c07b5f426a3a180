/*
 * Converts a ScoutPostCard.Data to and from a JSON object of six optional strings, all read and
 * written through one shared nullable String adapter. fromJson collects the values by key and then
 * calls the constructor with every argument named, so no parameter default comes into play. toJson
 * writes the same six keys back.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScoutPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ScoutPostCard.Data>() {

    override fun toString(): String = "GeneratedJsonAdapter(ScoutPostCard.Data)"

    /**
     * The order matters: the index from selectName picks the branch below, from 0 for
     * "profile_picture" through 5 for "lastname".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_picture",
            "club_logo_url", "club_name", "subtitle", "firstname", "lastname")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "profilePicture")


    override fun fromJson(reader: JsonReader): ScoutPostCard.Data {
        var profilePicture: String? = null
        var clubLogoUrl: String? = null
        var clubName: String? = null
        var subtitle: String? = null
        var firstname: String? = null
        var lastname: String? = null
        reader.beginObject()
        // A repeated key overwrites its earlier value. A missing key or a null value leaves that
        // field null, and unknown keys are skipped.
        while (reader.hasNext()) {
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
                    firstname = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The JSON keys "firstname" and "lastname" feed firstName and lastName. toJson uses the
        // same lowercase keys, so a written object reads back with the same six values.
        return ScoutPostCard.Data(
            profilePicture = profilePicture,
            clubLogoUrl = clubLogoUrl,
            clubName = clubName,
            subtitle = subtitle,
            firstName = firstname,
            lastName = lastname,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScoutPostCard.Data?) {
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
}
