/*
 * Converts one entry of a sport-activity feed, identified by hashid, between JSON and
 * PlayGqlApi.SportActivityFeedNode. Besides plain strings and a start date it nests two
 * sub-objects, "detailable" and "my_input". Their parsing is delegated to the adapters Moshi holds
 * for SportActivityDetailable and SportActivityMinutesNode. This adapter therefore sits between a
 * connection's node list and those detail types. Reading accepts keys in any order, and writing
 * follows the key order in options.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class PlayGqlApi_SportActivityFeedNodeJsonAdapter(moshi: Moshi) : JsonAdapter<PlayGqlApi.SportActivityFeedNode>() {

  private val options: JsonReader.Options = JsonReader.Options.of("hashid",
      "activity_type",
      "starts_at",
      "detailable",
      "my_input")

  /**
   * Shared by hashid and activityType; the label names only the first field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "hashid")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
      "startsAt")

  /**
   * Resolved when this adapter is constructed, so building a feed-node adapter also requires Moshi
   * to supply the detail adapter along with its team and user delegates.
   */
  private val nullableSportActivityDetailableAdapter:
      JsonAdapter<PlayGqlApi.SportActivityDetailable?> =
      moshi.adapter(PlayGqlApi.SportActivityDetailable::class.java, setOf(), "detailable")

  private val nullableSportActivityMinutesNodeAdapter:
      JsonAdapter<PlayGqlApi.SportActivityMinutesNode?> =
      moshi.adapter(PlayGqlApi.SportActivityMinutesNode::class.java, setOf(), "myInput")

  override fun fromJson(reader: JsonReader): PlayGqlApi.SportActivityFeedNode {
    var hashid: String? = null
    var activityType: String? = null
    var startsAt: Date? = null
    var detailable: PlayGqlApi.SportActivityDetailable? = null
    var myInput: PlayGqlApi.SportActivityMinutesNode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // JSON keys differ from the property names: "activity_type" fills activityType, "starts_at"
      // fills startsAt and "my_input" fills myInput. The branch indexes follow the order in
      // options.
      when (reader.selectName(options)) {
        0 -> hashid = nullableStringAdapter.fromJson(reader)
        1 -> activityType = nullableStringAdapter.fromJson(reader)
        2 -> startsAt = nullableDateAdapter.fromJson(reader)
        3 -> detailable = nullableSportActivityDetailableAdapter.fromJson(reader)
        4 -> myInput = nullableSportActivityMinutesNodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayGqlApi.SportActivityFeedNode(
        hashid = hashid,
        activityType = activityType,
        startsAt = startsAt,
        detailable = detailable,
        myInput = myInput
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayGqlApi.SportActivityFeedNode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashid")
    nullableStringAdapter.toJson(writer, value_.hashid)
    writer.name("activity_type")
    nullableStringAdapter.toJson(writer, value_.activityType)
    writer.name("starts_at")
    nullableDateAdapter.toJson(writer, value_.startsAt)
    writer.name("detailable")
    nullableSportActivityDetailableAdapter.toJson(writer, value_.detailable)
    writer.name("my_input")
    nullableSportActivityMinutesNodeAdapter.toJson(writer, value_.myInput)
    writer.endObject()
  }

  /**
   * 54 = 21 for the prefix + 32 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PlayGqlApi.SportActivityFeedNode")
      append(')') }
}
