/*
 * Ties RxJava sources to LiveData holders. Each bind adds side effects that post loading, error
 * and value updates as the source runs, and each call subscribes to the matching bind and returns
 * the Disposable for the caller to keep and dispose. Errors go to the supplied error holder when
 * there is one, otherwise to handleAndDisplay. The Resource helpers at the end use setValue, so
 * they and the Resource bind must run on the main thread.
 */
package com.beltetia.ui.util

import androidx.lifecycle.MutableLiveData
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.livedata.Resource
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T : Any> MutableLiveData<Resource<T>>.bind(
        observable: Single<T>
): Single<T> {
    return observable
            .doOnSubscribe { this.loading() }
            .doOnSuccess { this.success(it) }
            .doOnError { this.error(it) }
}

fun <T : Any> MutableLiveData<Resource<T>>.call(observable: Single<T>): Disposable {
    // The error consumer reports the failure after error() has already stored it and called
    // handle(), so a failure passes through both handlers.
    return bind(observable).subscribe({}, { it.handleAndDisplay() })
}

fun <T> MutableLiveData<T>.bind(
        observable: Observable<T>,
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<Throwable?>? = null
): Observable<T> {
    return observable
            .doOnSubscribe {
                loading?.postValue(true)
            }
            .doOnError { throwable ->
                throwable.printStackTrace()
                // postValue returns Unit, so the elvis fallback runs only when no error holder was
                // given; with error = null the failure is shown through handleAndDisplay.
                error?.postValue(throwable) ?: throwable.handleAndDisplay()
                loading?.postValue(false)
            }
            .doOnNext { value ->
                this.postValue(value)
                // Each emitted value clears a previous error and ends loading, so loading turns
                // false after the first item even if the stream keeps emitting.
                error?.postValue(null)
                loading?.postValue(false)
            }
}

fun <T> MutableLiveData<T>.call(
        observable: Observable<T>,
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<Throwable?>? = null
): Disposable {
    // Empty callbacks are enough because bind already reports. The error consumer also keeps
    // failures from reaching RxJava's global error handler.
    return bind(observable, loading, error).subscribe({}, {})
}

fun <T> MutableLiveData<T>.bind(
        observable: Single<T>,
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<Throwable?>? = null
): Single<T> {
    return observable
            .doOnSubscribe {
                loading?.postValue(true)
            }
            .doOnEvent { _, _ ->
                loading?.postValue(false)
            }
            .doOnError { throwable ->
                error?.let {
                    // With an error holder, the failure is handled quietly and posted. Without
                    // one, it is displayed instead.
                    throwable.handle()
                    it.postValue(throwable)
                } ?: throwable.handleAndDisplay()
            }
            .doOnSuccess { value ->
                error?.postValue(null)
                this.postValue(value)
            }
}

fun <T> MutableLiveData<T>.call(
        observable: Single<T>,
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<Throwable?>? = null
): Disposable {
	return bind(observable, loading, error).subscribe({}, {})
}

fun <T> MutableLiveData<T>.bind(
        observable: Maybe<T>,
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<Throwable?>? = null
): Maybe<T> {
    return observable
            .doOnSubscribe {
                loading?.postValue(true)
            }
            .doOnEvent { _, _ ->
                loading?.postValue(false)
            }
            .doOnError { throwable ->
                error?.let {
                    throwable.handle()
                    it.postValue(throwable)
                } ?: throwable.handleAndDisplay()
            }
            .doOnSuccess { value ->
                this.postValue(value)
                error?.postValue(null)
            }
}

fun <T> MutableLiveData<T>.call(
        observable: Maybe<T>,
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<Throwable?>? = null
): Disposable {
    return bind(observable, loading, error).subscribe({}, {})
}

fun SingleLiveEvent<Unit>.bind(
        observable: Completable,
        loading: MutableLiveData<Boolean>? = null,
        error: PublishLiveData<Throwable?>? = null
): Completable {
    return observable
            .doOnSubscribe {
                loading?.postValue(true)
            }
            .doOnError { throwable ->
                error?.let {
                    throwable.handle()
                    it.postValue(throwable)
                } ?: throwable.handleAndDisplay()
                // Loading is reset only after the error has been reported, in both branches.
                loading?.postValue(false)
            }
            .doOnComplete {
                // The event fires only when the Completable finishes, and a failure never fires
                // it.
                this.call()
                loading?.postValue(false)
            }
}

fun SingleLiveEvent<Unit>.call(
        observable: Completable,
        loading: MutableLiveData<Boolean>? = null,
        error: PublishLiveData<Throwable?>? = null
): Disposable {
    return bind(observable, loading, error).subscribe({}, {})
}

// region LiveData extensions

fun <T> MutableLiveData<T>.notifyObserver() {
    // Reassigning the same value makes LiveData dispatch it again, so observers see in-place
    // changes to a mutable value. It uses setValue, so call it on the main thread.
    this.value = this.value
}

fun <T : Any> MutableLiveData<Resource<T>>.success(data: T) {
    this.value = Resource.success(data)
}

fun <T> MutableLiveData<Resource<T>>.loading() {
    this.value = Resource.loading()
}

fun <T> MutableLiveData<Resource<T>>.empty(emptyStateData: Map<String, String>? = null) {
    this.value = Resource.empty(emptyStateData)
}

fun <T> MutableLiveData<Resource<T>>.error(throwable: Throwable) {
    this.value = Resource.error(throwable)
    // Observers are notified of the failure before handle() is invoked.
    throwable.handle()
}

// endregion
