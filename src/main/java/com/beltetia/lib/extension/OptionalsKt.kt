/*
 * Converts between Optional and Kotlin nullables; an empty Optional reads as null.
 */
package com.beltetia.lib.extension

import java.util.Optional

val <T> Optional<T>.value: T?
    get() = orElse(null)

fun <T : Any> T?.optional(): Optional<T> {
    return Optional.ofNullable(this)
}

@JvmName("getValueOf")
fun <T> Optional<T>.getValue(): T? = value
