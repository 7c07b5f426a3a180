/*
 * Array and collection helpers: array iteration, pairing two values into an array, and
 * concatenation into a new list.
 */
package com.beltetia.lib.extension

inline fun <T> Array<T>.forEach(block: (T) -> Unit) {
    for (element in this) block(element)
}

inline operator fun <reified T> T.plus(that: T): Array<T> = arrayOf(this, that)

inline operator fun <T> Collection<T>.plus(that: List<T>): List<T> =
    arrayListOf<T>().also {
        it.addAll(this)
        it.addAll(that)
    }
