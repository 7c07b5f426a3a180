/*
 * Converts ImageHeaderElement.Data to and from a JSON object using Moshi. fromJson accepts keys in
 * any order and matches each one by its index in the options table. It requires title, image_url
 * and type to be non-null strings. It sets the three optional properties only when their key
 * appears. toJson writes all six keys in a fixed order, and every nested adapter is looked up from
 * the Moshi instance once, at construction.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action

class ImageHeaderElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageHeaderElement.Data>() {
  /**
   * selectName returns a name's position in this list, and the numbered branches in fromJson
   * depend on it, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url", "type",
      "element_action", "detail_action", "impression_tracking")

  /**
   * One String adapter is shared by title, image_url and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleText")

  /**
   * The same nullable adapter reads and writes both element_action and detail_action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  override fun toString(): String = "GeneratedJsonAdapter(ImageHeaderElement.Data)"

  override fun fromJson(reader: JsonReader): ImageHeaderElement.Data {
    var titleText: String? = null
    var imageUrl: String? = null
    var type: String? = null
    var element_action: Action? = null
    // These Set flags tell a key sent as explicit null apart from a key that is absent; an absent
    // key leaves the constructor's value in place.
    var element_actionSet: Boolean = false
    var detail_action: Action? = null
    var detail_actionSet: Boolean = false
    var impression_tracking: ImpressionTracking? = null
    var impression_trackingSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required string fails at once, and the error names both
          // the property and the JSON key.
          if (titleText == null) {
            throw Util.unexpectedNull("titleText", "title", reader)
          }
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image_url", reader)
          }
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          element_actionSet = true
        }
        4 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_actionSet = true
        }
        5 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_trackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // next hasNext call starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A required key that never appeared fails only after the whole object has been read; for
    // example, {"title":"A","type":"x"} throws for imageUrl.
    val result = ImageHeaderElement.Data(
        titleText = titleText ?: throw Util.missingProperty("titleText", "title", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    // With {"element_action":null} the property is set to null explicitly, while omitting the key
    // keeps the constructor default.
    if (element_actionSet) {
      result.element_action = element_action
    }
    if (detail_actionSet) {
      result.detail_action = detail_action
    }
    if (impression_trackingSet) {
      result.impression_tracking = impression_tracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ImageHeaderElement.Data?) {
    // A null value is rejected here, so callers that may pass null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.titleText)

    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    // The optional keys are always written and become JSON null when unset, so a round trip adds
    // these keys even if the input omitted them.
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)

    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)

    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)

    writer.endObject()
  }
}
