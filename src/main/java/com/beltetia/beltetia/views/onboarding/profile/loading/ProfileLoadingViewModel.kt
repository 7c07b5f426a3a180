/*
 * Holds the profile state for one user as LiveData. On construction it injects dependencies and
 * posts the given user as SUCCESS, so the screen can draw without waiting. It then requests that
 * user again by slug. The request posts LOADING on subscribe and then either the server's user or
 * an error resource. onCleared disposes the request.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.user.User
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.injection.Injector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ProfileLoadingViewModel @Inject constructor(
    private val user: User
) : ViewModel() {

    // region: Members
    @Inject lateinit var userAPI: UserAPI
    private var onboardingProfileSubscription: Disposable? = null
    private val userLiveData: MutableLiveData<Resource<User>> = MutableLiveData()

    val profileData: LiveData<Resource<User>>
        get() = userLiveData
    // endregion

    // region: Init
    init {
        // Injection must come before fetchUserData, because userAPI is lateinit.
        Injector.getAppContextComponent().inject(this)
        user.shield // Evaluate the shield once before posting the user
        // postValue delivers on the main thread, so the cached user reaches observers before the
        // network result.
        userLiveData.postValue(Resource(Status.SUCCESS, user))
        fetchUserData()
    }
    // endregion

    // region: Lifecycle
    override fun onCleared() {
        onboardingProfileSubscription?.dispose()
        super.onCleared()
    }
    // endregion

    // region: API
    /**
     Fetch user data from API
     */
    private fun fetchUserData() {
        // The Disposable is kept so onCleared can cancel a request that is still in flight.
        onboardingProfileSubscription = userAPI.getUserObservable(user.slug)
            .compose(ApiScheduler.defaultSchedulers())
            .doOnSubscribe { userLiveData.postValue(Resource(Status.LOADING)) }
            .subscribe(
                { updatedUser -> userLiveData.postValue(Resource(Status.SUCCESS, updatedUser)) },
                { error ->
                    ErrorHandler.handleError(error, false, true)
                    // The error is handled first, then an error resource replaces the state.
                    userLiveData.postValue(Resource.error())
                }
            )
    }
    // endregion
}
