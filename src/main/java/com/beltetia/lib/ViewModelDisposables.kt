package com.beltetia.lib

import io.reactivex.disposables.CompositeDisposable

/**
 * Useful to track disposables which should be cancelled when the ViewModel is cleared, for example
 * by `this.viewModel = viewModel<MyViewModel>(); viewModel.disposables += .....`
 */
interface ViewModelDisposables {
    /**
     * clear() keeps the composite usable; after dispose() anything added is disposed at once.
     */
    val disposables: CompositeDisposable

    /**
     * You should just call [CompositeDisposable.clear], or if you only have one task, [Disposable.dispose]
     */
    fun onCleared()
}
