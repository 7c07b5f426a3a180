/*
 * Rx helpers that deliver an Observable's events on the Android main thread. subscribeMain applies
 * onMainThread, then subscribes with Kotlin lambdas; onNext receives each item as its receiver,
 * and errors default to RxJava's missing-error handler.
 */
package com.beltetia.lib.extension.rxandroid

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T: Any> Observable<T>.subscribeMain(
    onError: (Throwable) -> Unit = Functions.ON_ERROR_MISSING::accept,
    onComplete: (() -> Unit) = { },
    onSubscribe: ((Disposable) -> Unit) = { },
    onNext: (T.() -> Unit) = { }
): Disposable = onMainThread().subscribe(onNext, onError, onComplete, onSubscribe)

fun <T: Any> Observable<T>.onMainThread() = observeOn(AndroidSchedulers.mainThread())
