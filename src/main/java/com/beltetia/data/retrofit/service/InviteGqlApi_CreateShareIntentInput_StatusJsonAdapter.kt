/*
 * Reads and writes CreateShareIntentInput.Status as one flat JSON object holding the five parent
 * fields plus status. It follows the same scheme as the parent type. Reading makes a single pass
 * over the keys into locals, then checks required fields and constructs the instance. Writing
 * emits every key in a fixed order, ending with status.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InviteGqlApi_CreateShareIntentInput_StatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<InviteGqlApi.CreateShareIntentInput.Status>() {
  /**
   * 64 is the exact text length: 21 for the prefix, 42 for the nested class name and 1 for the
   * closing bracket.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("InviteGqlApi.CreateShareIntentInput.Status")
      append(')') }

  /**
   * Index 5 is new relative to the parent's list; indexes 0 to 4 map exactly as they do there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "content", "platform",
      "sharedFrom", "app", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "app")

  /**
   * This enum adapter does not accept null. Moshi's enum adapter matches the constant names, so a
   * value such as PENDING reads back as ShareIntentStatus.PENDING, and a name that is not one of
   * the three constants fails.
   */
  private val shareIntentStatusAdapter: JsonAdapter<InviteGqlApi.ShareIntentStatus> =
      moshi.adapter(InviteGqlApi.ShareIntentStatus::class.java, emptySet(), "status")

  public override
      fun fromJson(reader: JsonReader): InviteGqlApi.CreateShareIntentInput.Status {
    var uuid: String? = null
    var content: String? = null
    var platform: String? = null
    var source: String? = null
    var app: String? = null
    var status: InviteGqlApi.ShareIntentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "sharedFrom", reader)
        4 -> app = nullableStringAdapter.fromJson(reader)
        // Unlike app, status is required: an explicit null fails here, and an absent key fails
        // after endObject.
        5 -> status = shareIntentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction needs all of uuid, content, platform, sharedFrom and status, so input that has
    // the first four but no status still fails.
    return InviteGqlApi.CreateShareIntentInput.Status(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        source = source ?: throw Util.missingProperty("source", "sharedFrom", reader),
        app = app,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: InviteGqlApi.CreateShareIntentInput.Status?) {
    // Null cannot be written directly; callers who need that wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("sharedFrom")
    stringAdapter.toJson(writer, value_.source)
    writer.name("app")
    nullableStringAdapter.toJson(writer, value_.app)
    writer.name("status")
    shareIntentStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
