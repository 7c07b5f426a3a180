// Backend stand-in (the app's backend can't be had): JSON in and out of the stand-in, as plain maps
// and lists. Whole numbers are read as Long so that ids compare and are written back as sent.
package com.beltetia.stubs.backend

import com.squareup.moshi.Moshi

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = whole(adapter.fromJson(text))

    @Suppress("UNCHECKED_CAST")
    fun parseObject(text: String): Map<String, Any?> =
        parse(text) as? Map<String, Any?> ?: throw IllegalArgumentException("Not a JSON object")

    fun write(value: Any?): String = adapter.toJson(value)

    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.rint(value) && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }
}
