/*
 * Moshi enum adapter built once per enum class. The constructor reads each constant's @Json name,
 * or its declared name, into two maps: a lowercase-keyed map for reading and a case-preserving map
 * for writing. Reading lowercases the incoming string before the lookup, while writing searches
 * for the constant and emits its stored name. FACTORY wraps the adapter in nullSafe, so JSON nulls
 * never reach fromJson or toJson.
 */
package com.beltetia.domain.jsonadapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Enum adapter that matches incoming names case-insensitively and writes the declared
 * (or [Json]-annotated) name.
 */
class EnumIncomingCaseInsensitiveAdapter<T : Enum<*>> private constructor(
    enumType: Class<T>
) : JsonAdapter<T>() {
    private var incomingNameConstantMap = mutableMapOf<String, T>()
    private var outgoingNameConstantMap = LinkedHashMap<String, T>()
    private var nameStrings = arrayOf<String>()

    init {
        try {
            val constants = enumType.enumConstants
            if (constants != null) {
                nameStrings = Array(constants.size) { "" }
                incomingNameConstantMap = LinkedHashMap()
                outgoingNameConstantMap = LinkedHashMap()
                for (i in constants.indices) {
                    val constant = constants[i]
                    val annotation = enumType.getField(constant.name).getAnnotation(
                        Json::class.java
                    )
                    val name = if (annotation != null) annotation.name else constant.name

                    // Keys are lowercased, so "Active", "ACTIVE" and "active" all resolve to the
                    // same constant; if two names differ only in case, the later constant wins.
                    incomingNameConstantMap[name.lowercase()] = constant
                    outgoingNameConstantMap[name] = constant
                    nameStrings[i] = name
                }
            }
        } catch (e: NoSuchFieldException) {
            // Raised when getField finds no public field for a constant's name.
            throw AssertionError("Missing field in " + enumType.name)
        }
    }

    override fun fromJson(reader: JsonReader): T {
        val constantStr = reader.nextString()
        val constant = incomingNameConstantMap[constantStr.lowercase()]
        if (constant != null) return constant
        throw JsonDataException(
            "Expected one of " + nameStrings.asList() + " but was " + constantStr.lowercase() + " at path " + reader.path
        )
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // Linear search over the ordered map; a value with no entry is written as a JSON null.
        val name = outgoingNameConstantMap.filterValues { it == value }.keys.toTypedArray().firstOrNull()
        if (name != null) {
            writer.value(name)
        } else {
            writer.nullValue()
        }
    }

    companion object {
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            // Annotations are not checked, so every enum type passed to this factory gets the
            // adapter.
            if (!rawType.isEnum) return@Factory null
            EnumIncomingCaseInsensitiveAdapter(rawType as Class<Enum<*>>).nullSafe()
        }
    }
}
