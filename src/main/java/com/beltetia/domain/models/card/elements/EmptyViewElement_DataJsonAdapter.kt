/*
 * Reads and writes EmptyViewElement.Data as a JSON object through Moshi. fromJson walks the
 * object's keys, matching each one by its position in options. It then builds the instance through
 * the primary constructor or through a reflected default-arguments constructor, depending on which
 * optional keys appeared. After that it assigns the two action properties and the tracking
 * property only if their keys were present. toJson writes all eight keys in a fixed order, and
 * both directions share the same per-type adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class EmptyViewElement_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyViewElement.Data>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * those indexes, so adding or reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "description", "button_title", "context", "element_action", "detail_action",
      "impression_tracking")

  /**
   * Used for title and context, which must not be null; the last argument only names the property
   * for Moshi's error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by subtitle, description and button_title; a JSON null reads as null instead of
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * Serves both element_action and detail_action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<EmptyViewElement.Data>? = null

  override fun fromJson(reader: JsonReader): EmptyViewElement.Data {
    // A set bit means the constructor should use its default: bit 1 is subtitle, bit 2 is
    // description and bit 3 is button_title. Starting at -1 sets all of them until their keys are
    // read.
    var mask0 = -1
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var buttonTitle: String? = null
    var context: String? = null
    var elementAction: Action? = null
    var detailAction: Action? = null
    var impressionTracking: ImpressionTracking? = null
    // Each flag stays true until its key is seen; these three properties are not constructor
    // parameters, so the flags decide whether to overwrite what the new instance already holds.
    var adapterElementAction: Boolean = true
    var adapterDetailAction: Boolean = true
    var adapterImpressionTracking: Boolean = true
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with null throws here; an absent key is caught later by missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          buttonTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)
        5 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          adapterElementAction = false
        }
        6 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          adapterDetailAction = false
        }
        7 -> {
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          adapterImpressionTracking = false
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: EmptyViewElement.Data
    // -1 with bits 2, 4 and 8 cleared is -15, which is reached only when all three optional keys
    // were read. If only subtitle came, mask0 is -3 and the else branch runs.
    if (mask0 == -15) {
      // All optional constructor values were read, so the primary constructor can be used.
      result = EmptyViewElement.Data(title ?: throw Util.missingProperty("title", "title",
          reader), subtitle, description, buttonTitle, context ?: throw
          Util.missingProperty("context", "context", reader))
    } else {
      // The synthetic default-arguments constructor fills in the values marked absent in the mask.
      val localConstructor: Constructor<EmptyViewElement.Data> = this.constructorRef
          ?: EmptyViewElement.Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The argument order matches the reflected signature: the five strings, then the mask, then
      // the marker slot left null.
      val args = arrayOfNulls<Any?>(7)
      args[0] = title ?: throw Util.missingProperty("title", "title", reader)
      args[1] = subtitle
      args[2] = description
      args[3] = buttonTitle
      args[4] = context ?: throw Util.missingProperty("context", "context", reader)
      // Bits still set tell the synthetic constructor which parameters get their declared
      // defaults; title and context carry no bit, so they are always taken as given.
      args[5] = mask0
      args[6] = null
      result = localConstructor.newInstance(*args)
    }
    // The property is assigned after construction only when the key appeared, even with an
    // explicit null; otherwise the instance keeps the element_action it was built with.
    if (!adapterElementAction) {
      result.element_action = elementAction
    }
    if (!adapterDetailAction) {
      result.detail_action = detailAction
    }
    if (!adapterImpressionTracking) {
      result.impression_tracking = impressionTracking
    }
    return result
  }

  /**
   * Null input is rejected; callers wanting nullable output wrap this adapter with nullSafe. Every
   * key is written in the order below, and null fields are handed on to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: EmptyViewElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("button_title")
    nullableStringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("context")
    stringAdapter.toJson(writer, value_.context)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  /**
   * 43 is the exact length of GeneratedJsonAdapter(EmptyViewElement.Data): 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EmptyViewElement.Data").append(')')
    }
}
