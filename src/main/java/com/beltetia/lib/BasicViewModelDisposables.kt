/*
 * Keeps a view model's subscriptions in one CompositeDisposable and clears them in onCleared.
 */
package com.beltetia.lib

import io.reactivex.disposables.CompositeDisposable

class BasicViewModelDisposables: ViewModelDisposables {

    override val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

}
