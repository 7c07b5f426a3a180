/*
 * Converts ReportPlayerResponse to and from JSON through its single "report_player" key. The
 * nested object is delegated to an adapter obtained from Moshi.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReportPlayerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportPlayerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("report_player")

  private val reportPlayerAdapter: JsonAdapter<ReportPlayerResponse.ReportPlayer> =
      moshi.adapter<ReportPlayerResponse.ReportPlayer>(ReportPlayerResponse.ReportPlayer::class.java,
      emptySet(), "reportPlayer")

  /**
   * Reading fails when the key is missing or its value is null, because reportPlayer is
   * non-nullable.
   */
  public override fun fromJson(reader: JsonReader): ReportPlayerResponse {
    var _reportPlayer: ReportPlayerResponse.ReportPlayer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, and the error reports both the property name
        // and the JSON name.
        0 -> _reportPlayer = reportPlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reportPlayer", "report_player", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without the key ever being read raises a missing-property error instead
    // of building the object.
    return ReportPlayerResponse(
        reportPlayer = _reportPlayer ?: throw Util.missingProperty("reportPlayer", "report_player",
            reader)
    )
  }

  /**
   * Throws on a null root and otherwise writes one object holding the nested report.
   */
  public override fun toJson(writer: JsonWriter, value_: ReportPlayerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("report_player")
    reportPlayerAdapter.toJson(writer, value_.reportPlayer)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("ReportPlayerResponse")
      append(')')
    }
}
