/*
 * Looks up the injector by the static reified type, not the runtime class, and the cast fails when
 * nothing was registered for it.
 */
package com.beltetia.data.injection

@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.inject() {
    (DataInjector.injectors[T::class.java] as DataInjector.Injector<T>)
        .inject(this)
}
