/*
 * Keeps a registry from a class to its injector: setInjector stores an injector under the reified
 * type, and the inject extension later looks it up by that same class.
 */
package com.beltetia.data.injection

object DataInjector {

    var injectors: Map<Class<*>, Injector<*>> = HashMap()
        private set

    interface Injector<T> {
        fun inject(objectToInject: T)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> setInjector(injector: Injector<T>) {
        (injectors as MutableMap<Class<*>, Injector<*>>)[T::class.java] = injector
    }
}
