/*
 * Loads the coach verification data for one team and drives the fragment's state. attachView hides
 * the button and starts loadData. The request runs on the io scheduler and reports back on the
 * main thread. A successful load stores the matches, tags each with the onboarding origin and
 * passes the users to the view. onNavigationButtonClicked checks the selection against those
 * stored matches and then continues the flow with the first selected user's slug.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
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

class CoachVerificationPlayersPresenter(private val teamSlug: String): MvpBasePresenter<CoachVerificationPlayersMvpView>() {
    @Inject lateinit var teamAPI: TeamAPI
    private var getCAPTCHASdisposable: Disposable? = null
    private lateinit var matches: List<MatchResultElement>


    init {
        // Injection must run before loadData, which uses teamAPI.
        Injector.getAppContextComponent().inject(this)
        Tracker.coachVerificationTeamCaptchaShown()
    }

    override fun attachView(view: CoachVerificationPlayersMvpView) {
        super.attachView(view)
        view.setNavigationButtonVisible(false)
        view.setLoading(false)

        loadData()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // Disposing stops the pending request's callbacks from running after the view is gone.
        getCAPTCHASdisposable?.dispose()
    }

    fun loadData() {
        // Clears any error, shows loading and hides the button before each request, including
        // retries from the error button.
        view?.showError(false, null)
        view?.setLoading(true)
        view?.setNavigationButtonVisible(false)

        getCAPTCHASdisposable = teamAPI.getVerifyCoachCAPTCHAS(teamSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onCaptchasLoaded, this::onCaptchasLoadFailed)
    }

    fun onItemSelected() {
        view?.setNavigationButtonVisible(true)
    }

    fun onNavigationButtonClicked() {
        // A choice is required only when matches came back: with 3 matches and nothing selected, a
        // toast appears and nothing else happens. With no matches, the flow continues with a null
        // slug.
        if (matches.size > 0 && view?.selectedItems?.size == 0) {
            TToast.execute(App.getContext(), R.string.error_unknown_retry)
            return
        }

        // A null view gives -1, which leads to a null slug.
        val selectedItems = view?.selectedItems?.size ?: -1
        val selectedUserSlug = if (selectedItems > 0) view?.selectedItems?.get(0)?.slug else null
        view?.continueFlow(selectedUserSlug, matches)

        Tracker.coachVerificationPlayerCaptchaAnswered()
    }

    private fun onCaptchasLoaded(teamCaptchas: TeamAPI.VerifyCoachCAPTCHAS) {
        // Matches are stored before showItems, so the navigation check can see them as soon as
        // items are tappable.
        matches = teamCaptchas.matches
        for (match in matches) {
            match.source = ViewOrigin.ONBOARDING
        }
        view?.showItems(teamCaptchas.users)
        view?.setLoading(false)
    }

    private fun onCaptchasLoadFailed(error: Throwable) {
        ErrorHandler.handleError(error, false, true)
        view?.setLoading(false)
        // Loading is cleared before the error is shown, and the view reacts by going on through
        // onNavigationButtonClicked.
        view?.showError(true, ErrorHandler.getDisplayErrorMessage(error))
    }
}
