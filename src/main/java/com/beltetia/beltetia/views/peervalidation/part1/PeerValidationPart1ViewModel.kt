/*
 * Loads the user being peer-validated, looked up by the user slug in saved state, and exposes that
 * user as LiveData for the first step's screen. Construction both tracks that the validation was
 * shown, with the origin stored under source, and starts the request. So each new instance sends
 * exactly one shown event and one fetch.
 */
package com.beltetia.beltetia.views.peervalidation.part1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.ui.Tracker
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PeerValidationPart1ViewModel @Inject constructor(
    private val userAPI: UserAPI,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private fun getUserSlug(): String? = savedStateHandle["user_slug"]
    private fun getSource(): Origin? = savedStateHandle["source"]

    private val compositeDisposable = CompositeDisposable()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    init {
        Tracker.coachPeerValidationShown(getSource())
        loadUser()
    }

    private fun loadUser() {
        // The request runs on the IO scheduler and its result arrives on the main thread, which
        // _user.value requires.
        val single = userAPI.getUser(getUserSlug())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe(
            {
                _user.value = it
            }, {
                ErrorHandler.handleError(it, true, true)
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
