/*
 * Drives the matches question. On attach it either hands the matches to the view or reports an
 * error. When the navigation button is pressed it posts the player slug and the first selected id
 * to the team API. The reply goes back through continueFlow and is logged with a score, while a
 * failure becomes a display message for the view. The one subscription is held so detachView can
 * dispose of it.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Handle state and actions for the *Matches* step in the coach verification flow.
 */
class CoachVerificationMatchesPresenter(private val teamSlug: String, private val userSlug: String?, private val matches: List<MatchResultElement>?) :
    MvpBasePresenter<CoachVerificationMatchesMvpView>() {
    @Inject
    lateinit var teamAPI: TeamAPI

    /**
     * The number of parts the server checks, player and match, used as the divisor for the pass
     * rate.
     */
    private val TOTAL_CAPTCHA_QUESTIONS = 2f

    init {
        Injector.appContextComponent.inject(this)
        Tracker.coachVerificationMatchCaptchaShown()
    }

    // Disposables
    private var postCAPTCHASDisposable: Disposable? = null

    override fun attachView(view: CoachVerificationMatchesMvpView) {
        super.attachView(view)
        // The button stays hidden until the first selection, when onItemSelected shows it.
        view.setNavigationButtonVisible(false)
        // Show items in the view ONLY if list of matches is available.
        if (!matches.isNullOrEmpty()) {
            view.showItems(matches)
        } else {
            view.showError(true, App.getLocalizedString(R.string.error_unknown_message))
        }
    }

    override fun detachView(retainInstance: Boolean) {
        // Disposing here keeps a late reply from calling into a detached view.
        postCAPTCHASDisposable?.dispose()
        super.detachView(retainInstance)
    }

    fun onItemSelected() {
        view?.setNavigationButtonVisible(true)
    }

    /**
     * Let the presenter know about the selected match/matches.
     */
    fun onNavigationButtonClicked() {
        if (view?.selectedItems?.isEmpty() == true) {
            TToast.executeShort(App.getContext(), R.string.error_unknown_message)
            return
        }
        postCAPTCHASelection()
        Tracker.coachVerificationMatchCaptchaAnswered()
    }

    private fun postCAPTCHASelection() {
        view?.setLoading(true)
        view?.setNavigationButtonVisible(false)

        // A blank slug is sent as null rather than as an empty string.
        val playerSlug = if (userSlug.isNullOrBlank()) null else userSlug
        // Only the first selected id is sent, and it is null when nothing is selected.
        val matchId = view?.selectedItemIds?.getOrNull(0)

        postCAPTCHASDisposable = teamAPI.postVerifyCoachCAPTCHAS(teamSlug, TeamAPI.VerifyCoachCAPTCHASSelectionBody(playerSlug, matchId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCaptchaResponse(it) }, { onCaptchaError(it) })
    }

    fun onCaptchaResponse(data: TeamAPI.VerifyCoachCAPTCHASSelectionResponse) {
        view?.setLoading(false)
        view?.setNavigationButtonVisible(true)
        // continueFlow runs before the result is tracked.
        view?.continueFlow(data.verified, data.team)

        val score: Int = (if (data.playerVerified) 1 else 0) + if (data.matchVerified) 1 else 0
        // Example: player verified but match not gives a score of 1 and a pass rate of 1 / 2 =
        // 0.5.
        val passRate: Float = if (score == 0) 0f else score / TOTAL_CAPTCHA_QUESTIONS
        Tracker.coachVerificationCaptchaChecked(
            verified = data.verified,
            playerVerified = data.playerVerified,
            matchVerified = data.matchVerified,
            correctAnswerCount = score,
            correctAnswerRation = passRate
        )
    }

    fun onCaptchaError(e: Throwable) {
        ErrorHandler.handleError(e, false, true)
        view?.setLoading(false)
        view?.setNavigationButtonVisible(true)
        // Passes the error on with show set to true, which the fragment answers by calling
        // onNavigationButtonClicked again.
        view?.showError(true, ErrorHandler.getDisplayErrorMessage(e))
    }
}
