/*
 * Extensions that use observeOn to move Single, Maybe and Completable results onto the Android
 * main thread, while upstream work keeps its own scheduler.
 */
package com.beltetia.lib.extension.rxandroid

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

inline fun <T: Any> Single<T>.onMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())
/**
 * Calls observeOn directly instead of onMainThread, with the same effect. The success value is the
 * receiver of onSuccess, and unhandled errors go to Functions.ON_ERROR_MISSING.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T: Any> Single<T>.subscribeMain(
        onError: (Throwable) -> Unit = Functions.ON_ERROR_MISSING::accept,
        onSuccess: (T.() -> Unit) = { })
        : Disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError)

inline fun <T: Any> Maybe<T>.onMainThread(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())

inline fun Completable.onMainThread(): Completable = observeOn(AndroidSchedulers.mainThread())
