/*
 * Converts DualCtaPostCard.Data to and from JSON with Moshi, mapping image_url, title, subtitle
 * and the two CTA action keys onto its five constructor parameters. Reading records in one bit
 * mask which keys appeared. It calls the plain constructor when all five did and Kotlin's
 * default-argument constructor otherwise, so absent keys take the class's defaults. Writing emits
 * all five keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class DualCtaPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DualCtaPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title", "subtitle",
      "primary_cta_action", "secondary_cta_action")

  /**
   * One string adapter serves image_url, title and subtitle, and one CtaAction adapter serves both
   * CTA keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "primaryCtaAction")

  @Volatile
  private var constructorRef: Constructor<DualCtaPostCard.Data>? = null

  override fun fromJson(reader: JsonReader): DualCtaPostCard.Data {
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var primaryCtaAction: CtaAction? = null
    var secondaryCtaAction: CtaAction? = null
    // Every bit starts set and key i clears bit i (0x1 through 0x10); any bit still set at the end
    // marks a parameter whose default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so null is passed rather than the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          primaryCtaAction = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          secondaryCtaAction = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has exactly the low five bits clear, meaning all five keys were read; with only
    // image_url and title, mask0 ends at 0xfffffffc and subtitle and both actions take their
    // defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      DualCtaPostCard.Data(imageUrl, title, subtitle, primaryCtaAction, secondaryCtaAction)
    } else {
      // The looked-up signature is the five parameters, the int mask and Kotlin's
      // default-constructor marker, so it must change whenever Data's parameters change.
      val localConstructor: Constructor<DualCtaPostCard.Data> = this.constructorRef ?:
          DualCtaPostCard.Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, CtaAction::class.java, CtaAction::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          imageUrl,
          title,
          subtitle,
          primaryCtaAction,
          secondaryCtaAction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DualCtaPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("primary_cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
    writer.name("secondary_cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.secondaryCtaAction)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DualCtaPostCard.Data)"
}
