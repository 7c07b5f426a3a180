/*
 * Defers building a property delegate until the property is first read or written, then forwards
 * every get and set to it.
 */
package com.beltetia.ui.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class DelegateDelegate<T>(init: () -> ReadWriteProperty<Any?, T>): ReadWriteProperty<Any?, T> {
    /**
     * The init factory runs once, on first access.
     */
    private val actual: ReadWriteProperty<Any?, T> by lazy(init)

    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        actual.getValue(thisRef, property)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        actual.setValue(thisRef, property, value)

}
