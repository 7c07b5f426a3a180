/*
 * Dispatches a State to callbacks: the loading flag or error goes out first, then any non-null
 * value through update.
 */
package com.beltetia.lib

interface StateUpdater<T> {
    fun update(state: State<T>) {
        when (state) {
            is State.Loading -> updateLoading(state.loading)
            is State.Error -> updateError(state.error)
            is State.Value -> Unit
        }
        state.value?.let(::update)
    }

    fun update(value: T)
    fun updateError(error: Throwable)
    fun updateLoading(loading: Boolean)
}
