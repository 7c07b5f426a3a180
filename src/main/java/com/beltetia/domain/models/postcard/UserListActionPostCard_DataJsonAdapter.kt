/*
 * Converts UserListActionPostCard.Data to and from a JSON object with title and subtitle keys,
 * both read and written through a single nullable String adapter.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserListActionPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserListActionPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Nothing>(), "title")

  /**
   * Keys may come in any order, and unknown keys are skipped; a missing key leaves its local null,
   * so Data is always built, with null for any field that is absent or explicitly null.
   */
  public override fun fromJson(reader: JsonReader): UserListActionPostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserListActionPostCard.Data(
        title = title,
        subtitle = subtitle
    )
  }

  /**
   * Both keys are always written in the same order, with null values passed through the String
   * adapter; a null Data throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserListActionPostCard.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserListActionPostCard.Data").append(')') }
}
