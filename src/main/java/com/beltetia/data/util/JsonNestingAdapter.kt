/*
 * Moshi adapter factory that lets a type annotated with JsonNesting be read from a flat JSON
 * object as if a copy of that object were also nested under an extra key. For annotated types the
 * factory wraps the next adapter in the chain. On read, the adapter buffers the object as a map,
 * adds the map to itself under the label, and lets the wrapped adapter parse that enlarged map.
 * Writing is delegated unchanged.
 */
package com.beltetia.data.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.newJsonValueReader
import com.beltetia.domain.utils.JsonNesting
import java.lang.reflect.Type

internal class JsonNestingAdapter<T> private constructor(
    val labelValue: String?,
    val labelKey: String?,
    private val delegate: JsonAdapter<T>,
) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Peeking leaves the outer reader in place; a value that is not an object reads as an
        // empty map.
        val reading = reader.peekJson().readJsonValue() as? Map<String, Any>?
            ?: emptyMap<String, Any>()

        // A fixed label wins; otherwise the label is read from the object's own string field named
        // by labelKey. With labelKey "type", an object {"type":"a","x":1} is parsed as
        // {"type":"a","x":1,"a":{"type":"a","x":1}}.
        val useAsKeyLabel = labelValue ?: if (labelKey != null) reading[labelKey] as? String else null
        return if (useAsKeyLabel != null) {
            reading.toMutableMap()
                .apply { this[useAsKeyLabel] = reading }
                .let {
                    val innerReader = newJsonValueReader(it)
                    val fromJson = delegate.fromJson(innerReader)
                    innerReader.close()
                    // The outer reader has only peeked so far, so the object is skipped here to
                    // move it past the value just parsed.
                    reader.skipValue()

                    fromJson
                }
        } else {
            // Without a label, the original reader is parsed directly by the wrapped adapter.
            delegate.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)

    companion object {
        @JvmStatic
        fun <T> newFactory(): JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(requestedType: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                return moshi.nextAdapter<T>(this, requestedType, annotations)
                    .let { delegate ->
                        (Types.getRawType(requestedType).getAnnotation(JsonNesting::class.java))?.let {
                            // useAsKeyLabel decides whether the annotation value is the label
                            // itself or the name of the field that holds it.
                            JsonNestingAdapter(
                                labelValue = if (it.useAsKeyLabel) null else it.value,
                                labelKey = if (it.useAsKeyLabel) it.value else null,
                                delegate = delegate
                            )
                        } ?: delegate
                    }
            }
        }
    }
}
