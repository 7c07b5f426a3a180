/*
 * Reads and writes TrophyDetails.Status as a JSON object with snake_case keys. A Moshi string
 * adapter handles the required title, and a nullable string adapter handles the six optional
 * fields. fromJson records in a bitmask which optional keys appeared. It then calls the plain
 * constructor when all six were present, or a cached reflective default-argument constructor
 * otherwise. toJson writes the same seven keys in option order.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrophyDetails_StatusJsonAdapter(moshi: Moshi) : JsonAdapter<TrophyDetails.Status>() {
  /**
   * Key order fixes the indices selectName returns, so each when branch below must keep the same
   * position; the JSON names differ from the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "club_name",
      "league_name", "trophy_event_text", "url", "profile_picture", "club_logo_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clubName")

  @Volatile
  private var constructorRef: Constructor<TrophyDetails.Status>? = null

  override fun fromJson(reader: JsonReader): TrophyDetails.Status {
    reader.beginObject()
    // All 32 bits start set; bit n is cleared when the optional parameter at constructor position
    // n is read, even if its JSON value is null, while title at position 0 never clears a bit.
    var mask = -1
    var title: String? = null
    var clubName: String? = null
    var leagueName: String? = null
    var trophyEventText: String? = null
    var url: String? = null
    var profilePicture: String? = null
    var clubLogoUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null for title fails here, naming the key, rather than after the loop
          // as a missing property.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          clubName = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          leagueName = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          trophyEventText = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          clubLogoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constant has only bits 1 to 6 cleared, so it matches only when every optional key
    // appeared; for example, a body with only title and url leaves mask at 0xffffffef, and the
    // else branch runs.
    if (mask == 0xffffff81.toInt()) {
      return TrophyDetails.Status(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          clubName = clubName,
          leagueName = leagueName,
          trophyEventText = trophyEventText,
          url = url,
          profile_picture = profilePicture,
          clubLogoUrl = clubLogoUrl
      )
    } else {
      // Parameters are the seven strings, the Int mask and the default-constructor marker; a bit
      // still set makes Kotlin use that parameter's default instead of the null passed in.
      val localConstructor: Constructor<TrophyDetails.Status>? = this.constructorRef ?:
          TrophyDetails.Status::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor!!.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          clubName,
          leagueName,
          trophyEventText,
          url,
          profilePicture,
          clubLogoUrl, mask, null) 
    }
  }

  /**
   * Null fields go through nullableStringAdapter, so whether their keys appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrophyDetails.Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("club_name")
    nullableStringAdapter.toJson(writer, value_.clubName)
    writer.name("league_name")
    nullableStringAdapter.toJson(writer, value_.leagueName)
    writer.name("trophy_event_text")
    nullableStringAdapter.toJson(writer, value_.trophyEventText)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profile_picture)
    writer.name("club_logo_url")
    nullableStringAdapter.toJson(writer, value_.clubLogoUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TrophyDetails.Status)"
}
