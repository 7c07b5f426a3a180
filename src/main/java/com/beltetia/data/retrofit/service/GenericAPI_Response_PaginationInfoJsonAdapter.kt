/*
 * Converts the pagination_info object to PaginationInfo and back. Both properties are nullable and
 * may carry defaults, so fromJson records in a bitmask which keys appeared and chooses a
 * constructor from it: the ordinary one when both keys were read, otherwise a reflective one that
 * also takes the mask and fills in defaults for unset bits. toJson always passes both properties
 * to their adapters.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.GenericAPI.Response
import java.lang.reflect.Constructor

class GenericAPI_Response_PaginationInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<Response.PaginationInfo>() {
  @Volatile
  private var constructorRef: Constructor<Response.PaginationInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "has_more",
      "next_cursor")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nexCursor")

  override fun toString(): String = "GeneratedJsonAdapter(GenericAPI.Response.PaginationInfo)"

  override fun fromJson(reader: JsonReader): Response.PaginationInfo {
    var hasMore: Boolean? = null
    var nexCursor: String? = null
    // A bit stays set for each property missing from the JSON, so its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasMore = nullableBooleanAdapter.fromJson(reader)
          // Bit 0 stands for hasMore and is cleared even when the JSON value is null, so an
          // explicit null replaces the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          nexCursor = nullableStringAdapter.fromJson(reader)
          // Bit 1 stands for nexCursor, following the same rule.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared.
    if (mask0 == -4) {
      return Response.PaginationInfo(
          hasMore = hasMore,
          nexCursor = nexCursor
      )
    }
    // Some properties were missing: go through the synthetic constructor that applies defaults.
    val localConstructor: Constructor<Response.PaginationInfo> = this.constructorRef
        ?: Response.PaginationInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With only has_more in the JSON, mask0 is -2: bit 1 stays set, so the default applies to
    // nexCursor; the trailing null fills the marker parameter.
    return localConstructor.newInstance(hasMore, nexCursor, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Response.PaginationInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_more")
    nullableBooleanAdapter.toJson(writer, value.hasMore)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value.nexCursor)
    writer.endObject()
  }
}
