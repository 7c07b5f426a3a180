/*
 * Converts TeamsListPostCard.Entry to and from JSON, recording in a bitmask which of its keys were
 * present. When subtitle_text, team_logo_url, player_logo_urls and deep_link all appear, it calls
 * the constructor directly. Otherwise it calls Kotlin's default-arguments constructor through
 * reflection, passing the mask so that absent parameters get their declared defaults. That
 * reflective constructor is looked up once and cached in a volatile field.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamsListPostCard_EntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamsListPostCard.Entry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text",
      "team_logo_url", "player_logo_urls", "deep_link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "playerLogoUrls")

  @Volatile
  private var constructorRef: Constructor<TeamsListPostCard.Entry>? = null

  override fun fromJson(reader: JsonReader): TeamsListPostCard.Entry {
    var titleText: String? = null
    var subtitleText: String? = null
    var logoUrl: String? = null
    var playerLogoUrls: List<String>? = null
    var deeplink: String? = null
    // The mask starts at -1, with every bit set. Bit n set means constructor parameter n takes its
    // default; reading a key clears that parameter's bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Reading title_text leaves the mask unchanged, so its presence never affects which
          // constructor path is taken.
          titleText = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          // subtitle_text is parameter 1, so this clears bit 1 (0x2); the branches below clear
          // bits 2, 3 and 4 in the same way.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          playerLogoUrls = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four tracked keys were present. If
    // deep_link is missing, for example, bit 4 stays set, the mask is 0xfffffff1, and the
    // reflective path runs.
    if (mask0 == 0xffffffe1.toInt()) {
      return TeamsListPostCard.Entry(
          titleText = titleText,
          subtitleText = subtitleText,
          logoUrl = logoUrl,
          playerLogoUrls = playerLogoUrls,
          deeplink = deeplink
      )
    } else {
      // Reads the volatile field once into a local. Two threads may both perform the lookup, but
      // each finds the same constructor.
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter list is the five declared types followed by the int mask and the marker
        // class, which is the shape of Kotlin's default-arguments constructor.
        constructorRef = TeamsListPostCard.Entry::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // The final null fills the marker parameter, which is present only to tell this constructor
      // apart from others.
      return constructorRef.newInstance(
          titleText,
          subtitleText,
          logoUrl,
          playerLogoUrls,
          deeplink,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all five keys in the same order as options; a null Entry throws rather than producing a
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TeamsListPostCard.Entry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("team_logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("player_logo_urls")
    nullableListOfStringAdapter.toJson(writer, value_.playerLogoUrls)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TeamsListPostCard.Entry").append(')') }
}
