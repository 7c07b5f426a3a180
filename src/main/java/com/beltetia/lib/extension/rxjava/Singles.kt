/*
 * Runs a lazily built Single on a new thread and delivers its result on the Android main thread.
 */
package com.beltetia.lib.extension.rxjava

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> singleAsync(block: () -> Single<T>): Single<T> = Single
    .defer { block() }
    .subscribeOn(Schedulers.newThread())
    .observeOn(AndroidSchedulers.mainThread())
