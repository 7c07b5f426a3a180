package com.beltetia.lib

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Read-only facade. Values, observers and queries all go through the Mutator to its inner `data`.
 * setValue and postValue keep LiveData's protected visibility, so only the Mutator's holder can
 * publish.
 */
class StateLiveData<T>(mutator: Mutator<T>) : LiveData<T>() {

    private val actual = mutator

    /**
     * The internal constructor limits creation to this module. The Mutator's own stored value is
     * never used, because every call goes to `data`.
     */
    class Mutator<T> internal constructor(val data: MutableLiveData<T> = MutableLiveData()) : MutableLiveData<T>() {
        val loading by lazy { MutableLiveData<Boolean>() }
        /**
         * This is a PublishLiveData, so an observer attaching after an error does not receive that
         * error again.
         */
        val error by lazy { PublishLiveData<Throwable>() }
        override fun getValue(): T? = data.value
        override fun hasActiveObservers(): Boolean = data.hasActiveObservers()
        override fun hasObservers(): Boolean = data.hasObservers()
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = data.observe(owner, observer)
        override fun observeForever(observer: Observer<in T>) = data.observeForever(observer)
        override fun postValue(value: T?) = data.postValue(value)
        override fun removeObserver(observer: Observer<in T>) = data.removeObserver(observer)
        override fun removeObservers(owner: LifecycleOwner) = data.removeObservers(owner)
        override fun setValue(value: T?) { data.value = value }
        /**
         * `mutator += value` sets the value synchronously, so it must be called on the main
         * thread.
         */
        operator fun plusAssign(value: T) = run { data.value = value }
    }

    /**
     * These are the same instances the Mutator writes to, exposed here as read-only types.
     */
    val loading: LiveData<Boolean> by lazy { mutator.loading }
    val error: LiveData<Throwable> by lazy { mutator.error }
    override fun getValue(): T? = actual.value
    override fun hasActiveObservers(): Boolean = actual.hasActiveObservers()
    override fun hasObservers(): Boolean = actual.hasObservers()
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = actual.observe(owner, observer)
    override fun observeForever(observer: Observer<in T>) = actual.observeForever(observer)
    final override fun postValue(value: T) = actual.postValue(value)
    override fun removeObserver(observer: Observer<in T>) = actual.removeObserver(observer)
    override fun removeObservers(owner: LifecycleOwner) = actual.removeObservers(owner)
    final override fun setValue(value: T) = actual.setValue(value)

}
