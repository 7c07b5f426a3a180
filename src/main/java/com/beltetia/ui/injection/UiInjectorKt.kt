/*
 * Finds the injector registered in UiInjector for a value's static or runtime class and passes the
 * value to it.
 */
@file:JvmName("UiInjectorKt")

package com.beltetia.ui.injection

inline fun <reified T : Any> T.inject() {
    // With no registered injector the lookup yields null and the cast throws.
    val injector = UiInjector.injectors[T::class.java] as UiInjector.Injector<T>
    injector.inject(this)
}

fun <T : Any> injectJava(value: T) {
    val injector = UiInjector.injectors[value.javaClass] as UiInjector.Injector<T>
    injector.inject(value)
}
