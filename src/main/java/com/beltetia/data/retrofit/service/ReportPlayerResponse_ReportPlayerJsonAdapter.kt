/*
 * Converts between JSON objects and ReportPlayer values through Moshi, with one required boolean
 * key, success. fromJson walks the object's keys and matches each against options, and toJson
 * writes the same single key back; the boolean adapter handles the value in both directions.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.ReportPlayerResponse.ReportPlayer

class ReportPlayerResponse_ReportPlayerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportPlayer>() {
    /**
     * Index 0 in this table is what selectName returns for the key success, and -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    
    override fun toJson(writer: JsonWriter, value_: ReportPlayer?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    
    /**
     * For example, {"success":true,"extra":1} gives ReportPlayer(success = true) and skips extra,
     * while {} or {"success":null} throws instead of defaulting to false.
     */
    override fun fromJson(reader: JsonReader): ReportPlayer {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (null == success) throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                }
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportPlayer(success = success ?: throw Util.missingProperty("success", "success", reader))
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportPlayerResponse.ReportPlayer)"
}
