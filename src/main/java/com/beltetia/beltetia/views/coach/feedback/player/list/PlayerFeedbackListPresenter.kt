/*
 * Loads the per-player feedback list for one match and team, shows it on an attached view, and
 * reports tracking events. Construction injects dependencies, starts the first fetch at once and
 * logs that the list was shown, so a result can arrive while no view is attached. In that case the
 * null-safe view calls do nothing but the list is still cached. That cache backs loadData(false)
 * and the counts reported on save. All subscriptions share one CompositeDisposable that is cleared
 * when the view detaches.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.views.listitems.UserFeedbackListItem
import com.beltetia.ui.Tracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PlayerFeedbackListPresenter @Inject constructor(
    private var matchSlug: String?,
    private var teamSlug: String?,
    origin: Origin
) :
    MvpBasePresenter<PlayerFeedbackListView>() {

    @Inject lateinit var matchAPI: MatchAPI

    private var playerListFeedback: PlayerListFeedback? = null
    private var disposers = CompositeDisposable()

    init {
        // Must run before the fetch below, because matchAPI is lateinit and reading it before
        // injection throws.
        Injector.appContextComponent.inject(this)
        getPlayerFeedbackList()
        Tracker.matchPlayerFeedbackListShown(origin)
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread; a null payload is ignored and
     * errors go to ErrorHandler. Each call adds a new subscription without cancelling earlier
     * ones.
     */
    private fun getPlayerFeedbackList() {
        disposers.add(
            matchAPI.getPlayerListFeedback(matchSlug, teamSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { playerListFeedback ->
                        playerListFeedback?.let {
                            this.playerListFeedback = it
                            view?.showPlayerFeedbackList(it)
                            view?.setMatchResultElement(it.matchResultElement)
                        }
                    },
                    { e -> ErrorHandler.handleError(e, true, true) }
                )
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // clear() rather than dispose() keeps the container usable, so fetches started after a
        // later reattach are not disposed the moment they are added.
        disposers.clear()
        super.detachView(retainInstance)
    }

    /**
     * With forceUpdate the list is fetched again; otherwise the cached list is shown again, which
     * is still null if no fetch has succeeded.
     */
    fun loadData(forceUpdate: Boolean = true) {
        if (forceUpdate) {
            getPlayerFeedbackList()
        } else {
            view?.showPlayerFeedbackList(playerListFeedback)
        }
    }

    fun onSaveButtonClicked() {
        // saveFeedback only computes and reports counts to Tracker before the view closes.
        saveFeedback()
        view?.close()
    }

    private fun saveFeedback() {
        val allPlayers =
            playerListFeedback?.positionGroups?.flatMap { it.players }.orEmpty()
        val countAllPlayers = allPlayers.count()
        // A player counts as having feedback for any status other than NONE.
        val playersThatReceivedFeedback = allPlayers.filter {
            it.feedbackStatus != PlayerListFeedback.FeedbackStatus.NONE
        }
        val countPlayersThatReceivedFeedback = playersThatReceivedFeedback.count()
        // Example: 3 of 12 players gives 3 and 0.25. With no players or nothing loaded the
        // ratio is reported as 0.
        Tracker.matchFeedbackFlowClosed(
            countPlayersThatReceivedFeedback,
            if (countAllPlayers == 0) 0f
            else countPlayersThatReceivedFeedback.toFloat() / countAllPlayers
        )
    }

    fun onItemClick(item: UserFeedbackListItem) {
        // The item's id is passed on as the user slug for the single-player screen.
        view?.startPlayerFeedbackActivity(matchSlug, teamSlug, item.id)
    }
}
