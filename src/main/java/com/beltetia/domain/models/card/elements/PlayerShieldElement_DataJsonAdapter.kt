/*
 * Converts PlayerShieldElement.Data to and from a JSON object with four keys, passing each value
 * to a Moshi adapter that is created once in the constructor. Reading requires "shield" to be
 * present and non-null. The other three keys are optional and overwrite the constructed object's
 * properties only when they appear. Writing emits all four names in a fixed order, and whether
 * null optional values show up depends on the writer's null-serialization setting.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.shield.PlayerShield

public class PlayerShieldElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlayerShieldElement.Data>() {
  /**
   * The position of each key in this list is the index that selectName returns, so shield is 0 and
   * impression_tracking is 3; reordering it without reordering the when branches would send values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shield", "element_action",
      "detail_action", "impression_tracking")

  private val playerShieldAdapter: JsonAdapter<PlayerShield> =
      moshi.adapter(PlayerShield::class.java, emptySet(), "shield")

  /**
   * One adapter serves both element_action and detail_action, because both hold a nullable Action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  public override fun fromJson(reader: JsonReader): PlayerShieldElement.Data {
    var shield: PlayerShield? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    // These flags record whether a key was seen at all, so an explicit JSON null can be told apart
    // from an absent key even though both leave the local variable null.
    var element_actionSet: Int = 0
    var detail_actionSet: Int = 0
    var impression_trackingSet: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null shield fails here at once, while a missing shield key fails only after
        // the loop.
        0 -> shield = playerShieldAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shield", "shield", reader)
        1 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          element_actionSet = 1
        }
        2 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_actionSet = 1
        }
        3 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_trackingSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only shield goes through the constructor; the optional fields are assigned afterwards, so an
    // absent key keeps the Data object's initial value while a present null clears it.
    return PlayerShieldElement.Data(
        shield = shield ?: throw Util.missingProperty("shield", "shield", reader)
    ).apply {
      if (element_actionSet != 0) this.element_action = element_action
      if (detail_actionSet != 0) this.detail_action = detail_action
      if (impression_trackingSet != 0) this.impression_tracking = impression_tracking
    }
  }

  public override fun toJson(writer: JsonWriter, value: PlayerShieldElement.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shield")
    playerShieldAdapter.toJson(writer, value.shield)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlayerShieldElement.Data").append(')') }
}
