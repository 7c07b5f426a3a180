package com.beltetia.lib

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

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

/**
 * Sets loading at once when subscribed on the main thread, so a second ifNotLoading call made right
 * after it sees the loading state; from another thread it is posted.
 */
private fun StateLiveData.Mutator<*>.startLoading() {
    if (Looper.myLooper() == Looper.getMainLooper()) loading.value = true
    else loading.postValue(true)
}

/**
 * postValue can be called from any thread; observers get the value later on the main thread.
 */
fun <T> StateLiveData.Mutator<T>.post(value: T?) {
    postValue(value)
}

fun <T> StateLiveData<T>.observeAll(
    owner: LifecycleOwner,
    observer: ((T) -> Unit)? = null,
    loadingObserver: ((Boolean) -> Unit)? = null,
    errorObserver: ((Throwable) -> Unit)? = null
) {
    // Each callback is registered only when given, bound to owner's lifecycle.
    observer?.let { observe(owner) { v -> it(v) } }
    loadingObserver?.let { loading.observe(owner) { v -> it(v) } }
    errorObserver?.let { error.observe(owner) { v -> it(v) } }
}

/**
 * Given a [Observable], assume its an API call and keep a loading state.
 *
 * This will discard data if already loading.
 *
 */
fun <T> Observable<T>.subscribe(
    mutableData: StateLiveData.Mutator<T>
): Disposable = subscribe(mutableData, true)

/**
 * Given a [Observable], assume its an API call and keep a loading state.
 *
 */
fun <T> Observable<T>.subscribe(
    mutableData: StateLiveData.Mutator<T>,
    ifNotLoading: Boolean
): Disposable =
    if (ifNotLoading && mutableData.loading.value == true) {
        // When already loading, the source is never subscribed, so its value or error is never
        // posted to mutableData.
        Disposables.empty()
    } else {
        val observable = this
        // doFinally runs on completion, error or disposal, so loading is reset to false even when
        // the caller disposes early.
        observable
            .doOnSubscribe { mutableData.startLoading() }
            .doFinally { mutableData.loading.postValue(false) }
            .subscribe(
                {
                    // Loading is cleared after every item, so a multi-item stream shows
                    // not-loading between items while still running.
                    mutableData.postValue(it)
                    mutableData.loading.postValue(false)
                },
                { mutableData.error.postValue(it) }
            )
    }

/**
 * Given a [Single], assume its an API call and keep a loading state.
 *
 * This will discard data if already loading.
 *
 */
fun <T> Single<T>.subscribe(
    mutableData: StateLiveData.Mutator<T>
): Disposable = subscribe(mutableData, true)

/**
 * Given a [Single], assume its an API call and keep a loading state.
 *
 */
fun <T> Single<T>.subscribe(
    mutableData: StateLiveData.Mutator<T>,
    ifNotLoading: Boolean
): Disposable =
    if (ifNotLoading && mutableData.loading.value == true) {
        Disposables.empty()
    } else {
        val single = this
        // On error only error is posted; the previous data value is kept.
        single
            .doOnSubscribe { mutableData.startLoading() }
            .doFinally { mutableData.loading.postValue(false) }
            .subscribe({ mutableData.postValue(it) }, { mutableData.error.postValue(it) })
    }

/**
 * Given a [Maybe], assume its an API call and keep a loading state.
 *
 * This will discard data if already loading.
 *
 */
fun <T> Maybe<T>.subscribe(
    mutableData: StateLiveData.Mutator<T>
) = subscribe(mutableData, true)

/**
 * Given a [Maybe], assume its an API call and keep a loading state.
 *
 */
fun <T> Maybe<T>.subscribe(
    mutableData: StateLiveData.Mutator<T>,
    ifNotLoading: Boolean
): Disposable =
    if (ifNotLoading && mutableData.loading.value == true) {
        Disposables.empty()
    } else {
        val maybe = this
        // An empty Maybe completes without a value, so only the loading state changes and no data
        // is posted.
        maybe
            .doOnSubscribe { mutableData.startLoading() }
            .doFinally { mutableData.loading.postValue(false) }
            .subscribe({ mutableData.postValue(it) }, { mutableData.error.postValue(it) })
    }

/**
 * Given a [Completable], assume its an API call and keep a loading state.
 *
 * This will discard data if already loading.
 *
 */
fun Completable.subscribe(
    mutableData: StateLiveData.Mutator<Unit>
) = subscribe(mutableData, true)

/**
 * Given a [Completable], assume its an API call and keep a loading state.
 *
 */
fun Completable.subscribe(
    mutableData: StateLiveData.Mutator<Unit>,
    ifNotLoading: Boolean
): Disposable = subscribe(mutableData, Unit, ifNotLoading)

/**
 * Given a [Completable], assume its an API call and keep a loading state.
 *
 */
fun <T> Completable.subscribe(
    mutableData: StateLiveData.Mutator<T>,
    defaultValue: T,
    ifNotLoading: Boolean
): Disposable =
    if (ifNotLoading && mutableData.loading.value == true) {
        Disposables.empty()
    } else {
        val completable = this
        // A Completable carries no value, so defaultValue is posted on completion to signal
        // success through the data channel.
        completable
            .doOnSubscribe { mutableData.startLoading() }
            .doFinally { mutableData.loading.postValue(false) }
            .subscribe({ mutableData.postValue(defaultValue) }, { mutableData.error.postValue(it) })
    }
