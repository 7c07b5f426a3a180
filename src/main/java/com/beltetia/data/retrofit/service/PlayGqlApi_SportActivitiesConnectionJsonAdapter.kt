/*
 * Turns a JSON object with a "nodes" array and a "page_info" object into a
 * PlayGqlApi.SportActivitiesConnection, and turns one back into JSON. Reading walks the object key
 * by key and hands each known value to a nested adapter, then builds the result after the closing
 * brace. The nested adapters are looked up once from the shared Moshi instance. Writing emits both
 * keys in a fixed order. Each node is decoded by the adapter Moshi holds for
 * SportActivityFeedNode, so parsing one page reaches down into the feed-node data.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.apimodels.PageInfo

class PlayGqlApi_SportActivitiesConnectionJsonAdapter(moshi: Moshi) : JsonAdapter<PlayGqlApi.SportActivitiesConnection>() {

  private val options: JsonReader.Options = JsonReader.Options.of("nodes",
      "page_info")

  private val nullableListOfNullableSportActivityFeedNodeAdapter:
      JsonAdapter<List<PlayGqlApi.SportActivityFeedNode?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlayGqlApi.SportActivityFeedNode::class.java), setOf(), "nodes")

  private val nullablePageInfoAdapter: JsonAdapter<PageInfo?> = moshi.adapter(PageInfo::class.java,
      setOf(), "pageInfo")

  override fun fromJson(reader: JsonReader): PlayGqlApi.SportActivitiesConnection {
    var nodes: List<PlayGqlApi.SportActivityFeedNode?>? = null
    var pageInfo: PageInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0 is "nodes" and 1 is "page_info".
      // Reordering options without changing these branches would swap the fields. A key missing
      // from the input leaves its field null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> nodes = nullableListOfNullableSportActivityFeedNodeAdapter.fromJson(reader)
        1 -> pageInfo = nullablePageInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayGqlApi.SportActivitiesConnection(
        nodes = nodes?.filterNotNull(),
        pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayGqlApi.SportActivitiesConnection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodes")
    nullableListOfNullableSportActivityFeedNodeAdapter.toJson(writer, value_.nodes)
    writer.name("page_info")
    nullablePageInfoAdapter.toJson(writer, value_.pageInfo)
    writer.endObject()
  }

  /**
   * Capacity 58 is the exact length of the built string: 21 for "GeneratedJsonAdapter(", 36 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PlayGqlApi.SportActivitiesConnection")
      append(')') }
}
