/*
 * Converts TrophyPostCard.Data to and from a four-key JSON object. fromJson collects values into
 * locals, skipping unknown keys, and constructs Data only after the object closes, so required
 * fields are checked in one place. name and trophy reject an explicit null immediately and report
 * a missing key after reading, while profile_picture and club_name may be null or absent. toJson
 * writes the same four keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.trophies.Trophy

class TrophyPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrophyPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile_picture", "name",
      "club_name", "trophy")

  /**
   * Shared by profile_picture and club_name, both of which accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profilePicture")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val trophyAdapter: JsonAdapter<Trophy> = moshi.adapter(Trophy::class.java, emptySet(),
      "trophy")

  override fun toString(): String = "GeneratedJsonAdapter(TrophyPostCard.Data)"

  override fun fromJson(reader: JsonReader): TrophyPostCard.Data {
      var profilePicture: String? = null
      var name: String? = null
      var clubName: String? = null
      var trophy: Trophy? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> profilePicture = nullableStringAdapter.fromJson(reader)
              1 -> {
                  // An explicit null fails at once with unexpectedNull; a missing key is only
                  // detected at construction below.
                  name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                      reader)
              }
              2 -> clubName = nullableStringAdapter.fromJson(reader)
              3 -> {
                  trophy = trophyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trophy",
                      "trophy", reader)
              }
          }
      }
      reader.endObject()
      // Example: {"name":"A"} with no trophy key passes the loop but throws missingProperty for
      // trophy here.
      return TrophyPostCard.Data(
          profilePicture = profilePicture,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          clubName = clubName,
          trophy = trophy ?: throw Util.missingProperty("trophy", "trophy", reader)
      )
  }

  /**
   * Throws on a null Data; a nullSafe() wrapper is needed to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TrophyPostCard.Data?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("profile_picture")
      nullableStringAdapter.toJson(writer, value_.profilePicture)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("club_name")
      nullableStringAdapter.toJson(writer, value_.clubName)
      writer.name("trophy")
      trophyAdapter.toJson(writer, value_.trophy)
      writer.endObject()
  }
}
