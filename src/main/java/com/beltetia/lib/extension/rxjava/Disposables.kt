package com.beltetia.lib.extension.rxjava

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Extension to be able to write
 * observable.subscribe().addTo(compositeDisposable)
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    // Returning the same disposable lets the call end a subscribe chain.
    return this
}
