/*
 * Loads the pending action cards for the schedule tasks origin through meAPI and publishes each
 * stage as a Resource in cardsLiveData. init injects meAPI, subscribes to team and match change
 * events, and then fetches. Retry, a change to the user's teams and a match change each start a
 * new fetch. All subscriptions live in disposables, which onCleared clears.
 */
package com.beltetia.beltetia.views.coach.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltetia.data.UserCache
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.livedata.Resource
import com.beltetia.beltetia.injection.Injector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

class TasksViewModel @JvmOverloads constructor(var user: User? = null): ViewModel() {

  private val cardsLiveData = MutableLiveData<Resource<List<ElementCard>>>()
  private val disposables = CompositeDisposable()
  /**
   * Setting a new request disposes the previous one, so only the latest fetch can post. Because it
   * is inside disposables, onCleared also cancels a request in flight.
   */
  private val fetchDisposable = SerialDisposable().also { disposables.add(it) }
  private var team: Team? = null

  @Inject
  lateinit var meAPI: MeApiImpl

  val cards: LiveData<Resource<List<ElementCard>>> get() = cardsLiveData

  init {
    // This must come first, because fetchData uses the lateinit meAPI.
    Injector.getAppContextComponent().inject(this)
    observeExternalEvents()
    team = user?.team
    fetchData()
  }

  /**
   * Each call starts a new request and disposes the previous one. postValue is used because no
   * scheduler is applied to this request.
   */
  private fun fetchData() {
    fetchDisposable.set(
      meAPI.getPendingActionsCards(ViewOrigin.SCHEDULE_TASKS)
        .doOnSubscribe { cardsLiveData.postValue(Resource.loading()) }
        .subscribe({ cards ->
          if (cards.isEmpty()) {
            // An empty list becomes EMPTY, which makes the fragment show its empty texts instead
            // of the list.
            cardsLiveData.postValue(Resource.empty())
          } else {
            cardsLiveData.postValue(Resource.success(cards))
          }
        }, { error ->
          cardsLiveData.postValue(Resource.error(error))
          // The fragment already shows a toast for ERROR, so the error is only tracked here.
          ErrorHandler.handleError(error, showToast = false, trackException = true)
        })
    )
  }

  // Reload the cards whenever the user's teams or a match change
  private fun observeExternalEvents() {
    disposables.add(
      UserCache.currentUserTeamsChanged
        .compose(ApiScheduler.defaultSchedulers())
        .subscribe(
          {
            // The emitted value replaces the stored user before the reload.
            user = it
            team = user?.team
            fetchData()
          },
          { e -> ErrorHandler.handleError(e, showToast = false, trackException = true) }
        )
    )

    disposables.add(
      MatchChangedEvent.matchChangedObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          fetchData()
        }, { e ->
          ErrorHandler.handleError(e, showToast = false, trackException = true)
        })
    )
  }


  override fun onCleared() {
    // This disposes the current fetch too, so no value is posted after the view model is cleared.
    disposables.clear()
    super.onCleared()
  }

  fun retry() {
    fetchData()
  }
}
