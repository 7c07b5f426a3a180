/*
 * Maps Trophy.Objective to and from a JSON object with a required title string, an optional
 * subtitle and a required completed boolean. fromJson rejects explicit nulls for the required keys
 * at once, and it rejects missing required keys after the object closes. The mask then chooses the
 * direct constructor when subtitle was present, or the cached reflective one so that subtitle gets
 * its default when absent.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Trophy_ObjectiveJsonAdapter(moshi: Moshi) : JsonAdapter<Trophy.Objective>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "completed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "completed")

  @Volatile
  private var constructorRef: Constructor<Trophy.Objective>? = null

  override fun fromJson(reader: JsonReader): Trophy.Objective {
    reader.beginObject()
    // Only bit 1, for subtitle, is ever cleared; title and completed clear no bit and are checked
    // for presence instead.
    var mask = -1
    var title: String? = null
    var subtitle: String? = null
    var completed: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // A JSON null for completed throws here instead of becoming false.
          completed = booleanAdapter.fromJson(reader)
          if (completed == null) {
            throw Util.unexpectedNull("completed", "completed", reader)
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
    // Equals -1 with only bit 1 cleared, meaning subtitle appeared, even as JSON null, so no
    // default is needed.
    if (mask == 0xfffffffd.toInt()) {
      return Trophy.Objective(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          completed = completed ?: throw Util.missingProperty("completed", "completed", reader)
      )
    } else {
      // Arguments are title, subtitle, completed as a primitive boolean, the mask and a null
      // marker.
      val localConstructor: Constructor<Trophy.Objective>? = this.constructorRef ?:
          Trophy.Objective::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor!!.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          completed ?: throw Util.missingProperty("completed", "completed", reader),
          mask, null) 
    }
  }

  override fun toJson(writer: JsonWriter, value_: Trophy.Objective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("completed")
    booleanAdapter.toJson(writer, value_.completed)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Trophy.Objective)"
}
