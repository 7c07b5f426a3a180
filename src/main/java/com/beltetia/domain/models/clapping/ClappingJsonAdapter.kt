/*
 * Converts Clapping to and from a JSON object with Moshi. Reading matches each key against a fixed
 * option list and collects the four values into nullable locals. Clapping is built only once the
 * object closes, so a missing key or an explicit null ends in a descriptive exception. Writing
 * emits all four keys in a fixed order. The string and int adapters are fetched once from the
 * Moshi instance at construction and reused on every call.
 */
package com.beltetia.domain.models.clapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClappingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Clapping>() {
  /**
   * The indices 0 to 3 that fromJson dispatches on follow this key order, so reordering the keys
   * here changes which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "claps_count",
      "user_claps_count", "user_clap_limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  /**
   * This one adapter serves all three Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "clapCount")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Clapping").append(')')
  }

  override fun fromJson(reader: JsonReader): Clapping {
    var slug: String? = null
    var clapCount: Int? = null
    var userClapsCount: Int? = null
    var userClapLimit: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so unknown keys are skipped instead of
      // failing, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        1 -> clapCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clapCount", "claps_count", reader)
        2 -> userClapsCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userClapsCount", "user_claps_count", reader)
        3 -> userClapLimit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userClapLimit", "user_clap_limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, because keys may arrive in any order.
    return Clapping(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        clapCount = clapCount ?: throw Util.missingProperty("clapCount", "claps_count", reader),
        userClapsCount = userClapsCount ?:
            throw Util.missingProperty("userClapsCount", "user_claps_count", reader),
        userClapLimit = userClapLimit ?:
            throw Util.missingProperty("userClapLimit", "user_clap_limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Clapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("claps_count")
    intAdapter.toJson(writer, value_.clapCount)
    writer.name("user_claps_count")
    intAdapter.toJson(writer, value_.userClapsCount)
    writer.name("user_clap_limit")
    intAdapter.toJson(writer, value_.userClapLimit)
    writer.endObject()
  }
}
