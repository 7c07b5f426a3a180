/*
 * Defers creating a Lazy until its value is first needed, then returns that value, passed through
 * the mapper on each read when one is given.
 */
package com.beltetia.ui.util

// Utilities to make it easier to work with the lazy delegate
internal class LazyDelegate<T>(private val init: () -> Lazy<Any?>, private val mapper: ((Any?) -> T)? = null): Lazy<T> {
    private val actual: Lazy<Any?> by lazy(init)
    override val value: T
        get() {
            val fn = mapper
            if (fn == null) return actual.value as T
            return fn(actual.value) ?: actual.value as T
        }

    override fun isInitialized() = actual.isInitialized()

    @Suppress("UNCHECKED_CAST")
    fun <R> map(mapper: (T) -> R): Lazy<R> {
        // The new instance calls init again to get its own Lazy, and this mapper replaces any
        // earlier one.
        return LazyDelegate(init, mapper as (Any?) -> R)
    }
}
