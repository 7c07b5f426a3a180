/*
 * Converts PromotedContent to and from JSON through Moshi, handing each field to a per-type
 * adapter fetched once at construction. fromJson reads the keys in any order into locals and
 * records in a bitmask which optional keys appeared. It then builds the object through the primary
 * constructor, or through the cached reflective defaults constructor when some optional keys were
 * missing. toJson writes all nine keys in a fixed order, and these names must match the @Json
 * names in PromotedContent.
 */
package com.beltetia.domain.models.opportunities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class PromotedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotedContent>() {
  /**
   * selectName returns an index into this list, so the order here fixes the branch numbers in
   * fromJson; any unmatched key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "placement_type", "title", "subtitle", "media_url", "thumbnail_url",
      "brand_impression_tracking", "action")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<PromotedContent.Type> = moshi.adapter(PromotedContent.Type::class.java,
      emptySet(), "type")

  /**
   * One adapter serves all five optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placementType")

  private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> = moshi.adapter(BrandImpression::class.java,
      emptySet(), "brandImpression")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  /**
   * Looked up on first use only. Two threads reaching it together may each look it up, and the
   * last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<PromotedContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"PromotedContent"})"

  override fun fromJson(reader: JsonReader): PromotedContent {
    var id: Long? = null
    var type: PromotedContent.Type? = null
    var placementType: String? = null
    var title: String? = null
    var subtitle: String? = null
    var mediaUrl: String? = null
    var thumbnailUrl: String? = null
    var brandImpression: BrandImpression? = null
    var action: CtaAction? = null
    // Starts with every bit set. Bits 2 to 8 stand for placement_type through action, and each is
    // cleared when that key is read. Bits 0 and 1 (id, type) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails here at once, while an absent key fails only
          // after the object is closed.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          placementType = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit null counts as given. A
          // repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          mediaUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key's whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 is -1 with bits 2 to 8 cleared, so this matches only when all seven optional keys
    // were read.
    if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromotedContent(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          placementType = placementType,
          title = title,
          subtitle = subtitle,
          mediaUrl = mediaUrl,
          thumbnailUrl = thumbnailUrl,
          brandImpression = brandImpression,
          action = action
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PromotedContent::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              PromotedContent.Type::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, BrandImpression::class.java,
              CtaAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Each bit still set in mask0 makes that parameter take its declared default, and the
      // trailing null fills the marker slot. For example, a body with only id, type and title
      // gives mask0 = 0xfffffff7, so every optional field except title gets its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          placementType,
          title,
          subtitle,
          mediaUrl,
          thumbnailUrl,
          brandImpression,
          action,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotedContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written whatever their values. Null fields are written as JSON null,
    // which the writer may leave out depending on its serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("placement_type")
    nullableStringAdapter.toJson(writer, value_.placementType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("media_url")
    nullableStringAdapter.toJson(writer, value_.mediaUrl)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("brand_impression_tracking")
    nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
    writer.name("action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
