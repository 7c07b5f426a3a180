/*
 * Converts DiscoverUser to and from a JSON object, handing each value to a String or
 * PartnerChannel adapter. fromJson records in a bit mask whether partner_channel appeared, then
 * uses the plain constructor or, when it was absent, a defaults constructor found by reflection
 * and cached across calls.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.PartnerChannel
import java.lang.reflect.Constructor

class DiscoverUserJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverUser>() {
  /**
   * selectName returns the index in this list: 0 for id, 1 for partner_channel, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "partner_channel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullablePartnerChannelAdapter: JsonAdapter<PartnerChannel?> =
      moshi.adapter(PartnerChannel::class.java, emptySet(), "partnerChannel")

  @Volatile
  private var constructorRef: Constructor<DiscoverUser>? = null

  override fun fromJson(reader: JsonReader): DiscoverUser {
    var id: String? = null
    var partnerChannel: PartnerChannel? = null
    // All bits set means every defaulted parameter is missing; bit 1 stands for partnerChannel, so
    // reading that key turns -1 into 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id fails here; an absent id fails after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Note: This has a nullable type but no @Nullable annotation. Moshi uses this as a
          // signal
          // that it shouldn't complain when it encounters null, so we skip our null check here.
          partnerChannel = nullablePartnerChannelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Only partnerChannel has a default, so this mask means nothing is missing.
    if (mask0 == 0xfffffffd.toInt()) {
      return DiscoverUser(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          partnerChannel = partnerChannel
      )
    } else {
      // With only "id" in the JSON, mask0 stays -1 and the defaults constructor fills
      // partnerChannel from its declared default, null.
      val localConstructor = this.constructorRef ?:
          DiscoverUser::class.java.getDeclaredConstructor(String::class.java,
          PartnerChannel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          partnerChannel,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, in this fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: DiscoverUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("partner_channel")
    nullablePartnerChannelAdapter.toJson(writer, value_.partnerChannel)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DiscoverUser").append(')') }
}
