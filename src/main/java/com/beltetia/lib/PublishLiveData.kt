/*
 * Keeps a value already held from being replayed to observers added later. Such observers are
 * wrapped so that their first callback, the sticky replay, is dropped and only later values reach
 * them. Wrappers made for observeForever are remembered so that removeObserver can unregister them
 * by the original observer.
 */
package com.beltetia.lib

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class PublishLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        when (value) {
            null -> super.observe(owner, observer)
            else -> super.observe(owner, PublishObserver(observer))
        }
    }

    private val foreverWrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun observeForever(observer: Observer<in T>) {
        when (value) {
            null -> super.observeForever(observer)
            else -> super.observeForever(PublishObserver(observer).also { foreverWrappers[observer] = it })
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    class PublishObserver<T> (private val observer: Observer<T>) : Observer<T> {

        val flag = AtomicBoolean()

        override fun onChanged(value: T) {
            // Succeeds only on the first call, which is the one swallowed.
            if (!flag.compareAndSet(false, true)) {
                observer.onChanged(value)
            }
        }

    }

}
