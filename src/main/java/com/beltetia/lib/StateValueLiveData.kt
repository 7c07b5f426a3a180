/*
 * Merges a StateLiveData's value, loading and error streams into one State stream, and attaches to
 * them only while this LiveData has active observers.
 */
package com.beltetia.lib

import androidx.lifecycle.MutableLiveData

/**
 * Listens to value, loading and error from the stateLiveData
 */
private class StateValueLiveData<T>(
    private val stateLiveData: StateLiveData<T>
) : MutableLiveData<State<T>>() {

    val valueObserver: (T) -> Unit = {
        value = State.Value(it)
    }

    /**
     * Loading and error keep the last known value, so a value of 5 stays available while reloading
     * or after a failure.
     */
    val loadingObserver: (Boolean) -> Unit = {
        value = State.Loading(value?.value, it)
    }

    val errorObserver: (Throwable) -> Unit = {
        value = State.Error(value?.value, it)
    }

    override fun onActive() {
        stateLiveData.observeForever(valueObserver)
        stateLiveData.loading.observeForever(loadingObserver)
        stateLiveData.error.observeForever(errorObserver)
    }

    override fun onInactive() {
        stateLiveData.removeObserver(valueObserver)
        stateLiveData.loading.removeObserver(loadingObserver)
        stateLiveData.error.removeObserver(errorObserver)
    }
}
