/*
 * Keeps the latest typed text, publishes whether sending is allowed, and on send posts either
 * general feedback through userAPI or a player report through reportPlayer. On success it fires
 * doneAction and shows a toast. Services are injected in init, so they are ready before any
 * handler runs. One request subscription is held in disposable and released in onCleared.
 */
package com.beltetia.beltetia.views.support.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.service.TeamApiImpl
import com.beltetia.data.service.UserAPIImpl
import com.beltetia.domain.interactor.ReportPlayer
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.utils.TToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SupportFeedbackViewModel(private val feedbackType: SupportFeedbackType) : ViewModel() {
    // #### Services #### //
    @Inject lateinit var teamAPI: TeamApiImpl
    @Inject lateinit var userAPI: UserAPIImpl

    // #### Use cases #### //
    @Inject lateinit var reportPlayer: ReportPlayer

    // #### Properties #### //
    val sendEnabledState = MutableLiveData<Boolean>()
    /**
     * Completion signal; call() fires it without a value, and the fragment ignores the payload.
     */
    val doneAction = SingleLiveEvent<Boolean?>()
    private var feedbackString: String = ""
    /**
     * Holds only the most recent request, so a second send replaces the reference and only that
     * one is disposed in onCleared.
     */
    private var disposable: Disposable? = null

    // #### Lifecycle #### //
    init {
        Injector.getAppContextComponent().inject(this)
    }

    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
    }

    // #### Reports #### //
    private fun postGeneralFeedback() {
        // Empty text sends nothing, which repeats the guard the fragment applies to taps.
        if (feedbackString.isEmpty()) return

        // No observeOn is applied here, so the callbacks run on whichever thread postFeedback
        // delivers on.
        disposable = userAPI
            .postFeedback(feedbackString)
            .subscribe(
                {
                    Tracker.supportFeedbackSubmitted()
                    doneAction.call()
                    TToast.executeShort(App.context, R.string.utility_sent)
                },
                { it.handle() }
            )
    }

    private fun postReportPlayerFeedback(feedback: SupportFeedbackType.ReportPlayer) {
        if (feedbackString.isEmpty()) return

        val slug = feedback.user.slug
        val teamId = feedback.user.team?.id
        // error() throws IllegalStateException from within the tap handler when the reported user
        // has no team, before any request is made.
        if (teamId == null) error("No team")
        val matchId = feedback.matchId
        val source = feedback.source
        // Only two options map to a report type; any other SupportOption throws before anything is
        // sent.
        val type = when (feedback.supportOption) {
            SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE -> ReportPlayer.Type.TEAM_MEMBERSHIP
            SupportOption.REPORT_PLAYER_OTHER -> ReportPlayer.Type.OTHER
            else -> throw RuntimeException("Type not supported")
        }

        // Results are moved to the main thread before doneAction and the toast run.
        disposable = reportPlayer
            .reportPlayer(
                ReportPlayer.Params(
                    userId = slug,
                    teamId = teamId,
                    matchId = matchId,
                    source = source,
                    message = feedbackString,
                    type = type,
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    doneAction.call()
                    TToast.executeShort(App.context, R.string.utility_sent)
                },
                { it.handleAndDisplay() },
            )
    }

    // #### Handlers #### //
    fun onFeedbackChanged(feedbackString: String) {
        // Any non-empty text enables sending, whitespace included. postValue delivers the value on
        // the main thread later, not immediately.
        this.feedbackString = feedbackString
        sendEnabledState.postValue(feedbackString.isNotEmpty())
    }

    fun onSendTapped() {
        // SupportFeedbackType is sealed, so this when covers every case without an else branch.
        when (val type = feedbackType) {
            SupportFeedbackType.GeneralFeedback -> postGeneralFeedback()
            is SupportFeedbackType.ReportPlayer -> postReportPlayerFeedback(type)
        }
    }
}
