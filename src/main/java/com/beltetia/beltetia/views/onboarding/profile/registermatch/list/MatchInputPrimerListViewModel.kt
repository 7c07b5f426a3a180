/*
 * Loads a team's previous matches as element cards once per view model instance and exposes them
 * as LiveData of Resource. The init block injects teamAPI and then starts the fetch. The request
 * posts LOADING on subscribe, then either SUCCESS with read-only match results or an error
 * resource. onCleared disposes the request.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.service.TeamApiImpl
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.injection.Injector
import io.reactivex.disposables.Disposable
import java.util.HashMap
import javax.inject.Inject

class MatchInputPrimerListViewModel @Inject constructor(
    private val teamSlug: String
) : ViewModel() {

    // region AutoWired
    @Inject
    lateinit var teamAPI: TeamApiImpl
    // endregion

    // region LiveData
    private val matchCardsLiveData = MutableLiveData<Resource<List<ElementCard>>>()
    val matchCards: LiveData<Resource<List<ElementCard>>>
        get() = matchCardsLiveData
    // endregion

    // region Rx subscriptions
    private var dataDisposable: Disposable? = null
    // endregion

    // region Constructor
    init {
        // Must come before fetchData, which reads the lateinit teamAPI.
        Injector.getAppContextComponent().inject(this)

        fetchData()
    }
    // endregion

    // region Rx methods
    private fun fetchData() {
        val queries = HashMap<String, String>()
        // Asks only for played matches, with crowdsourced and upcoming ones excluded.
        queries["crowdsourced_matches"] = "false"
        queries["upcoming"] = "false"
        queries["previous"] = "true"
        dataDisposable = teamAPI.getMatchesCards(teamSlug, queries, ViewOrigin.ONBOARDING)
            .doOnSubscribe {
                // postValue can be called from any thread, unlike setValue, so the Rx callbacks
                // need no main-thread hop.
                matchCardsLiveData.postValue(Resource(Status.LOADING))
            }
            .subscribe(
                { response ->
                    // Match results are shown read-only: no action and no editing
                    response.forEach { elementCard ->
                        elementCard.elements.forEach {
                            if (it is MatchResultElement) {
                                it.data.element_action = null
                                it.data.canEdit = false
                            }
                        }
                    }
                    matchCardsLiveData.postValue(Resource(Status.SUCCESS, response))
                },
                { e ->
                    matchCardsLiveData.postValue(Resource.error(e))
                    // The error resource is posted first, so the fragment is told before
                    // ErrorHandler runs.
                    ErrorHandler.handleError(e)
                }
            )
    }
    // endregion

    // region View
    override fun onCleared() {
        // Stops the request so no result is posted after the view model is cleared.
        dataDisposable?.dispose()
        super.onCleared()
    }
    // endregion
}
