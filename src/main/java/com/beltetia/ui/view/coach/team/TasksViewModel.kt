/*
 * Loads pending-action cards for the schedule tasks view and exposes them as a loading, empty,
 * success or error resource. Loads run at construction, on every current-user emission, on every
 * match change and on retry. All subscriptions share one CompositeDisposable, which onCleared
 * clears.
 */
package com.beltetia.ui.view.coach.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.livedata.Resource
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

@HiltViewModel
class TasksViewModel @Inject constructor(
    private val meInteractor: MeInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : ViewModel() {

    /**
     * Replaced with each value emitted by the current user stream.
     */
    var user: User? = null

    private val cardsLiveData =
        MutableLiveData<Resource<List<ElementCard>>>()
    val cards: LiveData<Resource<List<ElementCard>>>
        get() = cardsLiveData

    private val disposables = CompositeDisposable()
    private val fetchDisposable = SerialDisposable().also { disposables.add(it) }
    private var team: Team? = null

    /**
     * Observers are attached before the first fetch, so if the user stream emits synchronously,
     * user is already set when team is read.
     */
    init {
        observeExternalEvents()
        team = user?.team
        fetchData()
    }

    /**
     * Every call starts a new request and disposes the previous one; values are posted,
     * so any thread can call it.
     */
    private fun fetchData() {
        fetchDisposable.set(meInteractor.getPendingActionsCards(
            viewOrigin = ViewOrigin.SCHEDULE_TASKS
        )
            .doOnSubscribe {
                // Loading is posted on every subscription, so observers see it again on retries
                // and refreshes.
                cardsLiveData.postValue(Resource.loading())
            }
            .subscribe(
                { cards ->
                    if (cards.isEmpty()) {
                        // An empty list is reported as empty rather than as a success with no
                        // items.
                        cardsLiveData.postValue(Resource.empty())
                    } else {
                        cardsLiveData.postValue(Resource.success(cards))
                    }
                },
                { error ->
                    cardsLiveData.postValue(Resource.error(error))
                    error.handle()
                }
            ))
    }

    private fun observeExternalEvents() {
        currentUserInteractor.userTeamsObservable
            .subscribe(
                {
                    user = it
                    team = it?.team
                    fetchData()
                },
                { error ->
                    error.handle()
                }
            ).addTo(disposables)

        // Reload the tasks whenever a match changes
        MatchChangedEvent.matchChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fetchData() },
                { error -> error.handle() }
            )
            .addTo(disposables)
    }

    /**
     * Clearing disposables stops pending requests and both event streams, so nothing more is
     * posted afterwards.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun retry() {
        fetchData()
    }

}
