/*
 * Reads and writes AcceptRequestToBecomeSupporterResponse, whose single required GqlSuccess sits
 * under the "accept_request_to_become_supporter" key. fromJson streams the object, passes that
 * key's value to a GqlSuccess adapter taken from Moshi and skips other keys. It throws when the
 * value is null or never appears, so no default or mask handling is needed. toJson writes the one
 * key back through the same delegate.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess

class SupportRequestGqlApi_AcceptRequestToBecomeSupporterResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportRequestGqlApi.AcceptRequestToBecomeSupporterResponse>() {
    /**
     * selectName returns 0 for this key and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accept_request_to_become_supporter")

    private val gqlSuccessAdapter: JsonAdapter<GqlSuccess> =
        moshi.adapter<GqlSuccess>(GqlSuccess::class.java, emptySet(), "acceptRequestToBecomeSupporter")

    override fun fromJson(reader: JsonReader): SupportRequestGqlApi.AcceptRequestToBecomeSupporterResponse {
        var acceptRequestToBecomeSupporter: GqlSuccess? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here immediately, reporting both the Kotlin property name
                    // and the JSON key.
                    acceptRequestToBecomeSupporter = gqlSuccessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptRequestToBecomeSupporter", "accept_request_to_become_supporter", reader)
                }
                -1 -> {
                    // Unknown keys and their values are discarded so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The variable remains null only if the key never appeared, and then missingProperty
        // throws; with duplicate keys the last value wins.
        return SupportRequestGqlApi.AcceptRequestToBecomeSupporterResponse(acceptRequestToBecomeSupporter =
            acceptRequestToBecomeSupporter ?: throw Util.missingProperty("acceptRequestToBecomeSupporter", "accept_request_to_become_supporter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportRequestGqlApi.AcceptRequestToBecomeSupporterResponse?) {
        // Null values are refused; callers needing null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accept_request_to_become_supporter")
        gqlSuccessAdapter.toJson(writer, value_.acceptRequestToBecomeSupporter)
        writer.endObject()
    }

    /**
     * The 89 is only the builder's starting capacity; the returned label is the fixed text
     * appended below.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("SupportRequestGqlApi.AcceptRequestToBecomeSupporterResponse")
        append(')')
    }
}
