/*
 * Converts a DeclineASupporterRequestResponse to and from a JSON object with the single key
 * "decline_a_supporter", whose value passes through Moshi's GqlSuccess adapter and may be null.
 * While reading, fromJson records in a bit mask whether the key was seen. If it was seen, fromJson
 * calls the primary constructor directly. If it was not, fromJson looks up a default-argument
 * constructor by reflection once, caches it in constructorRef and passes it the mask so the
 * property's declared default applies.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess
import java.lang.reflect.Constructor

class SupportRequestGqlApi_DeclineASupporterRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportRequestGqlApi.DeclineASupporterRequestResponse>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SupportRequestGqlApi.DeclineASupporterRequestResponse>? = null

    private val options: JsonReader.Options
      = JsonReader.Options.of("decline_a_supporter")

    private val nullableGqlSuccessAdapter: JsonAdapter<GqlSuccess?> =
        moshi.adapter(GqlSuccess::class.java, emptySet(), "declineASupporter")

    override fun fromJson(reader: JsonReader): SupportRequestGqlApi.DeclineASupporterRequestResponse
        {
        var _reader = reader
        var declineASupporter: GqlSuccess? = null
        _reader.beginObject()
        // Bit 0 is cleared once the field has been read; otherwise the default value is used.
        var index = -1
        while (_reader.hasNext()) {
          when (_reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                _reader.skipName()
                _reader.skipValue()
            }
            0 -> {
                declineASupporter = nullableGqlSuccessAdapter.fromJson(_reader)
                // -1 and not 1 gives -2, so bit 0 is cleared. An explicit JSON null also clears
                // it, so that null is kept instead of the default. A repeated key keeps its last
                // value.
                index = index and 0x1.inv()
            }
          }
        }
        _reader.endObject()
        // -2 means the key was present, so no default is needed and reflection is skipped.
        if (index == -2) {
            return SupportRequestGqlApi.DeclineASupporterRequestResponse(
                declineASupporter = declineASupporter
            )
        }
        val localConstructor = this.constructorRef
            ?: SupportRequestGqlApi.DeclineASupporterRequestResponse::class.java.getDeclaredConstructor(
                GqlSuccess::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When the key was absent, index is still -1, and its set bit 0 makes this constructor
        // substitute the declared default for declineASupporter; the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(declineASupporter, index, null)
    }

    override fun toJson(writer: JsonWriter, value: SupportRequestGqlApi.DeclineASupporterRequestResponse?) {
        var _writer = writer
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("decline_a_supporter")
        nullableGqlSuccessAdapter.toJson(_writer, value.declineASupporter)
        _writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupportRequestGqlApi.DeclineASupporterRequestResponse)"
}
