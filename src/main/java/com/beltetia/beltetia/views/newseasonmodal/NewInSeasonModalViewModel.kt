/*
 * Loads new-season cards through MeApiImpl and exposes them as LiveData of Resource states:
 * loading, empty, success or error. On construction it injects dependencies, patches the profile
 * with NEW_IN_SEASON_PROMPT_KEY set to true, and starts the first fetch. retry re-runs only the
 * fetch. All subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package com.beltetia.beltetia.views.newseasonmodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.lib.livedata.Resource
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jonathanfinerty.once.Once
import org.json.JSONObject

class NewInSeasonModalViewModel : ViewModel() {

    /**
     * Filled by the injector in init, which must run before the patch and fetch that use it.
     */
    @Inject
    lateinit var meAPI: MeApiImpl

    /**
     * Holds the patch subscription and one subscription per fetch; each retry adds another.
     */
    private var disposables = CompositeDisposable()
    private val cardsLiveData = MutableLiveData<Resource<List<ElementCard>>>()

    companion object {
        const val NEW_IN_SEASON_PROMPT_KEY = "season_transition_prompt_shown"
        // Once tag recording that cards have already been delivered at least once.
        private const val NEW_IN_SEASON_SEEN = "new_in_season_seen"
    }

    init {
        Injector.getAppContextComponent().inject(this)
        patchNewInSeasonShown()
        fetchNewInSeasonCards()
    }

    private fun patchNewInSeasonShown() {
        // The result is ignored on success; a failure only goes to ErrorHandler and never reaches
        // the UI state.
        disposables.add(meAPI.patchMe(
            JSONObject().apply {
                put(NEW_IN_SEASON_PROMPT_KEY, true)
            }
        ).subscribe({
            // nothing to do
        }, {
            ErrorHandler.handleError(it)
        }))
    }

    private fun fetchNewInSeasonCards() {
        disposables.add(meAPI.getNewSeasonCards(ViewOrigin.NEW_SEASON_INFO_MODAL)
            .map { it.orEmpty() }
            .doOnSubscribe {
                // Posted on every subscribe, including retries. postValue works from any thread,
                // so the scheduler the API emits on does not matter here.
                cardsLiveData.postValue(Resource.loading())
            }
            .subscribe({
                if (it.isEmpty()) {
                    cardsLiveData.postValue(Resource.empty())
                } else {
                    it.forEach {
                        // The theme is set in place on each card, matching the dark theme of the
                        // empty-state view.
                        it.theme = ElementCard.Theme.DARK
                    }
                    cardsLiveData.postValue(Resource.success(it))
                }
                // The seen flag is read before markDone below, so isSeenFirstTime is true on the
                // first showing. Swapping the two would always report false.
                Tracker.newSeasonInfoShown(
                    suggestedTeams = it.isNotEmpty(),
                    isSeenFirstTime = !Once.beenDone(NEW_IN_SEASON_SEEN)
                )
                // remember that the new season info has been seen
                Once.markDone(NEW_IN_SEASON_SEEN)
            }, {
                ErrorHandler.handleError(it)
                // The error is both reported and posted, so the activity switches to its error
                // view.
                cardsLiveData.postValue(Resource.error(it))
            }))
    }

    override fun onCleared() {
        // Disposes any in-flight patch or fetch, so no value is posted after the view model is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    val cards: LiveData<Resource<List<ElementCard>>>
        get() = cardsLiveData

    fun retry() {
        // The profile patch is not repeated; only the card fetch runs again.
        fetchNewInSeasonCards()
    }
}
