/*
 * Runs one match lookup through the interactor and exposes its progress as Resource values on
 * liveData. LOADING is posted when the subscription starts, followed by either SUCCESS with the
 * match or ERROR with the throwable. postValue allows posting from any thread, and the
 * subscription is added to the view model's disposables.
 */
package com.beltetia.ui.view.onboarding.mi

import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchInputPrimerViewModel @Inject constructor(
    private val matchesInteractor: MatchesInteractor
) : RxViewModel() {

    val liveData: MutableLiveData<Resource<Match>> = MutableLiveData()

    fun fetchData(matchSlug: String) {
        matchesInteractor.getMatchTeams(matchSlug)
            .toObservable()
            .doOnSubscribe { liveData.postValue(Resource(Status.LOADING)) }
            .subscribe({
                liveData.postValue(Resource(Status.SUCCESS, it))
            }, {
                liveData.postValue(Resource(Status.ERROR, error = it))
            }).addTo(disposables)
    }
}
