/*
 * Converts TrophiesElement.Data to and from a JSON object with the keys trophies, element_action,
 * detail_action and impression_tracking. fromJson accepts the keys in any order, matching each one
 * by its index in options and collecting values in locals. It then builds Data from the required
 * trophies list and assigns each optional field only when its key actually appeared. toJson always
 * writes all four keys in a fixed order, delegating each value to the matching child adapter.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.trophies.Trophy

internal class TrophiesElement_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<TrophiesElement.Data>() {

  /**
   * The position of each name here is the number selectName returns, so it must stay in step with
   * the when branches in fromJson (0 is trophies … 3 is impression_tracking).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trophies", "element_action",
      "detail_action", "impression_tracking")

  /**
   * Builds the parameterized List<Trophy> type so Moshi can supply an adapter that handles each
   * element as a Trophy.
   */
  private val listOfTrophyAdapter: JsonAdapter<List<Trophy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Trophy::class.java),
      emptySet(), "trophies")

  /**
   * A single adapter serves both element_action and detail_action because both have the type
   * Action?.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  override fun fromJson(reader: JsonReader): TrophiesElement.Data {
    var trophies: List<Trophy>? = null
    var element_action: Action? = null
    // The Set flags tell a missing key apart from a key sent as null, because a missing key leaves
    // the field untouched while an explicit null overwrites it.
    var element_actionSet: Boolean = false
    var detail_action: Action? = null
    var detail_actionSet: Boolean = false
    var impression_tracking: ImpressionTracking? = null
    var impression_trackingSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for trophies fails here, while a missing trophies key is caught
          // after the loop by missingProperty.
          trophies = listOfTrophyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trophies",
              "trophies", reader)
        }
        1 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          element_actionSet = true
        }
        2 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_actionSet = true
        }
        3 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_trackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so unknown
          // keys do not desynchronise the reader.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"trophies":[],"detail_action":null} yields empty trophies and an explicitly
    // null detail_action, while {} throws because trophies is missing.
    val result = TrophiesElement.Data(
        trophies = trophies ?: throw Util.missingProperty("trophies", "trophies", reader)
    )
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

  override fun toJson(writer: JsonWriter, value_: TrophiesElement.Data?) {
    // Null is rejected here, so callers that may pass null need the nullSafe() wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null values are still handed to the writer, and with Moshi's default settings a name whose
    // value is null is dropped unless serializeNulls is enabled.
    writer.name("trophies")
    listOfTrophyAdapter.toJson(writer, value_.trophies)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrophiesElement.Data").append(')')
    }
}
