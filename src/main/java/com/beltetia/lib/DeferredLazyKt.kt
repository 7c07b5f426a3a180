/*
 * Builds DeferredLazy delegates and resets one through a property reference.
 */
package com.beltetia.lib

import kotlin.Lazy
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

/**
 * A [kotlin.Lazy] delegate whose initialization is deferred until it gets the first call for its *value*
 * In opposite to [kotlin.lazy] that is initialized in the delegation
 */
fun <T : Any> deferredLazy(
    initializer: () -> Lazy<T>
): Lazy<T> = DeferredLazy(initializer)

/**
 * Clears the delegate of the property making it get initialized again the next time *get* is invoked
 */
fun KProperty0<*>.clearLazy() {
    // Saves the accessibility flag so it can be restored after reading a private delegate; a
    // delegate of any other type is left untouched.
    val isAccessible = isAccessible
    this.isAccessible = true
    val delegate = getDelegate()
    val deferredLazy = delegate as? DeferredLazy<*>
    this.isAccessible = isAccessible
    deferredLazy?.clear()
}
