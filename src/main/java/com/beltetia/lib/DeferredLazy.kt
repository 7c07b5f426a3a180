/*
 * Wraps a Lazy whose creation is postponed until first use and can be discarded with clear, so
 * that the next access builds a fresh Lazy from the factory.
 */
package com.beltetia.lib

import kotlin.Lazy

class DeferredLazy<T>(val actual: () -> Lazy<T>) : Lazy<T> {
    /**
     * Lazy instance that delegates all the properties exception the initialization of it
     */
    private var _actualLazy: Lazy<T>? = null
        get() {
            // The factory runs only when no Lazy is held, so after clear the next read of value
            // creates a new one.
            if (field == null) {
                field = actual()
            }
            return field
        }

    /** Will clear the already initialized instance, making a new instance be initialized
     * next get of *value*
     *
     * In order to use this, you need to clear the delegate for the property you are using
     *
     * To know how to clear delegate, check [KProperty0<*>.clearLazy]
     */
    fun clear() {
        _actualLazy = null
    }

    override val value: T
        get() = _actualLazy!!.value

    override fun isInitialized(): Boolean {
        return _actualLazy!!.isInitialized()
    }
}
