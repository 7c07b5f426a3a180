/*
 * Converts GalleryOwner to and from a JSON object with the keys slug and type, using a value
 * adapter from the Moshi instance for each key. Reading fills locals and tracks absent keys in a
 * bitmask, so missing keys fall back to Kotlin defaults. Writing always emits both keys and
 * rejects a null object.
 */
package com.beltetia.domain.models.gallery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.owner.Owner
import java.lang.reflect.Constructor

class GalleryOwnerJsonAdapter(moshi: Moshi) : JsonAdapter<GalleryOwner>() {
  /**
   * The order of these names matters: selectName returns 0 for slug and 1 for type, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val nullableTypeAdapter: JsonAdapter<Owner.Type?> = moshi.adapter(Owner.Type::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<GalleryOwner>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GalleryOwner)"

  override fun fromJson(reader: JsonReader): GalleryOwner {
    var slug: String? = null
    var type: Owner.Type? = null
    // A set bit marks a field that was absent, so the constructor default applies to it.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys were seen, bits 0 and 1 are cleared: -1 and not 1 and not 2 equals -4, so the
    // primary constructor is enough.
    if (mask == -4) {
      return GalleryOwner(
          slug = slug,
          type = type
      )
    }
    val localConstructor: Constructor<GalleryOwner> = this.constructorRef
        ?: GalleryOwner::class.java.getDeclaredConstructor(String::class.java,
            Owner.Type::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(slug, type, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: GalleryOwner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
