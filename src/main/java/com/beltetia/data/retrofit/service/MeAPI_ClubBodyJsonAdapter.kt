/*
 * Converts a MeAPI.ClubBody to and from JSON of the form {"club": {...}} for Moshi, delegating the
 * nested object to whatever Club adapter the Moshi instance provides. Reading ignores unknown keys
 * and fails when "club" is missing or null; writing rejects a null body.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.MeAPI.ClubBody
import com.beltetia.domain.models.club.Club

class MeAPI_ClubBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("club")
    private val clubAdapter: JsonAdapter<Club> = moshi.adapter(Club::class.java, emptySet(), "club")

    override fun fromJson(reader: JsonReader): ClubBody {
        var club: Club? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "club" (its index in options) and -1 for any other key,
            // which is skipped together with its value; a repeated "club" key overwrites the
            // earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    club = this.clubAdapter.fromJson(reader)
                    // An explicit null value is reported as unexpectedNull here, while an absent
                    // key is reported below as missingProperty, so the two failures stay
                    // distinguishable.
                    if (club == null) {
                        throw Util.unexpectedNull("club", "club", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (club == null) {
            throw Util.missingProperty("club", "club", reader)
        }
        return ClubBody(club)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClubBody?
    ) {
        // Null is rejected instead of written as JSON null; wrapping with nullSafe() is the way to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club")
        this.clubAdapter.toJson(writer, value_.club)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MeAPI.ClubBody)"
    }
}
