/*
 * Converts a RequestToBecomeSupporterResponse to and from a JSON object whose single key
 * "request_to_become_supporter" is required and must hold a non-null GqlSuccess. fromJson skips
 * any other keys and fails on a missing or null value instead of filling in a default. Because no
 * default is ever filled in, it calls the constructor directly, with no bit mask or reflection.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess

class SupportRequestGqlApi_RequestToBecomeSupporterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportRequestGqlApi.RequestToBecomeSupporterResponse>() {
    private val options: JsonReader.Options
        = JsonReader.Options.of("request_to_become_supporter")

    private val gqlSuccessAdapter: JsonAdapter<GqlSuccess>
        = moshi.adapter(GqlSuccess::class.java, emptySet(), "requestToBecomeSupporter")

    override fun fromJson(reader: JsonReader):
        SupportRequestGqlApi.RequestToBecomeSupporterResponse {

        var _reader = reader
        var requestToBecomeSupporter: GqlSuccess? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
          when (_reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                _reader.skipName()
                _reader.skipValue()
            }
            0 -> {
                // A JSON null here throws at once, so the local stays null only if the key never
                // appears; a repeated key keeps its last value.
                requestToBecomeSupporter = gqlSuccessAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("requestToBecomeSupporter", "request_to_become_supporter", _reader)
            }
          }
        }
        _reader.endObject()
        // Reached with null only when the key was absent, for example with {} or an object holding
        // only unknown keys.
        if (requestToBecomeSupporter == null) throw Util.missingProperty("requestToBecomeSupporter", "request_to_become_supporter", _reader)
        return SupportRequestGqlApi.RequestToBecomeSupporterResponse(
            requestToBecomeSupporter = requestToBecomeSupporter
        )
    }

    override fun toJson(writer: JsonWriter,
        value: SupportRequestGqlApi.RequestToBecomeSupporterResponse?) {

        var _writer = writer
        if (value == null) {
            // A top-level null is refused here; an adapter wrapped with nullSafe() writes null
            // itself before delegating.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("request_to_become_supporter")
        gqlSuccessAdapter.toJson(_writer, value.requestToBecomeSupporter)
        _writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SupportRequestGqlApi.RequestToBecomeSupporterResponse)"
}
