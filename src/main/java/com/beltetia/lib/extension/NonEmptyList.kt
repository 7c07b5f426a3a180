/*
 * Wraps a list, delegating every List call to it, and throws its nested Exception at construction
 * when the list is empty.
 */
package com.beltetia.lib.extension

open class NonEmptyList<T>(val actual: List<T>) : List<T> by actual {
    constructor(value: T) : this(listOf(value))

    class Exception() : IllegalArgumentException("List cannot be null")

    override val size: Int get() = actual.size

    init {
        if (actual.isEmpty()) throw Exception()
    }
}
