/*
 * Reads and writes SearchHashtag as a flat JSON object with the keys id, name, total_count,
 * logo_url and deep_link. fromJson matches each key against a prebuilt options table, decodes its
 * value with a nullable delegate adapter obtained from Moshi, and builds the object once endObject
 * is reached. toJson writes all five keys in a fixed order, including ones whose value is null.
 */
package com.beltetia.domain.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchHashtagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchHashtag>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "total_count",
      "logo_url", "deep_link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Requesting the boxed Integer type gives a delegate that accepts JSON null for total_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchHashtag").append(')') }

  override fun fromJson(reader: JsonReader): SearchHashtag {
    var id: String? = null
    var name: String? = null
    var totalCount: Int? = null
    var logoUrl: String? = null
    var deeplink: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // A key absent from the JSON leaves its variable null. A repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> totalCount = nullableIntAdapter.fromJson(reader)
        3 -> logoUrl = nullableStringAdapter.fromJson(reader)
        4 -> deeplink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchHashtag(
        id = id,
        name = name,
        totalCount = totalCount,
        logoUrl = logoUrl,
        deeplink = deeplink
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchHashtag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }
}
