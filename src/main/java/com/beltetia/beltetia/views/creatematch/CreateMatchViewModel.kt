/*
 * Holds a match being created or edited, and publishes it to a screen through LiveData fields.
 * Some fields carry display state; others are one-shot commands for dialogs, pickers or finishing.
 * initialize must run first: it builds a draft match, then copies a supplied match, fetches one by
 * the saved "match_slug", or fetches the user's team by "team_slug". User actions change the
 * single draft in matchForEditing and republish it through presentMatch. Saving posts a new match
 * or puts an existing one, depending on whether a slug is known. Every Rx subscription goes into
 * one CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.beltetia.beltetia.views.creatematch

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.clearResult
import com.beltetia.domain.models.match.isInFuture
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.domain.utils.MatchUtils
import com.beltetia.beltetia.App
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CreateMatchViewModel @Inject constructor(
    private val matchAPIImpl: MatchAPIImpl,
    private val teamAPI: TeamAPI,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Every request subscription is added here so onCleared can dispose all pending work at once.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _match = MutableLiveData<NewMatch>()
    val match: LiveData<NewMatch> get() = _match

    private val _showDatePickerDialog = MutableLiveData<Date>()
    val showDatePickerDialog: LiveData<Date> get() = _showDatePickerDialog

    /**
     * The first value is the match slug (null while creating) and the second is the draft handed
     * to the result editor.
     */
    private val _editMatchForResult = MutableLiveData<Pair<String?, NewMatch>>()
    val editMatchForResult: LiveData<Pair<String?, NewMatch>> get() = _editMatchForResult

    private val _saveButtonEnabled = MutableLiveData<Boolean>()
    val saveButtonEnabled: LiveData<Boolean> get() = _saveButtonEnabled

    /**
     * The first value is the enabled flag the caller passes in; the second is whether MatchUtils
     * judges the draft valid for deletion.
     */
    private val _deleteButtonState = MutableLiveData<Pair<Boolean, Boolean>>()
    val deleteButtonState: LiveData<Pair<Boolean, Boolean>> get() = _deleteButtonState

    /**
     * The saved match, paired with whether this save created it rather than updated it.
     */
    private val _finishWithResult = MutableLiveData<Pair<NewMatch, Boolean>>()
    val finishWithResult: LiveData<Pair<NewMatch, Boolean>> get() = _finishWithResult

    private val _didDeleteMatch = MutableLiveData<Unit>()
    val didDeleteMatch: LiveData<Unit> get() = _didDeleteMatch

    private val _showFutureMatchConfirmDialog = MutableLiveData<Unit>()
    val showFutureMatchConfirmDialog: LiveData<Unit> get() = _showFutureMatchConfirmDialog

    private val _showDeleteDataWarning = MutableLiveData<Unit>()
    val showDeleteDataWarning: LiveData<Unit> get() = _showDeleteDataWarning

    private val _showOpponentPicker = MutableLiveData<String>()
    val showOpponentPicker: LiveData<String> get() = _showOpponentPicker

    private val _homeTeamName = MutableLiveData<String>()
    val homeTeamName: LiveData<String> get() = _homeTeamName

    private val _awayTeamName = MutableLiveData<String>()
    val awayTeamName: LiveData<String> get() = _awayTeamName

    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> get() = _saving

    private var userTeam: Team? = null
    /**
     * hasSwitchedTeamsAtLeastOnce stays true after the first switch, while hasSwitchedTeams flips
     * on each switch, so it is true only after an odd number of switches; both go to
     * Tracker.matchSaved.
     */
    private var hasSwitchedTeamsAtLeastOnce = false
    private var hasSwitchedTeams = false

    /**
     * Last server-side version, kept apart from the draft so onRequestSaveMatch can compare old
     * and new results.
     */
    private var existingMatch: NewMatch? = null
    /**
     * Placeholder draft with an empty team and the current time, used until initialize replaces
     * it.
     */
    private var matchForEditing: NewMatch = MatchUtils.makeMatchForCreation(
        Team(""),
        Date()
    )

    /**
     * A null result means the match has no slug yet, which is what makes isNewMatch true.
     */
    val matchSlug get() = matchForEditing.slug ?: existingMatchSlug
    private val isNewMatch get() = matchSlug == null

    /**
     * Requests only when both a match slug and a team slug resolve; on success it keeps the server
     * copy and edits a separate copy of it.
     */
    private fun loadMatch() {
        val sl = existingMatch?.slug ?: existingMatchSlug

        if (sl != null && teamSlug != null) {
            compositeDisposable.add(
                matchAPIImpl.getMatch(matchSlug!!, teamSlug!!)
                    .subscribe(
                        {
                            existingMatch = it
                            setMatchForEditing(it?.copy())
                        },
                        { it.handleAndDisplay() }
                    )
            )
        }
    }

    /**
     * Without a team slug it shows a toast and makes no request; the fetch runs on the io
     * scheduler and results return on the main thread, where the LiveData values are set.
     */
    private fun loadTeam() {
        val slug = teamSlug ?: kotlin.run {
            TToast.executeShort(App.context, R.string.unknown_user_team_message)
            return
        }

        compositeDisposable.add(
            teamAPI.getTeam(slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setTeam(it)
                        presentMatch()
                    },
                    { it.handleAndDisplay() }
                )
        )
    }

    /**
     * Save is disabled and progress shown before the request, so a second tap cannot start another
     * save; only the error path turns them back.
     */
    private fun postMatch() {
        // Captured before the request because after success the draft gains a slug and isNewMatch
        // would read false.
        val isNew = isNewMatch
        _saveButtonEnabled.value = false
        _saving.value = true

        val isNewMatch = isNewMatch
        val completable = if (isNew) {
            matchAPIImpl.postMatch(matchForEditing)
        } else {
            matchAPIImpl.putMatch(matchForEditing)
        }

        compositeDisposable.add(completable.subscribe(
            { match ->
                TeamModifiedEvent.onTeamModified(userTeamSlug, null)
                // The server response becomes both the existing match and a fresh draft copy, so
                // later edits do not alter the stored version.
                existingMatch = match
                setMatchForEditing(match.copy())

                Tracker.matchSaved(match, isNew, hasSwitchedTeams, hasSwitchedTeamsAtLeastOnce)

                TeamModifiedEvent.onTeamModified(
                    match.userTeam?.team?.slug,
                    null
                )

                _finishWithResult.value = Pair(match, isNewMatch)
            },
            {
                it.handleAndDisplay()
                _saveButtonEnabled.value = true
                _saving.value = false
            }
        ))
    }

    private fun presentMatch() {
        _match.value = matchForEditing
    }

    private fun setDeleteEnabled(enabled: Boolean) {
        _deleteButtonState.value = Pair(enabled, MatchUtils.isValidForDeletion(matchForEditing))
    }

    /**
     * The team is stored even when null, then the method stops. If neither side is set, the team
     * becomes home; otherwise it replaces the side with the same slug. If no side matches, both
     * sides stay as they were. Exceptions are printed, not rethrown.
     */
    private fun setTeam(team: Team?) {
        userTeam = team
        team ?: return

        val slug = team.slug

        try {
            matchForEditing.userTeam?.team = team
            when {
                matchForEditing.homeTeam == null && matchForEditing.awayTeam == null -> {
                    matchForEditing.homeTeam = team
                }
                slug == matchForEditing.homeTeam?.slug -> {
                    matchForEditing.homeTeam = team
                }
                slug == matchForEditing.awayTeam?.slug -> {
                    matchForEditing.awayTeam = team
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }


    }

    /**
     * Resolution order: the loaded team, then the existing match's user team, then the saved
     * "team_slug".
     */
    private val teamSlug get() = userTeam?.slug ?: existingMatch?.userTeam?.team?.slug ?: userTeamSlug

    /**
     * Read from SavedStateHandle on each access rather than cached.
     */
    private val existingMatchSlug get() = savedStateHandle.get<String>("match_slug")
    private val userTeamSlug get() = savedStateHandle.get<String>("team_slug")

    private fun updateSaveEnabledState() {
        _saveButtonEnabled.value = MatchUtils.isValidForCreation(matchForEditing)
    }

    @MainThread
    fun deleteMatch() {
        // Delete is disabled while the request runs and re-enabled only on failure.
        setDeleteEnabled(false)
        Tracker.matchDeleted(matchSlug, ViewOrigin.EDIT_MATCH_SUMMARY)

        // Slugs are captured before the request so the success callback can report the modified
        // team and club.
        val userTeamSlug = existingMatch?.userTeam?.team?.slug
        val clubSlug = existingMatch?.userTeam?.team?.club?.slug

        matchAPIImpl
            .deleteMatch(matchSlug)
            .compose(ApiScheduler.completableSchedulers())
            .subscribe(
                {
                    TeamModifiedEvent.onTeamModified(userTeamSlug, clubSlug)
                    _didDeleteMatch.value = Unit
                },
                {
                    ErrorHandler.handleAndDisplay(it)
                    setDeleteEnabled(true)
                }
            ).apply(compositeDisposable::add)
    }

    /**
     * The draft's initial state is computed right away, even while a fetch is pending. loadMatch
     * later refreshes it through setMatchForEditing; loadTeam only republishes the match.
     */
    fun initialize(existingMatch: NewMatch?, team: Team?, date: Date?) {
        this.existingMatch = existingMatch
        userTeam = team

        matchForEditing = MatchUtils.makeMatchForCreation(
            team ?: Team(""),
            date ?: Date()
        )

        val existingMatchSlug = existingMatchSlug
        val userTeamSlug = userTeamSlug
        val matchSlug = matchSlug

        TLog.d("initialize 1, $existingMatch 2, $existingMatchSlug 3, $userTeamSlug 4, $matchSlug")

        when {
            existingMatch != null -> setMatchForEditing(existingMatch.copy())
            existingMatchSlug != null -> loadMatch()
            else -> loadTeam()
        }

        updateSaveEnabledState()
        setDeleteEnabled(matchForEditing.canDelete)
    }

    fun onAwayTeamClicked() {
        // The picker opens only when the tapped side is not the user's own team, and it receives
        // the user team slug.
        if (teamSlug != matchForEditing.awayTeam?.slug) {
            _showOpponentPicker.value = teamSlug
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    internal fun onEditDateClicked() {
        _showDatePickerDialog.value = matchForEditing.kickoffAt
    }

    fun onHomeTeamClicked() {
        try {
            if (teamSlug != matchForEditing.homeTeam?.slug){
                _showOpponentPicker.value = teamSlug
            }
        }
        catch (ex: Exception){
            ex.handleAndDisplay()
        }

    }


    /**
     * Checks run in order. A future kickoff with both scores set asks for confirmation. A saved
     * match whose result MatchUtils judges reduced shows a data warning. Otherwise the match is
     * saved. For example, a future date with a 2-1 score opens the confirm dialog instead of
     * saving.
     */
    fun onRequestSaveMatch() {
        when {
            matchForEditing.isInFuture && matchForEditing.homeTeamScore != null && matchForEditing.awayTeamScore != null -> {
                _showFutureMatchConfirmDialog.value = Unit
            }
            matchForEditing.slug != null && MatchUtils.resultReduced(
                existingMatch,
                matchForEditing
            ) -> {
                _showDeleteDataWarning.value = Unit
            }
            else -> {
                postMatch()
            }
        }
    }

    internal fun onResultClicked() {
        // Blocks result editing with a toast whenever the draft forbids changing the result.
        if (!matchForEditing.canChangeResult) {
            TToast.executeShort(
                App.context,
                R.string.edit_future_match_with_result_error_message
            )
            return
        }

        _editMatchForResult.value = Pair(matchSlug, matchForEditing)
    }

    /**
     * Called after the user confirms a dialog, so it skips the checks in onRequestSaveMatch.
     */
    fun onSaveMatchConfirm() = postMatch()

    internal fun onSwitchSidesClicked() {
        hasSwitchedTeamsAtLeastOnce = true
        hasSwitchedTeams = hasSwitchedTeams.not()

        // MatchUtils changes the draft in place, so only presentMatch is needed to publish it.
        MatchUtils.switchUserSide(matchForEditing)
        presentMatch()
    }

    fun onTypeChanged(matchType: NewMatch.Type) {
        matchForEditing.matchType = matchType
        presentMatch()
    }

    internal fun setKickoffDate(kickoffDate: Date) {
        matchForEditing.apply {
            this.kickoffAt = kickoffDate
            // Recomputed from the new date: a kickoff in the future makes the result uneditable.
            matchForEditing.canChangeResult = !this.isInFuture
        }
        presentMatch()
    }

    @MainThread
    fun setKickoffToFutureConfirmed() {
        // Clears the scores, then passes the same instance through setMatchForEditing so the save
        // and delete states are recomputed.
        matchForEditing.clearResult()
        setMatchForEditing(matchForEditing)
    }

    internal fun setMatchForEditing(match: NewMatch?) {
        // A null argument keeps the current draft but still refreshes the match, save and delete
        // state.
        match?.let { matchForEditing = it }
        presentMatch()
        updateSaveEnabledState()
        setDeleteEnabled(matchForEditing.canDelete)
    }

    fun setOpponentTeam(opponentTeam: Team) {
        // If the user team is home, the opponent becomes away, and otherwise home; a null opponent
        // name is shown as "-".
        if (teamSlug == matchForEditing.homeTeam?.slug) {
            matchForEditing.awayTeam = opponentTeam
            _awayTeamName.value = opponentTeam.name ?: "-"
        } else {
            matchForEditing.homeTeam = opponentTeam
            _homeTeamName.value = opponentTeam.name ?: "-"
        }

        presentMatch()
        updateSaveEnabledState()
    }
}
