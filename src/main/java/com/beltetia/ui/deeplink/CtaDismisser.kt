/*
 * Holds the interactor and disposable container that CTA clicks use to dismiss a card instead of
 * following its deeplink.
 */
package com.beltetia.ui.deeplink

import com.beltetia.domain.interactor.PostCardInteractor

import io.reactivex.disposables.CompositeDisposable

class CtaDismisser(
    val postCardInteractor: PostCardInteractor,
    val disposables: CompositeDisposable
)
