/*
 * Exposes the current user to the UI through currentUserLiveData, which is fed from two sources:
 * updates pushed by the current-user interactor and explicit fetches from the me interactor. The
 * init block subscribes to pushed updates first and only then starts the first fetch.
 */
package com.beltetia.ui.view.user

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.post
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
open class MeViewModel @Inject constructor(private val currentUserInteractor: CurrentUserInteractor, val meInteractor: MeInteractor) : RxViewModel() {

    private val currentUserMutator = StateLiveData.Mutator<User>()
    val currentUserLiveData = StateLiveData(currentUserMutator)

    init {
        currentUserInteractor.userObservable
            // ignore pushed user updates while a reload is in progress
            .filter { currentUserMutator.loading.value != true }
            .subscribe { currentUserMutator.post(it) }
            .addTo(disposables)

        reload()
    }

    /**
     * Fetches the user off the main thread; the result is posted to the mutator on success, and
     * the mutator itself also subscribes, so the single feeds its state.
     */
    fun reload() {
        singleAsync { meInteractor.getMe() }
            .doOnSuccess { currentUserMutator.post(it) }
            .subscribe(currentUserMutator)
            .addTo(disposables)
    }
}
