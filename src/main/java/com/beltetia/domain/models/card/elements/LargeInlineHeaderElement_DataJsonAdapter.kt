/*
 * Converts LargeInlineHeaderElement.Data to and from a JSON object with Moshi. fromJson matches
 * each key to its position in options and passes the value to a nullable delegate adapter. It then
 * builds the object through a constructor chosen from a bit mask. Finally it assigns the two
 * actions and the impression tracking, but only for keys that appeared. toJson writes the same
 * four keys in the same order.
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

class LargeInlineHeaderElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LargeInlineHeaderElement.Data>() {
  /**
   * selectName returns an index into this list, so the order of these names must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "element_action",
      "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  /**
   * Caches the reflected defaults constructor after the first lookup. If two threads race on first
   * use, both look it up and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LargeInlineHeaderElement.Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LargeInlineHeaderElement.Data)"

  override fun fromJson(reader: JsonReader): LargeInlineHeaderElement.Data {
    var title: String? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    // Bit 0 of mask0 stays set while title_text is unread, and a set bit tells the synthetic
    // constructor to use title's declared default. The other three masks only record that their
    // key was seen.
    var mask0 = -1
    var mask1 = 0
    var mask2 = 0
    var mask3 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          mask1 = 0x00000002
        }
        2 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          mask2 = 0x00000002
        }
        3 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          mask3 = 0x00000002
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with title_text present, mask0 goes from -1 to -2, so the plain constructor
    // receives title, even if it is a JSON null. If the key is absent, mask0 stays -1 and the
    // defaults constructor supplies title's default instead.
    val result = when (mask0) {
      -0x2 -> LargeInlineHeaderElement.Data(
          title
      )
      else -> {
        // Defaulted constructor parameters need the synthetic constructor with the bit mask.
        val localConstructor = constructorRef ?:
            LargeInlineHeaderElement.Data::class.java.getDeclaredConstructor(
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        localConstructor.newInstance(
            title,
            mask0,
            null
        )
      }
    }.apply {
      // A property whose key was missing keeps whatever value the constructor gave it. An explicit
      // JSON null overwrites that value with null.
      if (mask1 != 0) {
        this.element_action = element_action
      }
      if (mask2 != 0) {
        this.detail_action = detail_action
      }
      if (mask3 != 0) {
        this.impression_tracking = impression_tracking
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LargeInlineHeaderElement.Data?) {
    // Null values are rejected here, so callers that need them must use the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)

    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)

    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)

    writer.endObject()
  }
}
