package com.beltetia.lib.extension.rxjava

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Each subscription calls block on its own new thread, and items are observed on the main thread.
 */
fun <T> observableAsync(block: () -> Observable<T>) = Observable.defer { block() }
    .subscribeOn(Schedulers.newThread())
    .observeOn(AndroidSchedulers.mainThread())

/** Stop the stream from completing, forwarding onNext and onError items. */
@SchedulerSupport(SchedulerSupport.NONE)
@CheckReturnValue
fun <T> Observable<T>.dontStop(): Observable<T> = concatWith(Observable.never())

/** Pass any error to the consumer and complete instead of erroring */
@SchedulerSupport(SchedulerSupport.NONE)
@CheckReturnValue
fun <T> Observable<T>.swallowError(errorConsumer: Consumer<Throwable> = Functions.emptyConsumer()): Observable<T> =
    onErrorResumeNext(Function { t -> run { errorConsumer.accept(t); Observable.empty<T>() } })

/** Eagerly, concatMap observable to other. Use with caution */
@CheckReturnValue
fun <T> Observable<T>.concatMapWith(mapper: (T) -> ObservableSource<out T>): Observable<T> =
    concatMapWith(Function<T, ObservableSource<out T>> { mapper(it) })

/** Eagerly, concatMap observable to other. Use with caution */
@CheckReturnValue
fun <T> Observable<T>.concatMapWith(mapper: Function<in T, out ObservableSource<out T>>): Observable<T> =
    compose { c ->
        c.publish { share ->
            // concatArrayEager subscribes to both branches before the source starts and buffers the
            // mapped branch, so mapped items always follow every source item.
            Observable.concatArrayEager<T>(share, share.concatMap(mapper))
        }
    }

/** Wraps the observable in a LiveData and passes the subscription's disposable to onDisposable */
fun <T> Observable<T>.toLiveData(onError: ((Throwable) -> Unit)? = null, onDisposable: (Disposable) -> Unit): LiveData<T> {
    // The subscription starts here, before any LiveData observer exists. The caller owns the
    // disposable passed to onDisposable.
    val data = ObservableLiveData(this)
    onDisposable(data.subscribe(onError))
    return data
}

/**
 * There is no error handler, so errors from the source are ignored.
 */
fun <T> Observable<T>.toLiveData(onDisposable: (Disposable) -> Unit): LiveData<T> {
    val data = ObservableLiveData(this)
    onDisposable(data.subscribe())
    return data
}

/** Buffers the source Observable values until the debounce duration passes
 * This will buffer ALL values until it passes the "quiet" period (as dictated by the timeout)
 */
@CheckReturnValue
fun <T> Observable<T>.bufferDebounce(
    timeout: Long,
    unit: TimeUnit = TimeUnit.MILLISECONDS
): Observable<List<T>> =
    compose {
        val shared = it.share()
        // With a timeout of 300 ms, items at 0, 100 and 200 ms arrive as one list at 500 ms.
        shared.buffer(shared.debounce(timeout, unit))
    }
