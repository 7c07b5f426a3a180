/*
 * Fetches a team's verification data, exposes the players, loading, error and button state as
 * LiveData, and emits a result once the coach picks a player and continues. loadData runs the
 * request on the IO scheduler and writes users and matches on the main thread. onItemSelected
 * keeps one chosen user and reveals the navigation button. onNavigationButtonClicked checks that
 * choice against the loaded matches before publishing continueFlow. Request subscriptions are held
 * until onCleared drops them.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CoachVerificationPlayersViewModel @Inject constructor(
    private val teamAPI: TeamAPI,
) : ViewModel() {

    /**
     * Holds every request subscription so onCleared can dispose them together when the ViewModel
     * goes away.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned only when a load succeeds, and onNavigationButtonClicked reads it, so a successful
     * loadData must come before that call.
     */
    private lateinit var matches: List<MatchResultElement>

    private val _users = MutableLiveData<List<User>>()
    val users: LiveData<List<User>> = _users

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> = _showError

    private val _navigationButtonVisible = MutableLiveData<Boolean>()
    val navigationButtonVisible: LiveData<Boolean> = _navigationButtonVisible

    private val _continueFlow = MutableLiveData<CoachVerificationPlayersResult>()
    val continueFlow: LiveData<CoachVerificationPlayersResult?> = _continueFlow

    /**
     * Never holds more than one user, because onItemSelected clears it before adding.
     */
    private val selectedUsers = mutableListOf<User>()

    init {
        Tracker.coachVerificationTeamCaptchaShown()

        // The button stays hidden until a player is selected.
        _navigationButtonVisible.value = false
        _isLoading.value = false
    }

    public override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    fun loadData(teamSlug: String) {
        // A retry clears the earlier error flag and hides the button again until the next
        // selection.
        _showError.value = false
        _isLoading.value = true
        _navigationButtonVisible.value = false

        val disposable = teamAPI
            .getVerifyCoachCAPTCHAS(teamSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ captchas ->
                matches = captchas.matches
                // Tags each match with the onboarding origin, and these same objects are later
                // passed on as answeredMatches.
                matches.forEach { it.source = ViewOrigin.ONBOARDING }
                // A missing user list is published as an empty list, so observers always receive a
                // non-null list.
                _users.value = captchas.users ?: emptyList()

                _isLoading.value = false
            }, {
                // On failure, loading is switched off and showError is raised so the screen can
                // offer a retry.
                ErrorHandler.handleError(it, false, true)
                _isLoading.value = false
                _showError.value = true
            })

        compositeDisposable.add(disposable)
    }

    fun onItemSelected(user: User) {
        // A new pick replaces the previous one, so only a single selection exists.
        selectedUsers.clear()

        selectedUsers.add(user)
        _navigationButtonVisible.value = true
    }

    fun onNavigationButtonClicked(teamSlug: String) {
        // A player must be picked whenever there are matches to verify against
        if (matches.isNotEmpty() && selectedUsers.isEmpty()) {
            // Shows a toast and returns without emitting a result or tracking an answer.
            TToast.execute(App.context, R.string.coach_verification_players_select_player_error)
            return
        }

        // Null only when nothing was selected, which the check above allows only when matches is
        // empty. For example, zero matches and no pick gives a result with a null userSlug.
        val userSlug = selectedUsers.firstOrNull()?.slug
        _continueFlow.value = CoachVerificationPlayersResult(
            teamSlug = teamSlug,
            userSlug = userSlug,
            matches = matches,
        )
        // Tracked only after a result has been emitted.
        Tracker.coachVerificationPlayerCaptchaAnswered()
    }

}
