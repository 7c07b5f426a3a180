/*
 * Loads the bio overview on a background single and publishes the result, or its error, through a
 * StateLiveData whose only writer is the private mutator. A load starts once at construction and
 * again on each emission of the current user observable. All subscriptions join the shared
 * disposables, so they end with the view model.
 */
package com.beltetia.ui.view.bio

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BioOverviewViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val interactor: MeInteractor
) :
    RxViewModel() {
    private val mutator = StateLiveData.Mutator<User>()

    val liveData: StateLiveData<User> = StateLiveData(mutator)

    init {
        loadData()
        currentUserInteractor.userObservable
            .onMainThread()
            .subscribe {
                loadData()
            }
            .addTo(disposables)
    }

    /**
     * Public so a screen can ask for a reload; each call adds one more subscription to
     * disposables.
     */
    fun loadData() {
        singleAsync { interactor.getBioOverview() }
            .subscribeAndHandleError(
                mutableData = mutator
            )
            .addTo(disposables)
    }
}
