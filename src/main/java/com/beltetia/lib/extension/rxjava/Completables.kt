/*
 * Helpers for Completables: running deferred work off the main thread, turning errors into
 * completion, and keeping the stream open after it completes.
 */
package com.beltetia.lib.extension.rxjava

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * defer calls block only on subscription, so each subscriber builds its own Completable on a new
 * thread.
 */
fun completableAsync(block: () -> Completable) = Completable
    .defer { block() }
    .subscribeOn(Schedulers.newThread())
    .observeOn(AndroidSchedulers.mainThread())

@SchedulerSupport(SchedulerSupport.NONE)
@CheckReturnValue
fun Completable.swallowError(errorConsumer: Consumer<Throwable> = Functions.emptyConsumer()): Completable =
    onErrorResumeNext { t -> run { errorConsumer.accept(t); Completable.complete() } }

/**
 * The resulting Observable emits no items and never completes, but errors still pass through.
 */
@SchedulerSupport(SchedulerSupport.NONE)
@CheckReturnValue
fun Completable.dontStop(): Observable<Unit> = toObservable<Unit>().dontStop()
