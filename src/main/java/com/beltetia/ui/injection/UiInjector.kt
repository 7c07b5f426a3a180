/*
 * Keeps one injector per Java class in a shared map, and registering again for the same class
 * replaces the earlier injector.
 */
package com.beltetia.ui.injection

import java.util.HashMap

object UiInjector {
    interface Injector<T> {
        fun inject(value: T)
    }

    var injectors: Map<Class<*>, Injector<*>> = HashMap()
        private set

    inline fun <reified T : Any> setInjector(injector: Injector<T>) {
        (injectors as MutableMap<Class<*>, Injector<*>>)[T::class.java] = injector
    }
}
