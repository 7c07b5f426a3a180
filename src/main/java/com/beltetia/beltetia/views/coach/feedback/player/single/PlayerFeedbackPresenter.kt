/*
 * Loads one player's feedback for a match and team when the presenter is built, shows it in the
 * view, and on save turns the coach's notes into a create, update or delete request, or a plain
 * close. Every request runs on the io scheduler, is delivered on the Android main thread and is
 * held in one CompositeDisposable. The isFirstTime flag, set from the loaded notes, links loading
 * to saving. Each success publishes a match change, closes the view and reports the save to
 * Tracker, while each failure ends the loading state and passes the error to ErrorHandler.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.coach.PlayerFeedback
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The three slugs pick the feedback in every MatchAPI call; origin is used only for the tracking
 * call in init.
 */
class PlayerFeedbackPresenter @Inject constructor(private val matchSlug: String, private val teamSlug: String, private val playerSlug: String, origin: Origin) : MvpBasePresenter<PlayerFeedbackView>() {
    /**
     * Filled by the inject call in init before getPlayerFeedback reads it.
     */
    @Inject
    lateinit var matchAPI: MatchAPI

    private var playerFeedback: PlayerFeedback? = null

    private var disposers: CompositeDisposable = CompositeDisposable()
    /**
     * Stays true if the load fails or returns null, so a later save with notes posts new feedback.
     */
    private var isFirstTime: Boolean = true

    init {
        // Must come before getPlayerFeedback, as reading the lateinit matchAPI first would throw.
        Injector.appContextComponent.inject(this)

        getPlayerFeedback()
        Tracker.matchPlayerFeedbackViewShown(origin)
    }

    private fun createFeedback(notes: String) {
        view?.showLoadingState(true)
        // Only the player slug and the notes are sent, so no loaded feedback is needed.
        disposers.add(matchAPI.postPlayerFeedback(matchSlug, teamSlug, playerSlug, PlayerFeedback(user = User(userSlug = playerSlug), notes = notes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCreateSucceeded(it) },
                { onCreateFailed(it) }
            ))
    }

    private fun deleteFeedback() {
        view?.showLoadingState(true)
        disposers.add(matchAPI.deletePlayerFeedback(matchSlug, teamSlug, playerSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDeleteSucceeded() },
                { onDeleteFailed(it) }
            ))
    }

    private fun getPlayerFeedback() {
        view?.showLoadingState(true)
        disposers.add(matchAPI.getPlayerFeedback(matchSlug, teamSlug, playerSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLoadSucceeded(it) },
                { onLoadFailed(it) }
            ))
    }

    private fun patchFeedback(notes: String) {
        view?.showLoadingState(true)
        // user is null so only the notes are sent as the change.
        disposers.add(matchAPI.patchPlayerFeedback(matchSlug, teamSlug, playerSlug, PlayerFeedback(user = null, notes = notes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPatchSucceeded(it) },
                { onPatchFailed(it) }
            ))
    }

    override fun detachView(retainInstance: Boolean) {
        // clear cancels pending requests so no callback reaches a detached view, yet keeps the
        // container usable for later requests, unlike dispose.
        disposers.clear()
        super.detachView(retainInstance)
    }

    private fun onDeleteSucceeded() {
        MatchChangedEvent.publish(matchSlug)
        view?.close(true)

        // null marks a delete, neither new nor edited, with length 0 as no notes remain.
        trackFeedbackSaved(null, 0)
    }

    private fun onDeleteFailed(e: Throwable) {
        view?.showLoadingState(false)
        ErrorHandler.handleError(e, true, true)
    }

    private fun onLoadSucceeded(playerFeedback: PlayerFeedback?) {
        // A null body leaves the stored feedback and isFirstTime unchanged.
        playerFeedback ?: return

        // Feedback without notes counts as not yet written
        this.isFirstTime = playerFeedback.notes.isNullOrEmpty()
        this.playerFeedback = playerFeedback

        playerFeedback.matchResultElement?.let { view?.setMatchResultElement(it) }
        // Missing fields are passed as empty strings.
        view?.showPlayerFeedback(
            playerPhotoUrl = playerFeedback.user?.profilePicture ?: "",
            playerFullName = playerFeedback.user?.fullName ?: "",
            playerFirstName = playerFeedback.user?.firstName ?: "",
            feedbackNotes = playerFeedback.notes ?: "",
            playerPositionName = playerFeedback.user?.primaryPosition?.name ?: ""
        )
    }

    private fun onLoadFailed(e: Throwable) {
        view?.showLoadingState(false)
        ErrorHandler.handleError(e, true, true)
    }

    private fun onCreateSucceeded(playerFeedback: PlayerFeedback) {
        TToast.executeShort(App.context, R.string.utility_sent)
        MatchChangedEvent.publish(matchSlug)
        view?.close(true)

        trackFeedbackSaved(true, playerFeedback.notes?.length ?: 0)
    }

    private fun onCreateFailed(e: Throwable) {
        view?.showLoadingState(false)
        ErrorHandler.handleError(e, true, true)
    }

    private fun onPatchSucceeded(playerFeedback: PlayerFeedback) {
        TToast.executeShort(App.context, R.string.utility_sent)
        // Only an update also signals a team change; create and delete publish just the match
        // change.
        TeamModifiedEvent.onTeamModified(teamSlug, null)
        MatchChangedEvent.publish(matchSlug)
        view?.close(true)

        trackFeedbackSaved(false, playerFeedback.notes?.length ?: 0)
    }

    private fun onPatchFailed(e: Throwable) {
        view?.showLoadingState(false)
        ErrorHandler.handleError(e, true, true)
    }

    /**
     * If loaded notes were "Great game", isFirstTime is false, so saving "" deletes and saving
     * "Well done" patches; with no prior notes, "" closes with close(false) and sends nothing,
     * while "Well done" posts.
     */
    fun onSaveButtonClicked(notes: String?) {
        if (notes.isNullOrEmpty()) {
            if (isFirstTime) {
                view?.close(false)
            } else {
                deleteFeedback()
            }
        } else {
            if (isFirstTime) {
                createFeedback(notes)
            } else {
                patchFeedback(notes)
            }
        }
    }

    /**
     * isNew is true for create, false for patch and null for delete.
     */
    private fun trackFeedbackSaved(isNew: Boolean?, notesLength: Int) {
        Tracker.matchPlayerFeedbackSaved(isNew, notesLength)
    }
}
