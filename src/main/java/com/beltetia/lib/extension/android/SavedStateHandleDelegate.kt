package com.beltetia.lib.extension.android

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by a SavedStateHandle that is fetched from the supplier on every read
 * and write. It is keyed by the given key or, when that is null, by the property name.
 */
class SavedStateHandleDelegate<T>(private val key: String?, private val defaultValue: T, private val savedStateHandle: () -> SavedStateHandle) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val handle = savedStateHandle.invoke()
        // A missing or null entry reads as defaultValue.
        return handle.get(key ?: property.name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val handle = savedStateHandle.invoke()
        handle.set(key ?: property.name, value)
    }
}
