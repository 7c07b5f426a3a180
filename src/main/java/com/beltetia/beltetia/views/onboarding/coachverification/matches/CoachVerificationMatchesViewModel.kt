/*
 * Runs a coach verification step: the user picks one match from a list, and the server checks that
 * pick. initialize publishes the matches or an error flag. onItemSelected keeps only the latest
 * pick and shows the navigation button, and onNavigationButtonClicked sends that pick along with
 * the team and user slugs. mapCaptchaResponse scores the reply, tracks it, and then either joins
 * the team or yields VerificationFailed; the result reaches the screen through continueFlow. While
 * a request runs, isLoading is true and the navigation button is hidden, and both are restored on
 * success and on error.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.interactor.VerifyCoachCAPTCHASSelectionResponse
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CoachVerificationMatchesViewModel @Inject constructor(
    private val teamInteractor: TeamInteractor,
    private val meInteractor: MeInteractor
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val _matches = MutableLiveData<List<MatchResultElement>>()
    val matches: LiveData<List<MatchResultElement>> get() = _matches

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> get() = _showError

    private val _navigationButtonVisible = MutableLiveData<Boolean>()
    val navigationButtonVisible: LiveData<Boolean> get() = _navigationButtonVisible

    private val _continueFlow = MutableLiveData<JoinResult>()
    val continueFlow: LiveData<JoinResult> get() = _continueFlow

    /**
     * Holds at most one entry, because onItemSelected clears the list before adding. That entry
     * may itself be null.
     */
    private var selectedMatches = mutableListOf<MatchResultElement?>()

    init {
        // Tracks that the screen was shown, and starts with the navigation button hidden until a
        // match is picked.
        Tracker.coachVerificationMatchCaptchaShown()

        _navigationButtonVisible.value = false
    }

    private fun getSelectedMatchIds(): List<String?> {
        // Reads the slug from each selection's data. A null selection or null data gives a null
        // id.
        return selectedMatches.map { (it?.data as MatchResultElement.Data?)?.slug }
    }

    private fun joinTeam(team: Team): Single<JoinResult.Team> {
        return meInteractor.postTeam(TeamBody(team.slug), true, null, false)
    }

    private fun postCAPTCHASelection(teamSlug: String, userSlug: String?) {
        _isLoading.value = true
        _navigationButtonVisible.value = false

        // A null or blank user slug is sent as null, and only the first selected match id is sent.
        teamInteractor.postVerifyCoachCAPTCHAS(
            teamSlug,
            userSlug.takeIf { it?.isNotBlank() ?: false },
            getSelectedMatchIds().firstOrNull(),
        ).flatMap { captchaResponse ->
            mapCaptchaResponse(captchaResponse)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _isLoading.value = false
                _navigationButtonVisible.value = true

                _continueFlow.value = result
            }, { throwable ->
                throwable.display()

                _isLoading.value = false
                _navigationButtonVisible.value = true

                _showError.value = true
            }).let { compositeDisposable.add(it) }
    }

    private fun mapCaptchaResponse(captchaResponse: VerifyCoachCAPTCHASSelectionResponse): Single<out JoinResult> {
        var correctAnswers = 0
        if (captchaResponse.playerVerified) {
            correctAnswers++
        }

        if (captchaResponse.matchVerified) {
            correctAnswers++
        }

        // Each verified answer adds one point, and the total is divided by
        // TOTAL_CAPTCHA_QUESTIONS. One correct answer gives 1 / 2.0f = 0.5f, and two give 1.0f.
        val percentage = if (correctAnswers == 0) {
            0.0f
        } else {
            correctAnswers / TOTAL_CAPTCHA_QUESTIONS
        }

        Tracker.coachVerificationCaptchaChecked(
            verified = captchaResponse.verified,
            playerVerified = captchaResponse.playerVerified,
            matchVerified = captchaResponse.matchVerified,
            correctAnswerCount = correctAnswers,
            correctAnswerRation = percentage,
        )

        // Only a fully verified reply leads to joining the team. Any other reply continues with
        // VerificationFailed and makes no further call.
        return if (captchaResponse.verified) {
            joinTeam(captchaResponse.team)
        } else {
            Single.just(JoinResult.VerificationFailed)
        }
    }

    fun initialize(matches: List<MatchResultElement>) {
        // An empty list never reaches matches; the screen gets showError instead.
        if (matches.isNotEmpty()) {
            _matches.value = matches
        } else {
            _showError.value = true
        }
    }

    public override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    fun onItemSelected(matchElement: MatchResultElement?) {
        selectedMatches.clear()
        selectedMatches.add(matchElement)

        _navigationButtonVisible.value = true
    }

    fun onNavigationButtonClicked(teamSlug: String, userSlug: String?) {
        // Guards against a click before any match has been picked. The error is displayed and no
        // request is sent.
        if (selectedMatches.isEmpty()) {
            RuntimeException().display()
            return
        }

        postCAPTCHASelection(teamSlug, userSlug)

        Tracker.coachVerificationMatchCaptchaAnswered()
    }

    companion object {
        /**
         * This is a Float so that the percentage division keeps its fraction rather than using
         * integer division.
         */
        private const val TOTAL_CAPTCHA_QUESTIONS = 2.0f
    }
}
