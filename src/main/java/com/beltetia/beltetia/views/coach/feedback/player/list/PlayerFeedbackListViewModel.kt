/*
 * Loads the per-player feedback list for one match and team through MatchAPI and exposes it to the
 * screen as LiveData, along with navigation and close events. initialize must be called first,
 * because it stores the match and team slugs that every fetch and item click reuses. Each
 * successful fetch is cached, so loadData(false) can publish it again without a network call. The
 * same cache supplies the completion figures tracked when saving closes the flow.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.listitems.UserFeedbackListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PlayerFeedbackListViewModel @Inject constructor(
    private val matchAPI: MatchAPI,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var matchSlug: String? = null
    private var teamSlug: String? = null
    /**
     * Holds the last non-null response and stays null until a fetch succeeds, so loadData(false)
     * before that publishes null.
     */
    private var playerListFeedbackData: PlayerListFeedback? = null
    private val compositeDisposable = CompositeDisposable()

    private val _playerListFeedback = MutableLiveData<PlayerListFeedback>()
    val playerListFeedback: LiveData<PlayerListFeedback> = _playerListFeedback

    /**
     * Carries matchSlug, teamSlug and the clicked item's id, in that order.
     */
    private val _startPlayerFeedbackActivity = MutableLiveData<Triple<String?, String?, String?>>()
    val startPlayerFeedbackActivity: LiveData<Triple<String?, String?, String?>> = _startPlayerFeedbackActivity

    private val _close = MutableLiveData<Unit>()
    val close: LiveData<Unit> = _close

    private val _matchResultElement: MutableLiveData<MatchResultElement?> = MutableLiveData<MatchResultElement?>()
    val matchResultElement: LiveData<MatchResultElement?> = _matchResultElement

    private fun getPlayerFeedbackList() {
        // The request runs on the io scheduler and results arrive on the main thread, where
        // LiveData values can be set directly. A null result is ignored and earlier values stay.
        // Errors go to ErrorHandler.
        val disposable = matchAPI.getPlayerListFeedback(matchSlug, teamSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ playerListFeedback ->
                if (playerListFeedback != null) {
                    playerListFeedbackData = playerListFeedback
                    _playerListFeedback.value = playerListFeedback
                    _matchResultElement.value = playerListFeedback.matchResultElement
                }
            }, { error ->
                ErrorHandler.handleError(error, true, true)
            })

        compositeDisposable.add(disposable)
    }

    private fun saveFeedback() {
        // Completion counts players across all position groups, and any status other than NONE
        // counts as done. For example, 4 players with 3 done gives progress 0.75. With no data or
        // no players, progress is 0 instead of a division by zero.
        val positionGroups = playerListFeedbackData?.positionGroups ?: emptyList()
        val allFeedbacks = positionGroups.flatMap { it.players }
        val feedbackCount = allFeedbacks.size
        val completedCount = allFeedbacks.filter { it.feedbackStatus != PlayerListFeedback.FeedbackStatus.NONE }.size
        val progress = if (feedbackCount > 0) completedCount.toFloat() / feedbackCount else 0f

        Tracker.matchFeedbackFlowClosed(completedCount, progress)
    }

    fun initialize(matchSlug: String?, teamSlug: String?, origin: Origin) {
        this.matchSlug = matchSlug
        this.teamSlug = teamSlug
        getPlayerFeedbackList()
        Tracker.matchPlayerFeedbackListShown(origin)
    }

    /**
     * True fetches again; false only republishes the cached response.
     */
    fun loadData(forceUpdate: Boolean = true) {
        if (forceUpdate) {
            getPlayerFeedbackList()
        } else {
            _playerListFeedback.value = playerListFeedbackData
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks no longer set LiveData after the ViewModel
        // is cleared.
        compositeDisposable.clear()
    }

    fun onItemClick(item: UserFeedbackListItem) {
        _startPlayerFeedbackActivity.value = Triple(matchSlug, teamSlug, item.id)
    }

    fun onSaveButtonClicked() {
        // Tracking runs before close is emitted, using whatever the last fetch cached.
        saveFeedback()
        _close.value = Unit
    }
}
