/*
 * Reads and writes AcceptASupporterRequestResponse, whose single property is nullable and has a
 * default. fromJson uses a bit mask to record whether the key was seen. If it was, fromJson calls
 * the primary constructor directly. Otherwise it looks up, caches and invokes the constructor that
 * takes the value, the mask and a marker, which lets Kotlin apply the default. toJson always
 * writes the key, letting the nullable delegate emit null when needed.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess

import java.lang.reflect.Constructor

class SupportRequestGqlApi_AcceptASupporterRequestResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportRequestGqlApi.AcceptASupporterRequestResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accept_a_supporter")

    /**
     * The nullable delegate turns a JSON null into Kotlin null instead of throwing.
     */
    private val nullableGqlSuccessAdapter: JsonAdapter<GqlSuccess?> =
        moshi.adapter<GqlSuccess?>(GqlSuccess::class.java, emptySet(), "acceptASupporter")

    /**
     * The reflective constructor is cached across calls and marked volatile so a lookup by one
     * thread is seen by others; two racing threads only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SupportRequestGqlApi.AcceptASupporterRequestResponse>? =
        null

    override fun fromJson(reader: JsonReader): SupportRequestGqlApi.AcceptASupporterRequestResponse {
        var acceptASupporter: GqlSuccess? = null
        // All bits set means every defaultable parameter still needs its default; bit 0 stands for
        // acceptASupporter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    acceptASupporter = nullableGqlSuccessAdapter.fromJson(reader)
                    // Clearing bit 0 marks the key as present even when its value was null, so an
                    // explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: key present gives -1 and 0xfffffffe = 0xfffffffe, so the direct constructor
        // runs; key absent leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return SupportRequestGqlApi.AcceptASupporterRequestResponse(acceptASupporter = acceptASupporter)
        } else {
            val localConstructor: Constructor<SupportRequestGqlApi.AcceptASupporterRequestResponse> =
                this.constructorRef ?:
                    SupportRequestGqlApi.AcceptASupporterRequestResponse::class.java.getDeclaredConstructor(GqlSuccess::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // With mask0 still -1, bit 0 tells the constructor to use the default null; the marker
            // argument is passed as null.
            return localConstructor.newInstance(acceptASupporter, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportRequestGqlApi.AcceptASupporterRequestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the value is null.
        writer.name("accept_a_supporter")
        nullableGqlSuccessAdapter.toJson(writer, value_.acceptASupporter)
        writer.endObject()
    }

    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("SupportRequestGqlApi.AcceptASupporterRequestResponse")
        append(')')
    }
}
