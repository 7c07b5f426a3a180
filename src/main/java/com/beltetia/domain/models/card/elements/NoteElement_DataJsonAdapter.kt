/*
 * Converts NoteElement.Data to and from a JSON object with four nullable keys. Reading tracks
 * which keys appeared: text goes through the Data constructor so its default can apply when the
 * key is absent, while the other three are assigned after construction and only when their key was
 * present. Writing emits all four keys in the same order.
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

class NoteElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteElement.Data>() {
  private val options: JsonReader.Options = JsonReader.Options
      .of("text", "element_action", "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,  emptySet(), "text")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java,  emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java,  emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<NoteElement.Data>? = null

  override fun fromJson(reader: JsonReader): NoteElement.Data {
    var text: String? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    var element_action_set = false
    var detail_action_set = false
    var impression_tracking_set = false
    // Bit 0 of this mask stands for text: it starts set and is cleared once the key is read, so a
    // set bit asks Data to use its own default for text.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          element_action_set = true
        }
        2 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_action_set = true
        }
        3 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_tracking_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    // With text present the mask is 0xfffffffe, every bit but bit 0, and the plain constructor
    // gets the value read, even null; with text absent the mask stays -1 and the branch below
    // passes it on so Data supplies its default text.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      NoteElement.Data(
          text
      )
    } else {
      val constructorRef = localConstructorRef ?:
          NoteElement.Data::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      constructorRef.newInstance(
          text, mask0, null
      )
    }
    // These properties are set after construction and only when their key was read, so an absent
    // key leaves whatever Data gave them while an explicit null clears it.
    if (element_action_set) result.element_action = element_action
    if (detail_action_set) result.detail_action = detail_action
    if (impression_tracking_set) result.impression_tracking = impression_tracking
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NoteElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("NoteElement.Data").append(')') }
}
