/*
 * Converts CoachPlayerListElement.Data to and from a JSON object with seven snake_case keys. Four
 * keys feed the Data constructor; element_action, detail_action and impression_tracking are
 * assigned after construction, and only when present. fromJson records in a bit mask which
 * constructor keys it has seen. That mask decides between the plain constructor and Kotlin's
 * defaults constructor, which is found by reflection and cached. toJson writes all seven keys in a
 * fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import java.lang.reflect.Constructor

class CoachPlayerListElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachPlayerListElement.Data>() {
  /**
   * Indices 0 to 3 match the constructor parameters in order and map to mask bits 0x1, 0x2, 0x4
   * and 0x8. Indices 4 to 6 are the post-construction properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text",
      "subtitle_text",
      "coach_player_list",
      "sharing",
      "element_action",
      "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titleText")

  private val nullableRemotePlayerSelectionAdapter: JsonAdapter<RemotePlayerSelection?> =
      moshi.adapter(RemotePlayerSelection::class.java, emptySet(), "coachPlayerList")

  private val nullableSharingAdapter: JsonAdapter<Sharing?> =
      moshi.adapter(Sharing::class.java, emptySet(), "sharing")

  /**
   * One Action adapter serves both element_action and detail_action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<CoachPlayerListElement.Data>? = null

  public override fun fromJson(reader: JsonReader): CoachPlayerListElement.Data {
    // The mask starts with every bit set, and each constructor key that is read clears its bit. A
    // bit left set tells the defaults constructor to use that parameter's default. For example, if
    // only title_text and subtitle_text are read, -1 & ~0x1 & ~0x2 = -4, so 0x4 and 0x8 stay set
    // and coachPlayerList and sharing fall back to their defaults.
    var mask = -1
    var titleText: String? = null
    var subtitleText: String? = null
    var coachPlayerList: RemotePlayerSelection? = null
    var sharing: Sharing? = null
    var elementAction: Action? = null
    var elementActionSet: Boolean = false
    var detailAction: Action? = null
    var detailActionSet: Boolean = false
    var impressionTracking: ImpressionTracking? = null
    var impressionTrackingSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so a null is passed in explicitly
          // rather than taken as the default.
          mask = mask and 0x1.inv()
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          coachPlayerList = nullableRemotePlayerSelectionAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          sharing = nullableSharingAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        5 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        6 -> {
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTrackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value are skipped, keeping the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: CoachPlayerListElement.Data
    // The value -16 is -1 with its low four bits cleared. The higher bits are never touched, so
    // this equality holds exactly when all four keys were seen, and no reflection is needed then.
    if (mask == -16) {
      // All four constructor parameters were present in the JSON.
      result = CoachPlayerListElement.Data(titleText, subtitleText, coachPlayerList, sharing)
    } else {
      // Some parameters were absent: call the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<CoachPlayerListElement.Data> = this.constructorRef
          ?: CoachPlayerListElement.Data::class.java.getDeclaredConstructor(String::class.java,
              String::class.java,
              RemotePlayerSelection::class.java,
              Sharing::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The reflective call passes the mask, so set bits pick defaults, plus a trailing null for
      // the marker parameter that makes this constructor signature distinct.
      result = localConstructor.newInstance(titleText,
          subtitleText,
          coachPlayerList,
          sharing,
          mask,
          null)
    }
    // These three properties are assigned only when their key was read, so an absent key keeps
    // what construction set, while an explicit JSON null overwrites it.
    if (elementActionSet) {
      result.element_action = elementAction
    }
    if (detailActionSet) {
      result.detail_action = detailAction
    }
    if (impressionTrackingSet) {
      result.impression_tracking = impressionTracking
    }
    return result
  }

  /**
   * A null Data is rejected rather than written as JSON null; otherwise every key is written in
   * this order, whatever order the input came in.
   */
  public override fun toJson(writer: JsonWriter, value_: CoachPlayerListElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("coach_player_list")
    nullableRemotePlayerSelectionAdapter.toJson(writer, value_.coachPlayerList)
    writer.name("sharing")
    nullableSharingAdapter.toJson(writer, value_.sharing)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CoachPlayerListElement.Data)"
}
