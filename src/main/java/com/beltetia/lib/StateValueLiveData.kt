/*
 * Merges a StateLiveData's value, loading and error streams into one State stream, and attaches to
 * them only while this LiveData has active observers.
 */
package com.beltetia.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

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

    private val valueSourceObserver = Observer<T> { valueObserver(it) }
    private val loadingSourceObserver = Observer<Boolean> { loadingObserver(it) }
    private val errorSourceObserver = Observer<Throwable> { errorObserver(it) }

    override fun onActive() {
        stateLiveData.observeForever(valueSourceObserver)
        stateLiveData.loading.observeForever(loadingSourceObserver)
        stateLiveData.error.observeForever(errorSourceObserver)
    }

    override fun onInactive() {
        stateLiveData.removeObserver(valueSourceObserver)
        stateLiveData.loading.removeObserver(loadingSourceObserver)
        stateLiveData.error.removeObserver(errorSourceObserver)
    }
}
