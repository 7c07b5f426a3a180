/*
 * Bridges LiveData with RxJava and adds update and post shortcuts, sending calls that LiveData
 * allows only on the main thread through a main-Looper Handler.
 */
package com.beltetia.lib.extension.android

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import android.view.View
import androidx.fragment.app.Fragment

/**
 * onNewValue runs before other.value is assigned, so it still sees the previous value of other.
 */
fun <T : Any?> LiveData<T>.relayTo(
    other: MutableLiveData<T>,
    onNewValue: ((T) -> Unit)? = null,
) = LiveDataDisposable(
    liveData = this,
    observer = {
        onNewValue?.invoke(it)
        other.value = it
    },
)

/**
 * A null result from block leaves the value untouched.
 */
fun <T : Any> MutableLiveData<T>.updateValue(block: (T?) -> T?) {
    block(value)?.let {
        value = it
    }
}

fun <T : Any> MutableLiveData<T>.postUpdateValue(block: (T?) -> T?) {
    // block runs later on the main thread and reads the value current at that time.
    Handler(Looper.getMainLooper()).post { updateValue(block) }
}

fun <T : Any?> LiveData<T>.toObservable(): Observable<T> {
    val subject = BehaviorSubject.create<T>()
    val observer = Observer<T> { value ->
        if (value != null) {
            subject.onNext(value)
        }
    }

    // observeForever must be called on the main thread
    val runnable = {
        observeForever(observer)
    }
    if (Looper.getMainLooper().thread != Thread.currentThread()) {
        Handler(Looper.getMainLooper()).post(runnable)
    } else {
        runnable()
    }

    // New subscribers get the latest value replayed; disposing posts removeObserver to the main
    // thread.
    return subject
		.doOnDispose {
			Handler(Looper.getMainLooper()).post { removeObserver(observer) }
		}
}

infix fun <T> MutableLiveData<T>.postNotNull(value: T?) {
    value?.let {
        postValue(it)
    }
}

infix fun <T : Any?> LiveData<T>.post(value: T?) {
    (this as MutableLiveData<T>).postValue(value)
}

infix fun <T : Any?> MutableLiveData<T>.post(value: T?) {
    this.postValue(value)
}

/**
 * Observes for as long as the fragment's view lives, and hands each value to observer with the
 * view as receiver.
 */
fun <T> LiveData<T>.observeView(fragment: Fragment, observer: View.(T) -> Unit) {
    // Values arriving while the view is null are dropped.
    observe(fragment.viewLifecycleOwner) { value ->
        fragment.view?.let { observer(it, value) }
    }
}
