/*
 * Builds Moshi adapters in two stages. Calls to with collect subtype–label pairs and processors
 * into new instances, and create assembles a moshi-adapters delegate from them whenever Moshi asks
 * for the base type. The returned adapter peeks the label, decodes a peeked copy of the value and
 * then advances the real reader past it, so one unreadable element does not stop the rest of an
 * enclosing array from being read.
 */
package com.beltetia.data.retrofit.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as MoshiPolymorphicJsonAdapterFactory

/**
 * Reads and writes a family of types told apart by the label under labelKey, handing the work on to
 * moshi-adapters' polymorphic factory. A label that no subtype claims reads as the subtype
 * registered for defaultLabel. A value that can't be read is reported to onError and read as null.
 * Each value read then passes through the processors given to with, together with its raw label.
 */
class PolymorphicJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val defaultLabel: String,
    private val onError: (Throwable) -> Unit,
    private val subtypes: List<Pair<Class<out T>, String>>,
    private val processors: List<(T, String?) -> T>
) : JsonAdapter.Factory {

    /**
     * Returns a new factory and leaves the receiver unchanged, so a partial chain can be reused.
     */
    fun with(subtype: Class<out T>, label: String): PolymorphicJsonAdapterFactory<T> =
        PolymorphicJsonAdapterFactory(baseType, labelKey, defaultLabel, onError, subtypes + (subtype to label), processors)

    fun with(processor: (T, String?) -> T): PolymorphicJsonAdapterFactory<T> =
        PolymorphicJsonAdapterFactory(baseType, labelKey, defaultLabel, onError, subtypes, processors + processor)

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only the bare base type without qualifier annotations is handled. Returning null lets
        // Moshi try its next factory.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null

        var factory = MoshiPolymorphicJsonAdapterFactory.of(baseType, labelKey)
        subtypes.forEach { (subtype, label) -> factory = factory.withSubtype(subtype, label) }
        // The first subtype registered under defaultLabel becomes the fallback. With none
        // registered, an unknown label makes the delegate throw JsonDataException, which fromJson
        // reports to onError and reads as null.
        subtypes.firstOrNull { it.second == defaultLabel }?.let { (subtype, _) ->
            factory = factory.withFallbackJsonAdapter(moshi.adapter<Any>(subtype))
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = factory.create(type, annotations, moshi) as JsonAdapter<T>

        return object : JsonAdapter<T>() {
            override fun fromJson(reader: JsonReader): T? {
                // A peeked reader leaves the real reader in place, so the label can be read first
                // and the same object decoded afterwards.
                val label = reader.peekJson().use { it.readLabel() }
                val value = try {
                    reader.peekJson().use { delegate.fromJson(it) }
                } catch (e: JsonDataException) {
                    onError(e)
                    null
                } finally {
                    // Runs after success and after failure, moving the real reader past the value
                    // that both peeks left untouched.
                    reader.skipValue()
                }
                // A null result returns at once and skips the processors.
                var result: T = value ?: return null
                // Processors run in the order they were added. With p1 then p2 and label "card",
                // the result is p2(p1(value, "card"), "card").
                processors.forEach { result = it(result, label) }
                return result
            }

            override fun toJson(writer: JsonWriter, value: T?) {
                delegate.toJson(writer, value)
            }
        }.nullSafe()
    }

    private fun JsonReader.readLabel(): String? {
        // A value that is not an object has no label, and processors then receive null.
        if (peek() != JsonReader.Token.BEGIN_OBJECT) return null
        beginObject()
        while (hasNext()) {
            // The first labelKey entry holding a string wins. An entry holding a number or an
            // object is skipped and the search goes on.
            if (nextName() == labelKey && peek() == JsonReader.Token.STRING) return nextString()
            skipValue()
        }
        return null
    }

    companion object {
        /**
         * Starts with no subtypes and no processors. Each call to with adds one of them.
         */
        fun <T> of(
            baseType: Class<T>,
            labelKey: String,
            defaultLabel: String,
            onError: (Throwable) -> Unit
        ): PolymorphicJsonAdapterFactory<T> =
            PolymorphicJsonAdapterFactory(baseType, labelKey, defaultLabel, onError, emptyList(), emptyList())
    }
}
