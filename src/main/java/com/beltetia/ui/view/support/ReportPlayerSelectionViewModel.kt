/*
 * Loads the team players the current user may report and exposes them as state for the report
 * selection screen.
 */
package com.beltetia.ui.view.support

import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportPlayerSelectionViewModel @Inject constructor(
    val meInteractor: MeInteractor
) : RxViewModel() {
    private val mutableData = StateLiveData.Mutator<List<User>>()
    val data = StateLiveData(mutableData)

    /**
     * Each call starts a new fetch feeding mutableData; the subscription is kept in disposables.
     */
    fun reloadUsers() {
        meInteractor
            .getTeamPlayersToReport()
            .subscribe(mutableData)
            .addTo(disposables)
    }
}
