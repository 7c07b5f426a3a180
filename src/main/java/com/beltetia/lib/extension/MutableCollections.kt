/*
 * Lets callers add several values to a mutable collection in one call.
 */
package com.beltetia.lib.extension

fun <T> MutableCollection<T>.add(vararg values: T) {
    addAll(values)
}
