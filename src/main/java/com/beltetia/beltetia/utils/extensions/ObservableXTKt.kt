/*
 * Times reactive streams from subscription to their events and writes the elapsed milliseconds to
 * the Performance debug log. Each measure call creates one LongRef. The subscribe hook stores the
 * start time in it, and the event hook reads it back. The LongRef-receiver helpers provide the
 * same start and log steps as plain functions.
 */
@file:JvmName("ObservableXTKt")

package com.beltetia.beltetia.utils.extensions

import com.beltetia.utils.TLog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

fun <T> Single<T>.measure(
    message: String? = null,
): Single<T> {
    val start = Ref.LongRef()
    // doOnEvent fires on success and on error alike, so a failed Single is timed too.
    return doOnSubscribe { start.element = System.currentTimeMillis() }
        .doOnEvent { _, _ -> log(start.element, message) }
}

fun <T> Observable<T>.measure(
    message: String? = null,
): Observable<T> {
    val start = Ref.LongRef()
    // A log line is written for every item, each measured from the same subscription time; nothing
    // is logged on error or completion.
    return doOnSubscribe { start.element = System.currentTimeMillis() }
        .doOnNext { log(start.element, message) }
}

fun Completable.measure(
    message: String? = null,
): Completable {
    val start = Ref.LongRef()
    return doOnSubscribe { start.element = System.currentTimeMillis() }
        .doOnEvent { log(start.element, message) }
}

fun log(
    startMillis: Long,
    message: String? = null,
) {
    val endInMillis = System.currentTimeMillis()
    // Subscribing at 1000 and logging at 1250 gives "load" took: 250ms; a null message appears as
    // "null".
    TLog.d("Performance", "\"$message\" took: ${endInMillis - startMillis}ms")
}

/**
 * The start markers record the subscription time in the holder that the elapsed loggers read.
 */
fun Ref.LongRef.markStartTimeSingle(disposable: Disposable) {
    element = System.currentTimeMillis()
}

fun Ref.LongRef.markStartTimeCompletable(disposable: Disposable) {
    element = System.currentTimeMillis()
}

fun Ref.LongRef.markStartTimeObservable(disposable: Disposable) {
    element = System.currentTimeMillis()
}

fun Ref.LongRef.logElapsedOnNext(message: String?, item: Any?) {
    log(element, message)
}

fun Ref.LongRef.logElapsedOnError(message: String?, error: Throwable) {
    log(element, message)
}

fun Ref.LongRef.logElapsedOnEvent(message: String?, value: Any?, error: Throwable?) {
    log(element, message)
}
