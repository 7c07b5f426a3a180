/*
 * Converts ClubGqlApi.ClubResponse to and from JSON with Moshi. It reads the single required key
 * club through a Club adapter obtained from the Moshi instance and skips every other key. A club
 * value that is JSON null fails as soon as it is read, while a club key that never appears fails
 * only after the whole object is consumed.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club

class ClubGqlApi_ClubResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubGqlApi.ClubResponse>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("club")
    private val clubAdapter: JsonAdapter<Club> = moshi.adapter(Club::class.java, emptySet(), "club")

    override fun toString(): String = "GeneratedJsonAdapter(ClubGqlApi.ClubResponse)"

    override fun fromJson(reader: JsonReader): ClubGqlApi.ClubResponse {
        var club: Club? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                club = clubAdapter.fromJson(reader)
                if (club == null) {
                    throw Util.unexpectedNull("club", "club", reader)
                }
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return ClubGqlApi.ClubResponse(
            club = club ?: throw Util.missingProperty("club", "club", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubGqlApi.ClubResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club")
        clubAdapter.toJson(writer, value_.club)
        writer.endObject()
    }
}
