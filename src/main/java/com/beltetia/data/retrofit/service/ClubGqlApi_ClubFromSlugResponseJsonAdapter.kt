/*
 * Maps ClubGqlApi.ClubFromSlugResponse to JSON whose only recognised key, club_from_slug, holds a
 * Club that Moshi's Club adapter reads and writes. The JSON key differs from the Kotlin property
 * name club, which is why both names are passed to the error helpers.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club

public class ClubGqlApi_ClubFromSlugResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubGqlApi.ClubFromSlugResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("club_from_slug")

  private val clubAdapter: JsonAdapter<Club> = moshi.adapter(Club::class.java, emptySet(),
      "club")

  public override fun fromJson(reader: JsonReader): ClubGqlApi.ClubFromSlugResponse {
    var club: Club? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under club_from_slug throws unexpectedNull at once. A missing key throws
          // missingProperty after the object is closed, so a response without this key never
          // yields a value.
          club = clubAdapter.fromJson(reader) ?: throw Util.unexpectedNull("club", "club_from_slug",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClubGqlApi.ClubFromSlugResponse(
        club = club ?: throw Util.missingProperty("club", "club_from_slug", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClubGqlApi.ClubFromSlugResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("club_from_slug")
    clubAdapter.toJson(writer, value_.club)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ClubGqlApi.ClubFromSlugResponse").append(')') }
}
