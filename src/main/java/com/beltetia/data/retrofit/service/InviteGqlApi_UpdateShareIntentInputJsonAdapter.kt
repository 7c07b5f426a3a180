/*
 * Maps UpdateShareIntentInput to and from a JSON object with two optional keys, status and app.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InviteGqlApi_UpdateShareIntentInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<InviteGqlApi.UpdateShareIntentInput>() {
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("InviteGqlApi.UpdateShareIntentInput").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("status", "app")

  /**
   * Both adapters here accept null, so neither field is ever required, unlike in the create
   * adapters.
   */
  private val nullableShareIntentStatusAdapter: JsonAdapter<InviteGqlApi.ShareIntentStatus?> =
      moshi.adapter(InviteGqlApi.ShareIntentStatus::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "app")

  /**
   * Reading never fails for missing or null values. An empty object {} yields an instance with
   * both fields null, unknown keys are skipped, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): InviteGqlApi.UpdateShareIntentInput {
    var status: InviteGqlApi.ShareIntentStatus? = null
    var app: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableShareIntentStatusAdapter.fromJson(reader)
        1 -> app = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InviteGqlApi.UpdateShareIntentInput(
        status = status,
        app = app
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InviteGqlApi.UpdateShareIntentInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are named in the order status then app, even when a value is null.
    writer.beginObject()
    writer.name("status")
    nullableShareIntentStatusAdapter.toJson(writer, value_.status)
    writer.name("app")
    nullableStringAdapter.toJson(writer, value_.app)
    writer.endObject()
  }
}
