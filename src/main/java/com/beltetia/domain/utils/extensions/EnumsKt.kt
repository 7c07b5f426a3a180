/*
 * Maps enum constants to and from the names given in their Moshi @Json annotations.
 */
package com.beltetia.domain.utils.extensions

import com.squareup.moshi.Json

fun Enum<*>.jsonName(): String? {
    return declaringJavaClass.getField(name)?.getAnnotation(Json::class.java)?.name
}

inline fun <reified E : Enum<E>> String.toEnumByJson(): E? {
    return enumValues<E>().associateBy { it.jsonName() }[this]
}
