/*
 * Wraps whatever adapter Moshi would otherwise use, for any type, so that a value which fails to
 * decode becomes null instead of aborting the enclosing parse. When writing, fields marked
 * ExcludeWrite are nulled on the caller's own object before delegating and restored afterwards.
 */
package com.beltetia.data.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.utils.annotations.ExcludeWrite
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Type

class DefaultOnDataMismatchAdapter<T : Any?> private constructor(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): T? {
        // Reads the whole value into a plain tree first, so the reader has already moved past it
        // even if conversion below throws.
        val jsonValue = reader.readJsonValue()
        return try {
            delegate.fromJsonValue(jsonValue)
        } catch (e: Exception) {
            // The failure goes to handle() and the value decodes as null, so one bad field does
            // not fail its parent object.
            e.handle()
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        val originalValues = mutableListOf<Pair<Field, Any?>>()
        try {
            if (value != null) {
                val declaredFields = value.javaClass.declaredFields
                val fieldsExcludedFromWrite = declaredFields
                    .filter { it.getAnnotation(ExcludeWrite::class.java) != null }
                // Nulls non-primitive ExcludeWrite fields on the passed object while writing, and
                // puts their values back afterwards.
                fieldsExcludedFromWrite.forEach {
                    it.isAccessible = true
                    // Primitive fields cannot hold null, so they are written unchanged.
                    if (!it.type.isPrimitive) {
                        originalValues.add(it to it.get(value))
                        it.set(value, null)
                    }
                }
            }

            return delegate.toJson(writer, value)
        } catch (e: Exception) {
            throw AssertionError(e)
        } finally {
            // Runs after success or failure, so the caller's object gets its excluded values back
            // either way.
            originalValues.forEach { (field, original) -> field.set(value, original) }
        }
    }

    companion object {
        @JvmStatic
        fun <T> newFactory(): JsonAdapter.Factory {
            return object : JsonAdapter.Factory {
                override fun create(requestedType: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                    // Skips this factory and takes the next adapter for the same type and
                    // annotations, which does the real work.
                    val delegate = moshi.nextAdapter<T>(this, requestedType, annotations)
                    return DefaultOnDataMismatchAdapter(delegate)
                }
            }
        }
    }
}
