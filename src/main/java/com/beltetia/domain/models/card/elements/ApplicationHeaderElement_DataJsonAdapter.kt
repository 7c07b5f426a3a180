/*
 * Converts the application header payload between JSON and Data objects. Reading walks the object
 * once, matching keys against a fixed options list. It tracks which constructor fields appeared in
 * a bitmask and which other fields appeared in flags, then builds Data and assigns the extra
 * fields. Writing emits all six keys in a fixed order. The reflected Data constructor is cached in
 * a shared field, so later reads skip the lookup.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.ApplicationHeaderElement.Data
import java.lang.reflect.Constructor

class ApplicationHeaderElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Data>() {

  /**
   * Key order fixes the indices that selectName returns, and the when branches below rely on them;
   * reordering names without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_name",
      "partner_channel_logo_url", "title", "element_action", "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "partnerChannelName")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  /**
   * Filled lazily on the first read that needs defaults; volatile so other threads see it, and a
   * race only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    var partnerChannelName: String? = null
    var partnerChannelLogoUrl: String? = null
    var title: String? = null
    var elementAction: Action? = null
    var detailAction: Action? = null
    var impressionTracking: ImpressionTracking? = null
    // All bits start set; a cleared bit marks a constructor parameter read from JSON: bit 0 for
    // partner_channel_name, bit 1 for the logo URL and bit 2 for title.
    var mask0 = -1
    // These flags tell an absent key apart from one explicitly set to null, because these three
    // fields are assigned after construction.
    var elementAction_set = false
    var detailAction_set = false
    var impressionTracking_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // partner_channel_name
          partnerChannelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // partner_channel_logo_url
          partnerChannelLogoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // element_action
          elementAction = nullableActionAdapter.fromJson(reader)
          elementAction_set = true
        }
        4 -> {
          // detail_action
          detailAction = nullableActionAdapter.fromJson(reader)
          detailAction_set = true
        }
        5 -> {
          // impression_tracking
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTracking_set = true
        }
      }
    }
    reader.endObject()
    val result: Data
    // Equal only when all three low bits are cleared, meaning every constructor argument came from
    // JSON, so the plain constructor needs no defaults.
    if (mask0 == (0xfffffff8).toInt()) {
      result = Data(
          partnerChannelName = partnerChannelName,
          partnerChannelLogoUrl = partnerChannelLogoUrl,
          title = title
      )
    } else {
      // Otherwise Kotlin's default-argument constructor is called with the mask, where each set
      // bit requests the declared default. For example, with only title present the mask is
      // 0xfffffffb, so bits 0 and 1 stay set and both partner fields take their defaults.
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = Data::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        constructorRef = localConstructor
      }
      result = localConstructor.newInstance(
          partnerChannelName, partnerChannelLogoUrl, title, mask0, null
      )
    }
    // Only keys that appeared overwrite these properties, so an absent key leaves the value the
    // new object already holds.
    if (elementAction_set) {
      result.element_action = elementAction
    }
    if (detailAction_set) {
      result.detail_action = detailAction
    }
    if (impressionTracking_set) {
      result.impression_tracking = impressionTracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    // Null is rejected rather than written; callers wanting null output must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_channel_name")
    nullableStringAdapter.toJson(writer, value_.partnerChannelName)
    writer.name("partner_channel_logo_url")
    nullableStringAdapter.toJson(writer, value_.partnerChannelLogoUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(51) {
      append("GeneratedJsonAdapter(").append("ApplicationHeaderElement.Data").append(')')
    }
  }
}
