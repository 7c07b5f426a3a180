/*
 * Runs a two-step coach peer-validation flow. Step 1 sends a yes/no answer about whether the user
 * is the team's coach to the team API, using the team and user slugs from the saved state. Step 2
 * records an alternative role. A positive step-1 answer ends the flow at once, while a negative
 * one emits showStep2 so the screen can ask for a role. Step 2 only tracks the choice and
 * finishes, with no network call. Both endings show a thanks toast and emit requestFinish. All
 * subscriptions share one CompositeDisposable that is cleared with the ViewModel.
 */
package com.beltetia.beltetia.views.peervalidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.beltetia.App
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class PeerValidationViewModel @Inject constructor(
    private val teamAPI: TeamAPI,
    val savedStateHandle: SavedStateHandle,
) : ViewModel(),
    PeerValidationInterface {
    /**
     * The slugs are read from saved state on every call, not cached, so a missing slug reaches
     * validateCoach as null.
     */
    private fun getTeamSlug(): String? = savedStateHandle["team_slug"]
    private fun getUserSlug(): String? = savedStateHandle["user_slug"]

    private val compositeDisposable = CompositeDisposable()

    private val _showStep2 = MutableLiveData<Unit>()
    val showStep2: LiveData<Unit> = _showStep2

    private val _requestFinish = MutableLiveData<Unit>()
    val requestFinish: LiveData<Unit> = _requestFinish

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private fun onCompleted() {
        TToast.executeShort(App.context, R.string.utility_thanks)
        _requestFinish.value = Unit
    }

    /**
     * A failed request is passed to ErrorHandler with both flags set, and neither step-2 nor
     * finish is emitted, so the user stays on step 1.
     */
    private fun handleStep1Error(e: Throwable) {
        ErrorHandler.handleError(e, true, true)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    override fun onStep1Answered(
        validatedCoach: Boolean,
    ) {
        Tracker.coachPeerValidationSelected(validatedCoach)
        val body = TeamAPI.VerifyCoachPeerValidationBody(validatedCoach)
        val single = teamAPI.validateCoach(getTeamSlug(), getUserSlug(), body)
            .compose(ApiScheduler.completableSchedulers())
        val disposable = single
            .subscribe(
                {
                    if (validatedCoach) {
                        onCompleted()
                    } else {
                        _showStep2.value = Unit
                    }
                }, { handleStep1Error(it) }
            )
        compositeDisposable.add(disposable)
    }

    override fun onStep2Answered(role: String?) {
        Tracker.coachPeerValidationAlternativeRoleSelected(role)
        onCompleted()
    }
}
