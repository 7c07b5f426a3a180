/*
 * Carries a nullable value together with whether it is loaded, loading or failed.
 */
package com.beltetia.lib

sealed class State<T>(val value: T?) {
    class Value<T>(t: T) : State<T>(t)
    class Loading<T>(t: T?, val loading: Boolean) : State<T>(t)
    class Error<T>(t: T?, val error: Throwable) : State<T>(t)
}
