/*
 * Subscribes a Single into a StateLiveData mutator, passing any error to the shared handle()
 * before the mutator receives it.
 */
package com.beltetia.ui.extension

import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun<T> Single<T>.subscribeAndHandleError(mutableData: StateLiveData.Mutator<T>): Disposable {
    return this
        .doOnError { it.handle() }
        .subscribe(mutableData)
}
