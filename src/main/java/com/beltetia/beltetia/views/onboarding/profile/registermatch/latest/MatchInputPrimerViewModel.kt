/*
 * Loads the user and the next match once per view model and exposes the pair as a Resource in
 * LiveData. The constructor injects the APIs and starts fetchData, which zips a user source with
 * the match request. Subscribing posts LOADING, and the outcome posts SUCCESS with a
 * UserMatchDetailsModel or ERROR. onCleared disposes the request.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.user.User
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.model.UserMatchDetailsModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class MatchInputPrimerViewModel @Inject constructor(private val user: User, private val teamSlug: String, private val previousMatchSlug: String) : ViewModel() {

    @Inject
    lateinit var matchAPI: MatchAPI

    @Inject
    lateinit var userAPI: UserAPI

    private val userMatchDetailsLiveData = MutableLiveData<Resource<UserMatchDetailsModel>>()
    private var dataDisposable: Disposable? = null

    init {
        // This must come before fetchData, which uses the injected matchAPI and userAPI.
        Injector.appContextComponent.inject(this)
        fetchData()
    }

    private fun fetchData() {
        // zip pairs one value from each source; if either fails, the whole fetch goes to
        // onFetchFailed and no partial data is posted.
        dataDisposable =
            Observable.zip(
                // a user without a shield is fetched again from the API
                if (user.shield != null) {
                    Observable.just(user)
                } else {
                    userAPI.getUserObservable(user.slug)
                },
                matchAPI.getNewMatch(previousMatchSlug, teamSlug).toObservable(),
                BiFunction { user: User, newMatch: NewMatch -> createDetailsModel(user, newMatch) }
            )
                .compose(ApiScheduler.defaultSchedulers())
                .doOnSubscribe { onFetchStarted() }
                .subscribe({ onFetchSucceeded(it) }, { onFetchFailed(it) })
    }

    fun onFetchStarted() {
        // postValue lets these callbacks run off the main thread, and values posted before the
        // main thread dispatches them collapse to the last one.
        userMatchDetailsLiveData.postValue(Resource(Status.LOADING))
    }

    fun onFetchSucceeded(result: UserMatchDetailsModel) {
        userMatchDetailsLiveData.postValue(Resource(Status.SUCCESS, result))
    }

    private fun onFetchFailed(e: Throwable) {
        // Errors go to ErrorHandler, and the live data gets an ERROR value.
        ErrorHandler.handleError(e, false, true)
        userMatchDetailsLiveData.postValue(Resource(Status.ERROR))
    }

    private fun createDetailsModel(user: User, newMatch: NewMatch): UserMatchDetailsModel {
        return UserMatchDetailsModel(user = user, match = newMatch)
    }

    public override fun onCleared() {
        // Stops a pending fetch so no result is posted after the owner is cleared.
        dataDisposable?.dispose()
        super.onCleared()
    }

    fun getUserMatchData(): LiveData<Resource<UserMatchDetailsModel>> {
        return userMatchDetailsLiveData
    }
}
