/*
 * Presenter for a screen where a coach rates a team after a match and saves notes. Attaching a
 * view loads any existing feedback, which sets hasPreviousFeedback. That flag then decides the
 * save button state, whether saving uses PATCH or POST, and whether player feedback opens
 * afterwards. Network work runs on the io scheduler and its results come back on the main thread.
 * Detaching the view cancels the pending load.
 */
package com.beltetia.beltetia.views.coach.feedback.team

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.coach.TeamFeedback
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TeamFeedbackPresenter @Inject constructor(
    private val matchSlug: String,
    private val teamSlug: String
) : MvpBasePresenter<TeamFeedbackView>() {

    @Inject
    lateinit var matchAPI: MatchAPI

    private var notes: String? = null
    private var hasPreviousFeedback = false
    lateinit var saveDisposable: Disposable
    private val disposers = CompositeDisposable()

    init {
        // Injection runs before anything else, so matchAPI is already set when attachView first
        // calls loadData.
        Injector.appContextComponent.inject(this)
        // An empty slug is only reported through ErrorHandler, and construction still goes on with
        // it.
        if (matchSlug == "" || teamSlug == "") {
            ErrorHandler.handleError(Throwable("teamSlug or matchSlug were invalid: empty"), false, true)
        }
    }

    override fun attachView(view: TeamFeedbackView?) {
        super.attachView(view)
        // The feedback is fetched again on every attach, so a reattached view is refilled from the
        // server.
        loadData()
    }

    private fun loadData() {
        disposers.add(
            matchAPI.getTeamFeedback(matchSlug = matchSlug, teamSlug = teamSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { feedback -> onTeamFeedbackLoaded(feedback) },
                    { e -> onLoadTeamFeedbackError(e) }
                )
        )
    }

    private fun onFeedbackSaved() {
        TToast.executeShort(App.getContext(), "✓")
        Tracker.matchTeamFeedbackDone()
        MatchChangedEvent.publish(matchSlug)

        // Player feedback opens only after a first-time save; an edit just closes the screen.
        if (!hasPreviousFeedback) {
            view?.showPlayerFeedback(matchSlug = matchSlug, teamSlug = teamSlug)
        }
        view?.close()
    }

    private fun postTeamFeedback(teamFeedback: TeamFeedback) {
        // The choice depends on the loaded state: a save before the load finishes sees false and
        // sends a POST.
        val disposable = when (hasPreviousFeedback) {
            true -> {
                matchAPI.patchTeamFeedback(matchSlug = matchSlug, teamSlug = teamSlug, teamFeedback = teamFeedback)
            }
            false -> {
                matchAPI.postTeamFeedback(matchSlug = matchSlug, teamSlug = teamSlug, teamFeedback = teamFeedback)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feedback -> onTeamFeedbackPosted(teamFeedback, feedback) }, { e -> onPostTeamFeedbackError(e) })
        saveDisposable = disposable
    }

    override fun detachView(retainInstance: Boolean) {
        // clear() rather than dispose() keeps the CompositeDisposable usable for the next attach.
        disposers.clear()
        super.detachView(retainInstance)
    }

    fun onSaveClicked() {
        // A missing view or null notes become an empty string, but the chart values may stay null.
        val notes = view?.notes ?: ""
        val values = view?.radarChart
        postTeamFeedback(TeamFeedback(notes = notes, teamEvaluationChartValues = values))
    }

    private fun onTeamFeedbackLoaded(feedback: TeamFeedback) {
        notes = feedback.notes

        // Feedback already exists if there are notes or a non-empty evaluation chart
        hasPreviousFeedback = if (feedback.notes.isNullOrEmpty()) {
            feedback.teamEvaluationChartValues?.isNull() == false
        } else {
            true
        }

        // The save button starts enabled only when feedback already exists.
        view?.setSaveButtonEnabled(hasPreviousFeedback)
        view?.setSaveButtonText(if (hasPreviousFeedback) App.getLocalizedString(R.string.utility_save_feedback) else App.getLocalizedString(R.string.feedback_team_button_title))
        view?.setTeamEvaluationSliders(feedback.teamEvaluationChartValues)

        feedback.matchResultElement?.source = ViewOrigin.TEAM_FEEDBACK_TEAM_INPUT
        // A missing match result is replaced by an empty element with the same origin, so the view
        // always gets one.
        view?.setMatchResultElement(feedback.matchResultElement ?: MatchResultElement(source = ViewOrigin.TEAM_FEEDBACK_TEAM_INPUT))
        view?.notes = feedback.notes

        Tracker.matchTeamFeedbackShown(!hasPreviousFeedback)
    }

    private fun onLoadTeamFeedbackError(e: Throwable) {
        ErrorHandler.handleError(e, true, true)
    }

    private fun onTeamFeedbackPosted(teamFeedback: TeamFeedback, feedback: TeamFeedback?) {
        // The view is closed before tracking runs. hasPreviousFeedback is not changed here, so
        // isNew reflects the state at load time.
        onFeedbackSaved()

        with(teamFeedback.teamEvaluationChartValues) {
            val physical = this?.physical ?: 0f
            val attacking = this?.attacking ?: 0f
            val technical = this?.technical ?: 0f
            val tactical = this?.tactical ?: 0f
            val defending = this?.defending ?: 0f
            val mentality = this?.mentality ?: 0f
            // Missing values count as 0 but still divide by six: 6,6,6,6,6 and a null mentality
            // give 30/6 = 5.
            val average = (physical + attacking + technical + tactical + defending + mentality) / 6

            Tracker.matchTeamFeedbackSaved(isNew = !hasPreviousFeedback,
                    notesCharCount = teamFeedback.notes?.length ?: 0,
                    physicalRating = physical,
                    attackingRating = attacking,
                    technicalRating = technical,
                    tacticalRating = tactical,
                    defendingRating = defending,
                    mentalityRating = mentality,
                    averageRating = average,
                    matchSlug = matchSlug)
        }
    }

    private fun onPostTeamFeedbackError(e: Throwable) {
        ErrorHandler.handleError(e, true, true)
    }
}
