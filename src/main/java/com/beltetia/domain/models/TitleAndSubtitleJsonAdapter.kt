/*
 * Reads and writes TitleAndSubtitle as a JSON object with "title" and "subtitle" string members,
 * both handled by one nullable string adapter. Unknown names are skipped, and a repeated name
 * keeps its last value. A bitmask tracks which members appeared and decides whether the plain
 * constructor or a cached defaults constructor builds the result.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TitleAndSubtitleJsonAdapter(moshi: Moshi) : JsonAdapter<TitleAndSubtitle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<TitleAndSubtitle>? = null

  override fun fromJson(reader: JsonReader): TitleAndSubtitle {
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    // Bit 0 stands for title and bit 1 for subtitle; a set bit tells the defaults constructor to
    // use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both members present leaves -4. With only "subtitle" the mask is -3, so title takes its
    // default of null.
    return if (mask0 == -4) {
      TitleAndSubtitle(
          title = title,
          subtitle = subtitle
      )
    } else {
      var localConstructor: Constructor<TitleAndSubtitle>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = TitleAndSubtitle::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          title,
          subtitle,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TitleAndSubtitle?) {
    // A null value is rejected; callers that need null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TitleAndSubtitle")
          .append(')')
    }
}
