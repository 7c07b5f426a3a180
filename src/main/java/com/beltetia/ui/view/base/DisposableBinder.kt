package com.beltetia.ui.view.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds [disposables] for views that bind to events, and releases them in [unbind].
 */
public abstract class DisposableBinder {

    val disposables: CompositeDisposable = CompositeDisposable()

    fun unbind() {
        // clear keeps the composite usable for later bindings.
        this.disposables.clear()
    }
}
