/*
 * Reads and writes the generic Response<T> envelope: a required response list of T, plus optional
 * tracking and pagination_info objects. The element type T comes from the single Type passed at
 * construction, so each instance of this adapter serves exactly one element type. fromJson
 * collects the three keys in any order, skipping unknown ones, and toJson hands all three
 * properties to their adapters under fixed keys.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.GenericAPI.Response
import com.beltetia.data.retrofit.service.GenericAPI.Response.PaginationInfo
import com.beltetia.domain.utils.analytics.events.Tracking
import java.lang.reflect.Type

class GenericAPI_ResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<Response<T>>() {
  /**
   * Response has one type parameter, so exactly one Type must be supplied; a call with zero or two
   * types fails here, before types[0] is used below.
   */
  init {
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"  } 
  } 
  private val options: JsonReader.Options = JsonReader.Options.of(
      "response",
      "tracking",
      "pagination_info")

  /**
   * Built as List<types[0]>. The Kotlin type marks elements nullable, but only the list itself is
   * checked for null in fromJson.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "response")

  private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
      moshi.adapter(Tracking::class.java, emptySet(), "tracking")

  private val nullablePaginationInfoAdapter: JsonAdapter<PaginationInfo?> =
      moshi.adapter(PaginationInfo::class.java, emptySet(), "paginationInfo")

  override fun toString(): String = "GeneratedJsonAdapter(GenericAPI.Response)"

  override fun fromJson(reader: JsonReader): Response<T> {
    var `response`: List<T?>? = null
    var tracking: Tracking? = null
    var paginationInfo: PaginationInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for response fails here, while null tracking or pagination_info values
        // are accepted.
        0 -> `response` = listOfTNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("response", "response", reader)
        1 -> tracking = nullableTrackingAdapter.fromJson(reader)
        2 -> paginationInfo = nullablePaginationInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only response is mandatory; a missing tracking or pagination_info key leaves that field
    // null.
    return Response<T>(
        `response` = `response` ?: throw Util.missingProperty("response", "response", reader),
        tracking = tracking,
        paginationInfo = paginationInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: Response<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    listOfTNullableAnyAdapter.toJson(writer, value.`response`)
    writer.name("tracking")
    nullableTrackingAdapter.toJson(writer, value.tracking)
    writer.name("pagination_info")
    nullablePaginationInfoAdapter.toJson(writer, value.paginationInfo)
    writer.endObject()
  }
}
