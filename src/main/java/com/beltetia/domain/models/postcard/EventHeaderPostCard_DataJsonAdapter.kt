/*
 * Converts EventHeaderPostCard.Data to and from JSON with Moshi, mapping snake_case keys such as
 * background_image_url and partner_channel_name to the imageUrl and partnerChannelName properties.
 * All four values go through the constructor. The three string fields share one string adapter and
 * have defaults tracked in a bit mask, while brand_impression_tracking has no mask bit. Writing
 * emits the four keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.brands.BrandImpression
import java.lang.reflect.Constructor

public class EventHeaderPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventHeaderPostCard.Data>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("background_image_url",
      "title", "partner_channel_name", "brand_impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imageUrl")

  private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> =
      moshi.adapter<BrandImpression?>(BrandImpression::class.java, emptySet(), "brandImpression")

  @Volatile
  private var constructorRef: Constructor<EventHeaderPostCard.Data>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EventHeaderPostCard.Data").append(')')
    }

  override fun fromJson(reader: JsonReader): EventHeaderPostCard.Data {
    var imageUrl0: String? = null
    var title1: String? = null
    var partnerChannelName2: String? = null
    var brandImpression3: BrandImpression? = null
    reader.beginObject()
    // Bits 0, 1 and 2 stand for imageUrl, title and partnerChannelName. A bit is cleared when its
    // key is read, even with a null value. A bit that is still set tells the synthetic constructor
    // to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // background_image_url
        0 -> {
          imageUrl0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // title
        1 -> {
          title1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        // partner_channel_name
        2 -> {
          partnerChannelName2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // brand_impression_tracking
        3 -> brandImpression3 = nullableBrandImpressionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three strings present, the mask is -1 with bits 0 to 2 cleared, which is
    // 0xfffffff8, and the plain constructor runs. If only title appears, the mask is 0xfffffffd,
    // so imageUrl and partnerChannelName take their defaults through reflection.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventHeaderPostCard.Data(
          imageUrl0,
          title1,
          partnerChannelName2,
          brandImpression3
      )
    }
    // Reflection fallback for when parameters with defaults are absent
    val localConstructor: Constructor<EventHeaderPostCard.Data> = this.constructorRef ?:
        EventHeaderPostCard.Data::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, BrandImpression::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor is looked up once and cached in constructorRef. brandImpression is passed
    // exactly as read, so a missing key yields null because it has no mask bit.
    return localConstructor.newInstance(
        imageUrl0, // imageUrl
    title1, // title
    partnerChannelName2, // partnerChannelName
    brandImpression3, // brandImpression
    mask0, // $mask
    null // $DefaultConstructorMarker
    )
  }

  /**
   * Null strings and a null brandImpression are still handed to their adapters, so all four keys
   * are written on every call.
   */
  override fun toJson(writer: JsonWriter, value_: EventHeaderPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("partner_channel_name")
    nullableStringAdapter.toJson(writer, value_.partnerChannelName)
    writer.name("brand_impression_tracking")
    nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
    writer.endObject()
  }
}
