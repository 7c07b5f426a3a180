/*
 * Reads and writes ValueProposition as a JSON object with five snake_case keys. One shared String
 * adapter handles the four text fields, and a CtaAction adapter from the same Moshi instance
 * handles the fifth. fromJson records in a bit mask which keys appeared. If all five appeared, it
 * calls the constructor directly; otherwise it calls a cached synthetic defaults constructor so
 * that Kotlin defaults fill the gaps.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class ValuePropositionJsonAdapter(moshi: Moshi) : JsonAdapter<ValueProposition>() {
  override fun toString(): String = "GeneratedJsonAdapter(ValueProposition)"

  @Volatile
  private var constructorRef: Constructor<ValueProposition>? = null

  /**
   * The order here fixes the branch numbers in fromJson: 0 is screen_title and 4 is cta_action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_title", "image_url",
        "title", "description", "cta_action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "screenTitle")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "ctaAction")

  override fun fromJson(reader: JsonReader): ValueProposition {
    var screenTitle: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var description: String? = null
    var ctaAction: CtaAction? = null
    // All bits start set, and each key read clears its own bit, so a bit still set marks a
    // parameter whose default must apply.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          screenTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          ctaAction = nullableCtaActionAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the whole value, nested content included, so unknown keys never reach an
          // adapter.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. For example,
    // JSON with only title leaves 0xfffffffb and takes the reflective path.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValueProposition(
          screenTitle = screenTitle,
          imageUrl = imageUrl,
          title = title,
          description = description,
          ctaAction = ctaAction
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValueProposition> = this.constructorRef ?:
          ValueProposition::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, CtaAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(screenTitle, imageUrl, title, description, ctaAction, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValueProposition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("screen_title")
    nullableStringAdapter.toJson(writer, value_.screenTitle)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.endObject()
  }
}
