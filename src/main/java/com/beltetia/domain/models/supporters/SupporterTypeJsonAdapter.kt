/*
 * Converts SupporterType to and from a JSON object with keys name and localized_name, using one
 * nullable String adapter for both. Reading never throws for a missing or null key; it leaves that
 * field null, and unknown keys are skipped. Writing always emits both keys, with null where a
 * field is absent.
 */
package com.beltetia.domain.models.supporters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SupporterTypeJsonAdapter(moshi: Moshi) : JsonAdapter<SupporterType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "localized_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): SupporterType {
    var name: String? = null
    var localizedName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> localizedName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupporterType(
        name,
        localizedName
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupporterType?) {
    // A null SupporterType is rejected; callers writing nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("localized_name")
    nullableStringAdapter.toJson(writer, value_.localizedName)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {

      append("GeneratedJsonAdapter(").append("SupporterType").append(')') }
}
