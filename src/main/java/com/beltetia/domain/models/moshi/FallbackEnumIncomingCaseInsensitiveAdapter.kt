/*
 * Moshi adapter that converts JSON strings to enum constants using each constant's @Json name, or
 * its own name when there is none. The constructor builds three lookups once: a lowercased map for
 * reading, an exact-name map for writing, and the name list used in error messages. Reading
 * ignores case and returns the fallback constant when nothing matches.
 */
package com.beltetia.domain.models.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class FallbackEnumIncomingCaseInsensitiveAdapter<T : Enum<*>>(
        enumType: Class<T>,
        private val fallback: String? = null
) : JsonAdapter<T>() {
    private var nameStrings = arrayOf<String>()
    private var incomingNameConstantMap = mutableMapOf<String, T>()
    private var outgoingNameConstantMap = mutableMapOf<String, T>()
    private var fallbackConstant: T?

    init {
        try {
            // The fallback is also matched ignoring case; a null or unmatched fallback leaves this
            // null, so unknown input then throws.
            fallbackConstant = enumType.enumConstants?.firstOrNull { fallback.equals(it.name, ignoreCase = true) }
            enumType.enumConstants?.let { constants ->
                nameStrings = Array(constants.size) { "" }
                incomingNameConstantMap = mutableMapOf()
                outgoingNameConstantMap = mutableMapOf()
                for (i in constants.indices) {
                    val constant: T = constants[i]
                    // getField reads the constant's own enum field so its @Json annotation can be
                    // found.
                    val annotation = enumType.getField(constant.name)
                            .getAnnotation(Json::class.java)
                    val name = if (annotation != null) annotation.name else constant.name
                    // Names that differ only in case share a key here, so the later constant
                    // overwrites the earlier one.
                    incomingNameConstantMap[name.lowercase()] = constant
                    outgoingNameConstantMap[name] = constant
                    nameStrings[i] = name
                }
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field in " + enumType.name)
        }
    }

    override fun fromJson(reader: JsonReader): T {
        val name = reader.nextString()
        val constant = incomingNameConstantMap[name.lowercase()]
        if (constant != null) {
            return constant
        } else {
            // Without a fallback, the error lists the accepted names and the lowercased input.
            return fallbackConstant ?: throw JsonDataException(
                    "Expected one of " + nameStrings.asList() + " but was " + name
                            .lowercase() + " at path " + reader.path
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // A null value matches no entry and is written as JSON null.
        val result = outgoingNameConstantMap.filter { value == it.value }.keys.firstOrNull()
        if (result != null) {
            writer.value(result)
        } else {
            writer.nullValue()
        }
    }

}
