/*
 * Qualifier that makes Moshi write nulls for annotated types: the factory strips it, delegates to
 * the next adapter and wraps that adapter with serializeNulls.
 */
package com.beltetia.domain.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SerializeNulls {
    companion object {
        val JSON_ADAPTER_FACTORY = object : JsonAdapter.Factory {

            override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Returns null when SerializeNulls is absent, so this factory declines and other
                // factories handle the type.
                val jsonAnnotations = Types.nextAnnotations(annotations, SerializeNulls::class.java)
                return jsonAnnotations?.let { moshi.nextAdapter<Any>(this, type, it).serializeNulls() }
            }
        }
    }
}
