/*
 * Drives a dialog where the user sets a match's home and away scores before confirming. The
 * presenter keeps the match as given in match and edits a copy held in tempMatch, so the two can
 * be compared when the user finishes. Attaching a view renders both sides and the confirm button,
 * then loadData either fetches the match through MatchInteractor or reuses the copy it already
 * holds. Each score change goes through modifyScore and re-renders both sides and the button.
 * onDoneClicked may show a warning before onConfirmClicked hands tempMatch back to the view.
 */
package com.beltetia.ui.view.match.resultdialog

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.domain.utils.MatchUtils
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.getAwayDisplayName
import com.beltetia.ui.extension.getHomeDisplayName
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.injection.UiInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MatchResultDialogPresenter(
    private val matchSlug: String?,
    private var match: NewMatch?,
    private val needCheckReducedResult: Boolean,
) :
    MvpBasePresenter<MatchResultDialogMvpView>() {

    /**
     * Filled by the injector in the init block; loadData needs it set before any fetch.
     */
    @Inject
    lateinit var matchInteractor: MatchInteractor

    init {
        @Suppress("UNCHECKED_CAST")
        (UiInjector.injectors[MatchResultDialogPresenter::class.java] as UiInjector.Injector<MatchResultDialogPresenter>).inject(this)
    }

    /**
     * Working copy that the score buttons change; match stays as loaded so resultReduced can
     * compare the old result with the new one.
     */
    private var tempMatch: NewMatch? = match?.copy()

    private val disposables = CompositeDisposable()

    override fun attachView(view: MatchResultDialogMvpView) {
        super.attachView(view)

        presentSides()
        // The button stays disabled until loadData either has a match to show or knows it cannot
        // fetch one.
        view.setConfirmButtonEnabled(false)
        presentConfirmButton()
        loadData()
    }

    override fun detachView(retainInstance: Boolean) {
        // clear rather than dispose, so the same container can take new subscriptions if a view
        // attaches again later.
        disposables.clear()
        super.detachView(retainInstance)
    }

    private fun loadData() {
        val slug = this.getMatchSlug()
        val userTeamSlug = getUserTeamSlug()
        // Without a match slug or a team slug nothing can be fetched, so the dialog is left usable
        // with whatever it already has.
        if (slug == null || userTeamSlug == null) {
            presentConfirmButton()
            view?.setConfirmButtonEnabled(true)
            return
        }
        val tempMatch = this.tempMatch
        if (tempMatch == null) {
            val disposable = matchInteractor.getMatch(
                slug,
                teamIdentifier = userTeamSlug,
            )
                .subscribe(
                    { match ->
                        this.match = match
                        // The fetched match becomes the new baseline, and its copy becomes the
                        // editable state.
                        this.tempMatch = match?.copy()
                        presentSides()
                        presentConfirmButton()
                        view?.setConfirmButtonEnabled(true)
                    },
                    ::handle,
                )
            disposables.add(disposable)
        } else {
            presentSides()
            presentConfirmButton()
            view?.setConfirmButtonEnabled(true)
        }
    }

    fun getMatchSlug(): String? {
        return match?.slug ?: matchSlug
    }

    private fun getUserTeamSlug(): String? {
        return this.match?.userTeamSlug
    }

    private fun presentConfirmButton() {
        val message = when {
            MatchUtils.hasValidResult(this.tempMatch) -> R.string.utility_next
            else -> R.string.match_result_edit_button_no_result
        }
        view?.setConfirmButtonText(message)
    }

    private fun presentSides() {
        val tempMatch = this.tempMatch ?: return
        listOf(true, false).forEach { homeTeam ->
            val score = if (homeTeam) tempMatch.homeTeamScore else tempMatch.awayTeamScore
            val name = if (homeTeam) tempMatch.getHomeDisplayName() else tempMatch.getAwayDisplayName()
            val fallbackName = if (homeTeam) R.string.match_report_home_name_fallback else R.string.match_report_away_name_fallback
            view?.setSideView(homeTeam, score, name, fallbackName)
        }
    }

    internal fun modifyScore(homeTeam: Boolean, difference: Int) {
        val tempMatch = this.tempMatch
        if (tempMatch != null) {
            MatchUtils.modifyScore(tempMatch, homeTeam, difference)

            val currentTeamScore = if (homeTeam) tempMatch.homeTeamScore else tempMatch.awayTeamScore
            val otherTeamScore = if (homeTeam) tempMatch.awayTeamScore else tempMatch.homeTeamScore
            // Keeps both scores set or both unset: with home at 1 and away null, away becomes 0;
            // if the changed side ends up null, the other side is cleared too.
            if (currentTeamScore == null) {
                MatchUtils.setScore(tempMatch, !homeTeam, null)
            } else if (otherTeamScore == null) {
                MatchUtils.setScore(tempMatch, !homeTeam, 0)
            }
        }

        presentSides()
        presentConfirmButton()
    }

    internal fun onConfirmClicked() {
        // Hands the edited copy back to the view and reports that this presenter neither updated
        // nor saved the match.
        tempMatch?.let { view?.onCompleted(it, matchUpdated = false, savedToAPI = false) } ?: run {
            handleAndDisplay(NullPointerException("tempMatch was null"))
        }
    }

    internal fun onDoneClicked() {
        // When the caller asks for the check, a result lower than the stored one shows a warning
        // first instead of confirming.
        if (needCheckReducedResult && MatchUtils.resultReduced(match, tempMatch)) {
            view?.showDeleteDataWarning()
        } else {
            onConfirmClicked()
        }
    }

    internal fun trackCancelEvent() {
        tempMatch?.let { Tracker.matchResultInputCancelled(hasResult = it.homeTeamScore != null) }
    }
}
