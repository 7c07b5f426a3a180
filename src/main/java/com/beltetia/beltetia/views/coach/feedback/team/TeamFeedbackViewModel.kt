/*
 * Loads one team's feedback for a match and saves the coach's edits back through MatchAPI, using
 * RxJava on the IO scheduler with results delivered on the main thread. init must run first: it
 * sets the slugs that every request uses, then starts the load. The loaded feedback goes through
 * the mutator into liveData, and it sets hasPreviousFeedback. That flag later decides whether a
 * save patches or posts, and which one-shot events the view receives afterwards.
 */
package com.beltetia.beltetia.views.coach.feedback.team

import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.ui.extension.handle
import com.beltetia.domain.models.coach.TeamFeedback
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.beltetia.App
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TeamFeedbackViewModel
@Inject constructor(private val matchAPI: MatchAPI) : RxViewModel() {

    // Both slugs are lateinit, so calling postTeamFeedback before init throws on first access.
    private lateinit var matchSlug: String
    private lateinit var teamSlug: String
    val singleLiveEvent = SingleLiveEvent<Event>()
    private val mutator = StateLiveData.Mutator<TeamFeedback>()
    lateinit var saveDisposable: Disposable
    private var notes: String? = null

    val liveData = StateLiveData<TeamFeedback>(mutator)

    // Stays false until the load succeeds, so a save made before the load finishes is sent as a
    // new post.
    private var hasPreviousFeedback = false

    private fun loadData() {
        matchAPI
            .getTeamFeedback(matchSlug, teamSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { teamFeedback ->
                hasPreviousFeedback = teamFeedback.hasFeedback()
                // Passes true when the loaded feedback has no existing entry.
                Tracker.matchTeamFeedbackShown(!teamFeedback.hasFeedback())
            }
            .doOnError {
                it.handleAndDisplay()
            }
            .subscribe(mutator)
            .addTo(disposables)
    }

    private fun onFeedbackSaved() {
        TToast.executeShort(App.context, "✓")
        Tracker.matchTeamFeedbackDone()
        MatchChangedEvent.publish(matchSlug)
        // Only a first-time save sends OnFeedbackSaved, delivered before Finish. Set on the main thread, where the
        // save's result arrives: a second post before the first is delivered would replace it.
        if (!hasPreviousFeedback) singleLiveEvent.value = Event.OnFeedbackSaved(matchSlug, teamSlug)
        singleLiveEvent.value = Event.Finish
    }

    fun init(matchSlug: String, teamSlug: String) {
        this.matchSlug = matchSlug
        this.teamSlug = teamSlug

        // An empty slug is only reported through handle; loadData still runs with the same values.
        if (matchSlug == "" || teamSlug == "") {
            handle(Throwable("teamSlug or matchSlug were invalid: empty"))
        }

        loadData()
    }

    /**
     * Updates the existing feedback if there was one, otherwise posts a new one.
     */
    fun postTeamFeedback(teamFeedback: TeamFeedback) {
        val apiRequest = if (hasPreviousFeedback) {
            matchAPI.patchTeamFeedback(matchSlug, teamSlug, teamFeedback)
        } else {
            matchAPI.postTeamFeedback(matchSlug, teamSlug, teamFeedback)
        }

        // The field is replaced on every call, so it holds only the latest save's subscription.
        saveDisposable = apiRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing chart or value counts as 0, and the sum is still divided by 6. For
                // example, physical 4 and attacking 2 with the rest null gives (4+2)/6 = 1.0.
                val physical = teamFeedback.teamEvaluationChartValues?.physical ?: 0f
                val attacking = teamFeedback.teamEvaluationChartValues?.attacking ?: 0f
                val technical = teamFeedback.teamEvaluationChartValues?.technical ?: 0f
                val tactical = teamFeedback.teamEvaluationChartValues?.tactical ?: 0f
                val defending = teamFeedback.teamEvaluationChartValues?.defending ?: 0f
                val mentality = teamFeedback.teamEvaluationChartValues?.mentality ?: 0f
                val total = (
                    physical +
                        attacking +
                        technical +
                        tactical +
                        defending +
                        mentality
                    ) / 6
                Tracker.matchTeamFeedbackSaved(
                    isNew = !hasPreviousFeedback,
                    notesCharCount = teamFeedback.notes?.length ?: 0,
                    physicalRating = physical,
                    attackingRating = attacking,
                    technicalRating = technical,
                    tacticalRating = tactical,
                    defendingRating = defending,
                    mentalityRating = mentality,
                    averageRating = total,
                    matchSlug = matchSlug
                )
                // Runs after tracking, while hasPreviousFeedback still reflects the load result.
                onFeedbackSaved()
            }, { throwable ->
                throwable.handleAndDisplay()
            })
    }

    // One-shot signals for the view. OnFeedbackSaved carries the slugs of the saved feedback, and
    // Finish is the last event after every successful save.
    sealed class Event {
        class OnFeedbackSaved(
            val matchSlug: String,
            val teamSlug: String
        ) : Event()

        object Finish : Event()
    }
}
