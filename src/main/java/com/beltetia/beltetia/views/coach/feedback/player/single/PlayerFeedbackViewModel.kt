/*
 * Loads, creates, edits or deletes a coach's free-text feedback on one player in one match, and
 * hands the result to a screen through LiveData. The screen calls initialize first, which stores
 * the match, team and player slugs that every request reuses and starts the fetch. Later,
 * onSaveButtonClicked picks create, patch or delete from the entered text and from whether the
 * fetched feedback had notes. Each request runs on the IO scheduler, reports back on the main
 * thread and toggles loadingState. A successful change publishes events and sets close to true,
 * and every subscription is held in one CompositeDisposable that is cleared in onCleared.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.coach.PlayerFeedback
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PlayerFeedbackViewModel @Inject constructor(
    private val matchAPI: MatchAPI,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A display-ready copy of the fetched feedback in which every missing value becomes an empty
     * string, so observers never receive null fields.
     */
    data class PlayerFeedbackData(
        val playerPhotoUrl: String,
        val playerFullName: String,
        val playerFirstName: String,
        val feedbackNotes: String,
        val playerPositionName: String
    )

    /**
     * Set only by a successful fetch, and createFeedback posts only when its user is non-null.
     * Saving a new note before the fetch succeeds therefore does nothing.
     */
    private var playerFeedbackData: PlayerFeedback? = null

    private val compositeDisposable = CompositeDisposable()

    private val _playerFeedback = MutableLiveData<PlayerFeedbackData>()
    val playerFeedback: LiveData<PlayerFeedbackData> = _playerFeedback

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private val _close = MutableLiveData<Boolean>()
    val close: LiveData<Boolean> = _close

    private val _matchResultElement = MutableLiveData<MatchResultElement>()
    val matchResultElement: LiveData<MatchResultElement> = _matchResultElement

    /**
     * Stays true until a fetch returns non-empty notes. It chooses between create and patch, and
     * between plain closing and deleting when the text is cleared.
     */
    private var isFirstTime: Boolean = true

    /**
     * Assigned in initialize and passed unchanged to every request below.
     */
    private var matchSlug: String = ""
    private var teamSlug: String = ""
    private var playerSlug: String = ""

    private fun fetchPlayerFeedback() {
        _loadingState.value = true

        val disposable = matchAPI.getPlayerFeedback(matchSlug, teamSlug, playerSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it?.also { feedback ->
                        isFirstTime = feedback.notes.isNullOrEmpty()
                        playerFeedbackData = feedback
                        // Published only when present, so observers keep any earlier value when
                        // the response has none.
                        feedback.matchResultElement?.let {
                            _matchResultElement.value = it
                        }
                        _playerFeedback.value = PlayerFeedbackData(
                            playerPhotoUrl = feedback.user?.profilePicture ?: "",
                            playerFullName = feedback.user?.fullName ?: "",
                            playerFirstName = feedback.user?.firstName ?: "",
                            feedbackNotes = feedback.notes ?: "",
                            playerPositionName = feedback.user?.primaryPosition?.name ?: ""
                        )
                    }
                    _loadingState.value = false
                },
                {
                    _loadingState.value = false
                    ErrorHandler.handleError(it, true, true)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun createFeedback(
        notes: String
    ) {
        // Guard against saving before a fetch has supplied a user; in that case no request is sent
        // and loading is not shown.
        if (playerFeedbackData?.user != null) {
            _loadingState.value = true
            val disposable = matchAPI.postPlayerFeedback(
                matchSlug = matchSlug,
                teamSlug = teamSlug,
                userSlug = playerSlug,
                teamFeedback = PlayerFeedback(
            user = User(userSlug=playerSlug), notes=notes)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { postedData ->
                        TToast.executeShort(App.context, R.string.feedback_saved)
                        MatchChangedEvent.publish(matchSlug)
                        // Success leaves loadingState true and signals close instead of resetting
                        // it.
                        _close.value = true
                        // isNew true marks a creation. The length comes from the notes the server
                        // returned, or 0 when they are absent.
                        trackFeedbackSaved(true, postedData.notes?.length ?: 0)
                    },
                    {
                        _loadingState.value = false
                        ErrorHandler.handleError(it, true, true)
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    private fun deleteFeedback() {
        _loadingState.value = true

        val disposable = matchAPI.deletePlayerFeedback(
            matchSlug = matchSlug,
            teamSlug = teamSlug,
            userSlug = playerSlug
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MatchChangedEvent.publish(matchSlug)
                    _close.value = true
                    // A deletion is tracked with isNew null and length 0.
                    trackFeedbackSaved(null, 0)
                },
                {
                    _loadingState.value = false
                    ErrorHandler.handleError(it, true, true)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun patchFeedback(notes: String) {
        _loadingState.value = true

        val disposable = matchAPI.patchPlayerFeedback(
            matchSlug = matchSlug,
            teamSlug = teamSlug,
            userSlug = playerSlug,
            teamFeedback = PlayerFeedback(user = null, notes = notes)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { patchedData ->
                    TToast.executeShort(App.context, R.string.feedback_saved)
                    // Only the patch path also fires a team-modified event, and it does so before
                    // the match event.
                    TeamModifiedEvent.onTeamModified(teamSlug, null)
                    MatchChangedEvent.publish(matchSlug)
                    _close.value = true
                    trackFeedbackSaved(false, patchedData.notes?.length ?: 0)
                },
                {
                    _loadingState.value = false
                    ErrorHandler.handleError(it, true, true)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun trackFeedbackSaved(isNew: Boolean?, notesLength: Int) {
        Tracker.matchPlayerFeedbackSaved(isNew, notesLength)
    }

    fun initialize(matchSlug: String, teamSlug: String, playerSlug: String, origin: Origin) {
        this.matchSlug = matchSlug
        this.teamSlug = teamSlug
        this.playerSlug = playerSlug
        fetchPlayerFeedback()
        // The view-shown event is tracked as soon as the fetch starts, whatever the fetch's
        // outcome.
        Tracker.matchPlayerFeedbackViewShown(origin)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here stops their callbacks from writing LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * Example: "Good game" with no earlier notes creates, and with earlier notes patches. Empty or
     * null text with earlier notes deletes, and without them sends no request.
     */
    fun onSaveButtonClicked(notes: String?) {
        if (!notes.isNullOrEmpty()) {
            if (isFirstTime) {
                createFeedback(notes)
            } else {
                patchFeedback(notes)
            }
        } else {
            // Nothing exists to delete, so close receives false and no request is made.
            if (isFirstTime) _close.value = false
            else deleteFeedback()
        }
    }
}
