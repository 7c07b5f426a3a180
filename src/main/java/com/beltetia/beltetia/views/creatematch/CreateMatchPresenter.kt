/*
 * Keeps the state of one match being created or edited and pushes it to the attached view. On
 * attach it starts from a match passed in, fetches a match by slug, or fetches the user's team to
 * fill a blank match. After that, user actions change matchForEditing in place and show it again.
 * Saving posts or puts the match depending on whether a slug is known, then announces the team
 * change and finishes the view; deleting calls the API and reports the affected team and club.
 * Each request's subscription is kept in a field and disposed on detach.
 */
package com.beltetia.beltetia.views.creatematch

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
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
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Start-up priority is existingMatch, then existingMatchSlug, then loading the team; date sets the
 * kickoff of a blank match and defaults to now.
 */
class CreateMatchPresenter(
    private var existingMatch: NewMatch?,
    private val existingMatchSlug: String?,
    private var userTeam: Team?,
    private val userTeamSlug: String?,
    date: Date? = null
) : MvpBasePresenter<CreateMatchMvpView>() {

    @Inject lateinit var matchAPIImpl: MatchAPIImpl
    @Inject lateinit var teamAPI: TeamAPI

    private var getMatchDisposable: Disposable? = null
    private var getTeamDisposable: Disposable? = null
    private var postMatchDisposable: Disposable? = null
    private var putMatchDisposable: Disposable? = null
    private var deleteMatchDisposable: Disposable? = null

    /**
     * Prefers the slug on the edited match, so once a successful POST returns a slugged match,
     * later saves count as updates. Otherwise it falls back to the constructor slug.
     */
    val matchSlug: String?
        get() { return if (matchForEditing.slug != null) matchForEditing.slug else existingMatchSlug }

    /**
     * Looks for the user's team in order: the loaded or passed Team, then the team inside
     * existingMatch, then the raw constructor slug. It is null only when all three are missing.
     */
    private val teamSlug: String?
        get() {
            if (userTeam?.slug != null) {
                return userTeam?.slug
            } else if (existingMatch?.userTeam?.team != null) {
                return existingMatch?.userTeam?.team?.slug
            }
            return userTeamSlug
        }

    private val isNewMatch: Boolean
        get() = matchSlug == null

    /**
     * Starts as a blank match for the user's team (a placeholder Team when none is given) at the
     * given or current date. It is replaced once a match is passed in or loaded.
     */
    private var matchForEditing: NewMatch = MatchUtils.makeMatchForCreation(userTeam ?: Team(""), date ?: Date())

    /**
     * hasSwitchedTeams flips on every side switch, so two switches bring it back to false, while
     * hasSwitchedTeamsAtLeastOnce stays true after the first. Both are only reported to Tracker on
     * save.
     */
    private var hasSwitchedTeamsAtLeastOnce = false
    private var hasSwitchedTeams = false

    init {
        Injector.getAppContextComponent().inject(this)
    }

    override fun attachView(view: CreateMatchMvpView) {
        super.attachView(view)
        TLog.d("attachView 1, $existingMatch 2, $existingMatchSlug 3, $userTeamSlug 4, $matchSlug")
        if (existingMatch != null) {
            // The copy becomes matchForEditing, while existingMatch stays the reference that
            // MatchUtils.resultReduced compares the edits against on save.
            setMatchForEditing(existingMatch?.copy())
        } else if (existingMatchSlug != null) {
            loadMatch()
        } else {
            loadTeam()
        }
        // Runs right after any load starts, before an async result arrives, so the buttons reflect
        // the current match, which may still be blank.
        updateSaveEnabledState()
        setDeleteEnabled(matchForEditing.canDelete)
    }

    override fun detachView(retainInstance: Boolean) {
        // Disposing keeps pending callbacks from reaching a detached view.
        getMatchDisposable?.dispose()
        getTeamDisposable?.dispose()
        putMatchDisposable?.dispose()
        postMatchDisposable?.dispose()
        deleteMatchDisposable?.dispose()
        super.detachView(retainInstance)
    }

    /**
     * A null argument keeps the current match but still shows it and recomputes the save and
     * delete states, for example when a load returns null.
     */
    internal fun setMatchForEditing(matchForEditing: NewMatch?) {
        if (matchForEditing != null) {
            this.matchForEditing = matchForEditing
        }
        presentMatch()
        updateSaveEnabledState()
        setDeleteEnabled(this.matchForEditing.canDelete)
    }

    private fun updateSaveEnabledState() {
        view?.setSaveButtonEnabled(MatchUtils.isValidForCreation(matchForEditing))
    }

    /** when user clicks home team */
    fun onHomeTeamClicked() {
        try {
            // The picker opens only for the opponent's side; clicking the user's own team does
            // nothing. The chosen team comes back through setOpponentTeam.
            if (teamSlug != matchForEditing.homeTeam?.slug) {
                view?.showOpponentPicker(teamSlug)
            }
        } catch (e: Exception) {
            e.handleAndDisplay()
        }
    }
    /** when user clicks away team */
    fun onAwayTeamClicked() {
        if (teamSlug != matchForEditing.awayTeam?.slug) {
            view?.showOpponentPicker(teamSlug)
        }
    }

    /**
     * when user clicks save
     */
    fun onRequestSaveMatch() {
        // Checked in order: a future kickoff with both scores set asks for confirmation; a saved
        // match whose result MatchUtils.resultReduced flags gets a data-loss warning; anything
        // else saves directly.
        if (matchForEditing.isInFuture && matchForEditing.homeTeamScore != null && matchForEditing.awayTeamScore != null) {
            view?.showFutureMatchConfirmDialog()
        } else if (matchForEditing.slug != null && MatchUtils.resultReduced(existingMatch, matchForEditing)) {
            view?.showDeleteDataWarning()
        } else {
            postMatch()
        }

    }
    fun deleteMatch() {
        // Disabled first so repeated taps send no second request. It is re-enabled only on error,
        // since success hands control to didDeleteMatch.
        setDeleteEnabled(false)
        Tracker.matchDeleted(matchSlug, ViewOrigin.EDIT_MATCH_SUMMARY)
        // The team and club slugs are read from existingMatch before the request so the success
        // callback can report which team changed.
        val teamSlug = existingMatch?.userTeam?.team?.slug
        val clubSlug = existingMatch?.userTeam?.team?.club?.slug
        deleteMatchDisposable = matchAPIImpl.deleteMatch(matchSlug).compose(ApiScheduler.completableSchedulers()).subscribe(
                { onDeleteMatchSuccess(teamSlug, clubSlug) },
                { onDeleteMatchError(it) }
                )
    }
    /**
     * when user confirms saving the match
     */
    fun onSaveMatchConfirm() {
        postMatch()
    }

    /**
     * when user clicks edit date
     */
    internal fun onEditDateClicked() {
        view?.showDatePickerDialog(matchForEditing.kickoffAt)
    }

    /**
     * when date picked
     */
    internal fun setKickoffDate(kickoffDate: Date) {
        matchForEditing.kickoffAt = kickoffDate
        // Result editing is allowed only when kickoff is not in the future. For example, moving
        // kickoff to tomorrow makes onResultClicked show a toast instead, while any existing
        // scores are kept here.
        matchForEditing.canChangeResult = !matchForEditing.isInFuture
        presentMatch()
    }

    /**
     * when type changed
     */
    fun onTypeChanged(matchType: NewMatch.Type) {
        matchForEditing.matchType = matchType
        presentMatch()
    }

    /**
     * when user clicks on result field
     */
    internal fun onResultClicked() {
        if (!matchForEditing.canChangeResult) {
            TToast.executeShort(App.getContext(), R.string.edit_future_match_with_result_error_message)
            return
        }
        // Passes the resolved slug, which is null for a match that has not been saved yet.
        view?.editMatchForResult(matchSlug, matchForEditing)
    }

    internal fun onSwitchSidesClicked() {
        hasSwitchedTeamsAtLeastOnce = true
        hasSwitchedTeams = !hasSwitchedTeams
        // Changes matchForEditing in place; the save button state is not recomputed here.
        MatchUtils.switchUserSide(matchForEditing)
        presentMatch()
    }

    fun setKickoffToFutureConfirmed() {
        // Drops the scores so a future kickoff can be saved; this does not start a save.
        matchForEditing.clearResult()
        setMatchForEditing(matchForEditing)
    }

    fun setOpponentTeam(opponentTeam: Team) {
        // If the user's team is at home, the opponent goes away, and otherwise it goes home. For
        // example, when teamSlug equals homeTeam's slug, awayTeam is set. A team with no name is
        // shown as "-".
        val wasSetHome = teamSlug == matchForEditing.homeTeam?.slug
        if (wasSetHome) {
            matchForEditing.awayTeam = opponentTeam
            view?.setAwayTeamName(opponentTeam.name ?: "-")
        } else {
            matchForEditing.homeTeam = opponentTeam
            view?.setHomeTeamName(opponentTeam.name ?: "-")
        }
        presentMatch()
        updateSaveEnabledState()
    }

    private fun presentMatch() {
        view?.setMatch(matchForEditing)
    }

    private fun setDeleteEnabled(enabled: Boolean) {
        view?.setDeleteButton(enabled, MatchUtils.isValidForDeletion(matchForEditing))
    }

    private fun loadMatch() {
        val matchSlug = if (existingMatch?.slug != null) existingMatch?.slug else existingMatchSlug
        val teamSlug = teamSlug
        // Loading needs both a match slug and a team slug; if either is missing, nothing is
        // requested and no error is shown.
        if (matchSlug == null || teamSlug == null) return

        getMatchDisposable = matchAPIImpl.getMatch(this.matchSlug, teamSlug).subscribe(
                { onMatchLoaded(it) },
                { onLoadMatchError(it) }
                )
    }

    private fun onMatchLoaded(match: NewMatch?) {
        // The server's match becomes the reference for later result comparisons.
        existingMatch = match
        setMatchForEditing(match?.copy())
    }

    private fun onLoadMatchError(e: Throwable) {
        e.handleAndDisplay()
    }

    private fun loadTeam() {
        // Without a team slug, a generic error toast appears and the match stays blank.
        if (teamSlug == null) {
            TToast.executeShort(App.getContext(), R.string.error_unknown_message)
        } else {
            // Runs on the io scheduler and returns to the main thread so onTeamLoaded can update
            // the view.
            getTeamDisposable = teamAPI.getTeam(teamSlug)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onTeamLoaded(it) },
                            { onLoadTeamError(it) }
                            )
        }
    }

    private fun onTeamLoaded(team: Team) {
        // Only shows the match; the save button keeps the state computed at attach.
        setTeam(team)
        presentMatch()
    }

    private fun onLoadTeamError(e: Throwable) {
        e.handleAndDisplay()
    }

    private fun postMatch() {
        // Captured before the request because the success handler gives matchForEditing a slug,
        // which would flip isNewMatch to false.
        val createMatch = isNewMatch
        // The button stays disabled and the saving indicator shown until the request ends;
        // onPostMatchError restores both.
        view?.setSaveButtonEnabled(false)
        view?.setSaving(true)
        val observable = (if (isNewMatch) matchAPIImpl.postMatch(matchForEditing) else {
            matchAPIImpl.putMatch(matchForEditing)
        })
        putMatchDisposable = observable.subscribe(
                {
                    // The change is announced for the constructor team slug and then for the saved
                    // match's team, so listeners keyed on either one hear of it.
                    TeamModifiedEvent.onTeamModified(userTeamSlug, null)
                    existingMatch = it
                    // Refreshing from the response gives matchForEditing the server slug, so a
                    // further save would update instead of create.
                    setMatchForEditing(existingMatch?.copy())
                    Tracker.matchSaved(it, createMatch, hasSwitchedTeams, hasSwitchedTeamsAtLeastOnce)
                    TeamModifiedEvent.onTeamModified(it.userTeam?.team?.slug, null)
                    view?.finishWithResult(it, createMatch)
                },
                { onPostMatchError(it) }
                )
    }

    private fun setTeam(team: Team?) {
        // userTeam is assigned even when null, which makes teamSlug fall back to existingMatch or
        // the constructor slug.
        userTeam = team
        if (team == null) return
        val slug = team.slug
        try {
            matchForEditing.userTeam?.team = team
            // With no teams yet, the user's team goes home. Otherwise the side whose slug matches
            // is replaced by the loaded Team; if neither side matches, only userTeam.team changes.
            if (matchForEditing.homeTeam == null && matchForEditing.awayTeam == null) {
                matchForEditing.homeTeam = team
            } else if (slug == matchForEditing.homeTeam?.slug) {
                matchForEditing.homeTeam = team
            } else if (slug == matchForEditing.awayTeam?.slug) {
                matchForEditing.awayTeam = team
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPostMatchError(e: Throwable) {
        e.handleAndDisplay()
        view?.setSaveButtonEnabled(true)
        view?.setSaving(false)
    }

    private fun onDeleteMatchSuccess(teamSlug: String?, clubSlug: String?) {
        // Uses the team and club captured before the delete request.
        TeamModifiedEvent.onTeamModified(teamSlug, clubSlug)
        view?.didDeleteMatch()
    }

    private fun onDeleteMatchError(e: Throwable) {
        ErrorHandler.handleAndDisplay(e)
        // Re-enables delete so the user can try again.
        setDeleteEnabled(true)
    }
}
