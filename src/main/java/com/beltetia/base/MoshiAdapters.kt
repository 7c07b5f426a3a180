package com.beltetia.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Builds the per-field adapters of the generated Moshi adapters: the adapter that [moshi] holds for
 * [type], looked up for the property [fieldName], with no qualifier annotations.
 */
object MoshiAdapters {

    @JvmStatic
    fun <T> adapter(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> {
        val adapter: JsonAdapter<T>? = moshi.adapter(type, emptySet(), fieldName)
        return checkNotNull(adapter) { message }
    }

    @JvmStatic
    fun <T> createAdapter(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, message)
}
