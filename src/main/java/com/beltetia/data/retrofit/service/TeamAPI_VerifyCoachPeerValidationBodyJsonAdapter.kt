/*
 * Serializes TeamAPI.VerifyCoachPeerValidationBody, a single required boolean under the key valid.
 * fromJson reads one object and ignores unknown keys, and toJson writes that one key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamAPI_VerifyCoachPeerValidationBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamAPI.VerifyCoachPeerValidationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "valid")

  override fun fromJson(reader: JsonReader): TeamAPI.VerifyCoachPeerValidationBody {
    var valid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for valid throws unexpectedNull here, and a missing key throws
        // missingProperty when the object is built, so every decoded body carries a real boolean.
        0 -> valid = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("valid", "valid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamAPI.VerifyCoachPeerValidationBody(
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
    )
  }

  /**
   * Output is an object holding just the valid key.
   */
  override fun toJson(writer: JsonWriter, value_: TeamAPI.VerifyCoachPeerValidationBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TeamAPI.VerifyCoachPeerValidationBody)"
}
