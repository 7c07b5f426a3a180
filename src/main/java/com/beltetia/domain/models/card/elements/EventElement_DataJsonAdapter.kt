/*
 * Converts EventElement.Data to and from a JSON object with Moshi. fromJson reads keys in any
 * order, matches each one to an index in options and passes its value to an adapter for that type;
 * the adapters are created once, when the adapter is constructed. It then builds the object
 * through the primary constructor, or through the synthetic defaults constructor found by
 * reflection when a defaulted parameter was absent. The action and tracking fields are not
 * constructor parameters and are assigned after the object is built. toJson writes the same seven
 * keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.partner.PartnerChannel
import java.lang.reflect.Constructor

class EventElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventElement.Data>() {
  /**
   * The index of each name here is the number matched by the when branches in fromJson: "name" is
   * 0 and "impression_tracking" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image_url",
      "status_text", "partner_channel", "element_action", "detail_action", "impression_tracking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullablePartnerChannelAdapter: JsonAdapter<PartnerChannel?> =
      moshi.adapter(PartnerChannel::class.java, emptySet(), "partnerChannel")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  /**
   * Holds the reflective constructor after its first lookup, so later calls skip the lookup;
   * volatile so a value written on one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<EventElement.Data>? = null

  override fun fromJson(reader: JsonReader): EventElement.Data {
    var name: String? = null
    var imageUrl: String? = null
    var statusText: String? = null
    var partnerChannel: PartnerChannel? = null
    var element_action: Action? = null
    var element_actionSet: Boolean = false
    var detail_action: Action? = null
    var detail_actionSet: Boolean = false
    var impression_tracking: ImpressionTracking? = null
    var impression_trackingSet: Boolean = false
    // Starts with every bit set. Bit n is cleared when constructor parameter n is read, and each
    // bit still set tells the defaults constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails here with a JsonDataException instead of being stored.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          statusText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          partnerChannel = nullablePartnerChannelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // The Set flags tell an absent key apart from an explicit null, so a missing key leaves
          // the property as the new instance had it.
          element_action = nullableActionAdapter.fromJson(reader)
          element_actionSet = true
        }
        5 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_actionSet = true
        }
        6 -> {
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
    // -15 means bits 1, 2 and 3 were all cleared, that is, image_url, status_text and
    // partner_channel all appeared. For example, JSON without status_text leaves mask0 at -1 & ~2
    // & ~8 = -11, so the reflective path runs and statusText gets its default.
    return if (mask0 == -15) {
      EventElement.Data(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          imageUrl = imageUrl,
          statusText = statusText,
          partnerChannel = partnerChannel
      ).also {
        if (element_actionSet) {
           it.element_action = element_action
        }
        if (detail_actionSet) {
           it.detail_action = detail_action
        }
        if (impression_trackingSet) {
           it.impression_tracking = impression_tracking
        }
      }

    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor: Constructor<EventElement.Data> = this.constructorRef
          ?: EventElement.Data::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, PartnerChannel::class.java,
           Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
             this.constructorRef = it }
      // The trailing int and marker parameters select the synthetic constructor; mask0 says which
      // parameters to default, and null fills the marker slot.
      val instance = constructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          imageUrl,
          statusText,
          partnerChannel,
          mask0, null)
      if (element_actionSet) {
        instance.element_action = element_action
      }
      if (detail_actionSet) {
        instance.detail_action = detail_action
      }
      if (impression_trackingSet) {
        instance.impression_tracking = impression_tracking
      }
      instance
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventElement.Data?) {
     // Null input is rejected; to write null values, wrap the adapter with nullSafe().
     if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
     writer.beginObject()
     writer.name("name")
     // Every key is written, even when its value is null; the writer's serializeNulls setting
     // decides whether a null value is emitted or dropped.
     stringAdapter.toJson(writer, value_.name)
     writer.name("image_url")
     nullableStringAdapter.toJson(writer, value_.imageUrl)
     writer.name("status_text")
     nullableStringAdapter.toJson(writer, value_.statusText)
     writer.name("partner_channel")
     nullablePartnerChannelAdapter.toJson(writer, value_.partnerChannel)
     writer.name("element_action")
     nullableActionAdapter.toJson(writer, value_.element_action)
     writer.name("detail_action")
     nullableActionAdapter.toJson(writer, value_.detail_action)
     writer.name("impression_tracking")
     nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
     writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EventElement.Data)"
  }
}
