/*
 * Reads and writes the element payload, taking title_text, subtitle_text and call_to_actions as
 * constructor arguments and element_action, detail_action and impression_tracking as properties
 * assigned after construction. A bit mask records which constructor arguments were present. When
 * all three were, the primary constructor is called directly; otherwise a reflectively found
 * defaults constructor lets Kotlin fill in the missing ones. That constructor is looked up once
 * and cached.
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
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class MultipleCallToActionsElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleCallToActionsElement.Data>() {
  /**
   * Indexes 0 to 2 map to constructor parameters and to mask bits 0 to 2, and indexes 3 to 5 map
   * to the properties assigned later.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text",
      "call_to_actions", "element_action", "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  /**
   * Built from a parameterized List<CtaAction> type so that each entry is decoded through the
   * CtaAction adapter.
   */
  private val nullableListOfCtaActionAdapter: JsonAdapter<List<CtaAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CtaAction::class.java),
      emptySet(), "callToActions")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  /**
   * Holds the cached defaults constructor. It is volatile so a lookup on one thread is visible to
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MultipleCallToActionsElement.Data>? = null

  override fun fromJson(reader: JsonReader): MultipleCallToActionsElement.Data {
    var titleText: String? = null
    var subtitleText: String? = null
    var callToActions: List<CtaAction>? = null
    var element_action: Action? = null
    var element_actionSet = false
    var detail_action: Action? = null
    var detail_actionSet = false
    var impression_tracking: ImpressionTracking? = null
    var impression_trackingSet = false
    reader.beginObject()
    // Starts with all bits set, and each constructor key found clears its own bit, so a bit still
    // set means "use that parameter's default".
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          callToActions = nullableListOfCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits cleared, meaning every constructor key was present.
    // For example, reading only title_text gives 0xfffffffe, so bits 1 and 2 stay set and
    // subtitleText and callToActions take their null defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      MultipleCallToActionsElement.Data(titleText, subtitleText, callToActions).also {
        // These keys are applied only when seen, so an absent key leaves the property as
        // construction set it, while an explicit null overwrites it.
        if (element_actionSet) it.element_action = element_action
        if (detail_actionSet) it.detail_action = detail_action
        if (impression_trackingSet) it.impression_tracking = impression_tracking
      }
    } else {
      // Finds the Kotlin constructor that takes the three values plus an int mask and a marker
      // parameter; the marker is passed as null below.
      val localConstructor = constructorRef ?:
          MultipleCallToActionsElement.Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(titleText, subtitleText, callToActions, mask0, null).also {
          if (element_actionSet) it.element_action = element_action
          if (detail_actionSet) it.detail_action = detail_action
          if (impression_trackingSet) it.impression_tracking = impression_tracking
      }
    }
  }

  /**
   * Emits all six keys in a fixed order, including the three properties assigned after
   * construction.
   */
  override fun toJson(writer: JsonWriter, value_: MultipleCallToActionsElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("call_to_actions")
    nullableListOfCtaActionAdapter.toJson(writer, value_.callToActions)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("MultipleCallToActionsElement.Data").append(')')
      }
}
