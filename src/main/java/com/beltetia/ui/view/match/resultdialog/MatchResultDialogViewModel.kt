/*
 * Backs the match result dialog, where the user edits the home and away scores on a working copy
 * while the original match stays untouched for comparison. initialize must be called first. It
 * shows whatever copy it has, disables the confirm button, then either enables the button at once
 * or fetches the match on the IO scheduler and continues on the main thread. Every edit
 * republishes the side views and the button label through LiveData. Done either raises the
 * delete-data warning or emits the edited match on completed.
 */
package com.beltetia.ui.view.match.resultdialog

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.domain.utils.MatchUtils
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.awayDisplayName
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.homeDisplayName
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MatchResultDialogViewModel @Inject constructor(
    private val matchInteractor: MatchInteractor,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * One value is built per side. The home flag tells the observer which side it is for, and
     * fallback is the string resource picked for that side.
     */
    data class SideViewData(
        val home: Boolean,
        val score: Int?,
        val teamName: String?,
        @StringRes val fallback: Int
    )

    private val compositeDisposable = CompositeDisposable()

    /**
     * match is the baseline and tempMatch is the copy that gets edited. matchSlug is consulted
     * only while match is null.
     */
    private var match: NewMatch? = null
    private var matchSlug: String? = null

    fun getMatchSlug(): String? {
        return match?.slug ?: matchSlug
    }

    private fun getUserTeamSlug(): String? = match?.userTeamSlug

    private var needCheckReducedResult: Boolean = false
    private var tempMatch: NewMatch? = null

    private val _confirmButtonText = MutableLiveData<Int>()
    val confirmButtonText: LiveData<Int> = _confirmButtonText

    private val _confirmButtonEnabled = MutableLiveData<Boolean>()
    val confirmButtonEnabled: LiveData<Boolean> = _confirmButtonEnabled

    /**
     * Carries the edited copy and two flags. This class only ever emits false for both flags.
     */
    private val _completed = MutableLiveData<Triple<NewMatch, Boolean, Boolean>>()
    val completed: LiveData<Triple<NewMatch, Boolean, Boolean>> = _completed

    private val _sideView = MutableLiveData<SideViewData>()
    val sideView: LiveData<SideViewData> = _sideView

    private val _showDeleteDataWarning = MutableLiveData<Unit>()
    val showDeleteDataWarning: LiveData<Unit> = _showDeleteDataWarning

    private fun loadData() {
        val matchSlug = getMatchSlug()
        val userTeamSlug = getUserTeamSlug()
        // The user team slug comes from match. So initialize("abc", null, false) ends here without
        // a fetch and enables the button with no sides shown.
        if (matchSlug == null || userTeamSlug == null) {
            presentConfirmButton()
            _confirmButtonEnabled.value = true
            return
        }
        // A copy from initialize is reused instead of refetching.
        if (tempMatch != null) {
            presentSides()
            presentConfirmButton()
            _confirmButtonEnabled.value = true
            return
        }
        // Added to compositeDisposable so that onCleared drops the subscription if the dialog goes
        // away mid-request.
        compositeDisposable.add(
            matchInteractor.getMatch(matchSlug, userTeamSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onMatchLoaded, ::handleLoadError)
        )
    }

    private fun onMatchLoaded(match: NewMatch?) {
        this.match = match
        // Replaces the working copy with a fresh copy of the loaded match, so the loaded scores
        // become the starting point.
        tempMatch = match?.copy()
        presentSides()
        presentConfirmButton()
        _confirmButtonEnabled.value = true
    }

    private fun handleLoadError(e: Throwable) {
        // Only errors are reported here. The confirm button stays disabled, because only the
        // success path enables it.
        handle(e)
    }

    private fun presentConfirmButton() {
        val hasValidResult = MatchUtils.hasValidResult(tempMatch)
        // A valid result labels the button utility_next. Otherwise it shows the no-result text.
        val confirmButtonTitle = if (hasValidResult) R.string.utility_next else R.string.match_result_edit_button_no_result

        _confirmButtonText.value = confirmButtonTitle
    }

    private fun presentSides() {
        tempMatch?.let {
            // Emits twice, home then away. Each setValue is delivered at once only to active
            // observers, so an inactive observer ends up seeing just the away side.
            listOf(true, false).forEach { home ->
                val score = if (home) it.homeTeamScore else it.awayTeamScore
                val teamName = if (home) it.homeDisplayName else it.awayDisplayName
                val fallback = if (home) {
                    R.string.match_report_home_name_fallback
                } else {
                    R.string.match_report_away_name_fallback
                }
                _sideView.value = SideViewData(home, score, teamName, fallback)
            }
        }
    }

    fun initialize(matchSlug: String?, match: NewMatch?, needCheckReducedResult: Boolean) {
        this.matchSlug = matchSlug
        this.match = match
        this.needCheckReducedResult = needCheckReducedResult
        this.tempMatch = match?.copy()

        presentSides()
        // Kept disabled until loadData decides whether a fetch is needed.
        _confirmButtonEnabled.value = false
        presentConfirmButton()

        loadData()
    }

    /**
     * After MatchUtils changes one side, the scores are kept both null or both set. For example,
     * if home becomes 1 while away is null, away is set to 0, giving 1–0. If home becomes null,
     * away is cleared too.
     */
    fun modifyScore(home: Boolean, amount: Int) {
        tempMatch?.let {
            MatchUtils.modifyScore(it, home, amount)

            val score = if (home) it.homeTeamScore else it.awayTeamScore
            val otherScore = if (home) it.awayTeamScore else it.homeTeamScore

            if (score == null) {
                MatchUtils.setScore(it, !home, null) // if one side goes null, also set other side to null
            } else if (otherScore == null) {
                MatchUtils.setScore(it, !home, 0) // if side isn't null but other is the other should be 0
            }
        }
        // Republishes even when tempMatch is null, which leaves the views unchanged and the label
        // at the no-result text unless hasValidResult accepts null.
        presentSides()
        presentConfirmButton()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onConfirmClicked() {
        tempMatch?.let {
            _completed.value = Triple(it, false, false)
        } ?: run {
            // With no working copy, the error is shown and completed is not emitted.
            handleAndDisplay(NullPointerException("tempMatch was null"))
        }
    }

    fun onDoneClicked() {
        // The warning is raised only when the caller asked for the check and resultReduced
        // compares the original match with the edited copy. Otherwise the edit completes directly.
        if (needCheckReducedResult && MatchUtils.resultReduced(match, tempMatch)) {
            _showDeleteDataWarning.value = Unit
        } else {
            onConfirmClicked()
        }
    }

    fun trackCancelEvent() {
        tempMatch?.let {
            // Reports only whether the home score was set at the time of cancelling.
            Tracker.matchResultInputCancelled(it.homeTeamScore != null)
        }
    }
}
