/*
 * Converts CreateShareIntentInput to and from a JSON object through Moshi. Reading walks the
 * object's keys once, matching each against options and storing its value in a local. Only after
 * endObject are missing required fields reported and the instance built. Writing emits all five
 * keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InviteGqlApi_CreateShareIntentInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<InviteGqlApi.CreateShareIntentInput>() {
  /**
   * Capacity 57 is the exact text length: 21 for the prefix, 35 for the class name and 1 for the
   * closing bracket.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("InviteGqlApi.CreateShareIntentInput").append(')') }

  /**
   * selectName returns a key's position in this list, so sharedFrom gives 3 and fills source,
   * while any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "content", "platform",
      "sharedFrom", "app")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "app")

  public override fun fromJson(reader: JsonReader): InviteGqlApi.CreateShareIntentInput {
    var uuid: String? = null
    var content: String? = null
    var platform: String? = null
    var source: String? = null
    var app: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit null for a required string fails at once with unexpectedNull, naming both
        // the Kotlin property and the JSON key.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "sharedFrom", reader)
        4 -> app = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, which here becomes a missingProperty
    // error; app alone may stay null.
    return InviteGqlApi.CreateShareIntentInput(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        source = source ?: throw Util.missingProperty("source", "sharedFrom", reader),
        app = app
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InviteGqlApi.CreateShareIntentInput?) {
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
    writer.endObject()
  }
}
