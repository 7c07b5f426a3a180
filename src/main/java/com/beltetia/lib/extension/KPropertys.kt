/*
 * Reports whether a property's lazy delegate has been initialized, opening reflective access only
 * while the delegate is read.
 */
package com.beltetia.lib.extension

import kotlin.Lazy
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

val KProperty0<*>.isLazyInitialized: Boolean get() {
    val prevAccessible = isAccessible
    isAccessible = true
    val lazy = getDelegate() as? Lazy<*>
    // A property without a Lazy delegate counts as initialized.
    val isInitialized = lazy?.isInitialized() ?: true
    isAccessible = prevAccessible

    return isInitialized
}
