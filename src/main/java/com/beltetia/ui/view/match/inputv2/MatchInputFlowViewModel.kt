/*
 * Drives a multi-step match input wizard: it loads one match, builds an ordered list of steps from
 * the match state, and decides which screen the Cicerone router shows next. The edited match lives
 * in matchLiveData, and every assignment there reruns makeFlow and the continue-button state
 * through the observer set up in init. Two snapshots sit beside it: originalMatch, taken once at
 * load for tracking diffs, and savedMatch, the last server-accepted state that hasPendingChanges
 * compares against. Callers set router and then call init, which stores params before loading
 * because getNext reads them. Forward and cancel actions ask the visible screen for a save call
 * through getFlowTargetableEvent, patch the match, and finish by posting a MatchSavedOutput on
 * finishLiveEvent.
 */
package com.beltetia.ui.view.match.inputv2

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.domain.models.match.canClaimGoals
import com.beltetia.domain.models.match.currentUserIsInSideline
import com.beltetia.domain.models.match.currentUserIsInSubstitutes
import com.beltetia.domain.models.match.opponentTeamScore
import com.beltetia.domain.models.match.opponentTeamSlug
import com.beltetia.domain.models.match.userTeamScore
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.domain.models.match.hasResult
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.match.lineup.containsCurrentUser
import com.beltetia.domain.models.match.lineup.getPlayingPlayer
import com.beltetia.domain.models.match.lineup.isInSubsFormation
import com.beltetia.domain.models.match.lineup.isUserPlaying
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.extension.android.delegate
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.match.inputv2.flow.MatchInputScreens
import com.beltetia.ui.view.match.matchInputMatchInputCanceled
import com.beltetia.ui.view.match.matchInputMatchInputSaved
import com.beltetia.ui.view.match.matchInputStepDone
import com.beltetia.ui.view.match.matchInputStepShown
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.terrakok.cicerone.Router

@HiltViewModel
class MatchInputFlowViewModel @Inject constructor(
    val matchInteractor: MatchInteractor,
    val currentUserInteractor: CurrentUserInteractor,
    val staticData: StaticData,
    val stateHandle: SavedStateHandle
) : RxViewModel() {
    /**
     * Set by init before loadMatch; getNext, matchSingle and the tracking calls read it, so using
     * any of them earlier throws because the property is lateinit.
     */
    lateinit var params: MatchInputParams
    /**
     * Step requested by the caller; null means start at the first step after INIT.
     */
    private var initialTargetFlow: FlowTarget? = null

    /**
     * Kept in stateHandle with a default of false, and only ever switched to true through
     * setHasInvited.
     */
    var hasInvited by stateHandle.delegate(false)
        private set

    fun setHasInvited() {
        hasInvited = true
    }

    val currentUser: User
        get() = currentUserInteractor.requireUser

    val currentUserPlayingPlayer: NewPlayer?
        get() = match.lineup?.getPlayingPlayer(currentUser)

    /**
     * Falls back to a new empty NewMatch while nothing has been posted, so reads before the load
     * never return null.
     */
    val match: NewMatch
        get() = matchLiveData.value ?: NewMatch()

    /**
     * Not cached: each access builds a new request for the match and team named in params.
     */
    val matchSingle: Single<NewMatch>
        get() = matchInteractor.getMatch(params.matchSlug, params.teamSlug)

    /**
     * originalMatch is copied once at load and is the baseline for saved, cancelled and step-done
     * tracking; savedMatch is replaced after each successful save and drives hasPendingChanges.
     */
    private lateinit var originalMatch: NewMatch
    private var savedMatch: NewMatch? = null

    /**
     * Ordered steps from the first real step up to and including END, rebuilt by makeFlow whenever
     * the match changes or a screen reports itself.
     */
    val flow: MutableList<FlowTarget> = ArrayList()
    lateinit var router: Router

    val matchLiveData = MutableLiveData<NewMatch>()
    val loadingData = MutableLiveData<Boolean>()
    val continueEnabledStateLiveData = MutableLiveData<Boolean>()
    val updateEditMatchEnabledStateLiveData = MutableLiveData<Boolean>()

    // Flow Events
    val finishLiveEvent = SingleLiveEvent<MatchSavedOutput>()
    val askConfirmExitEvent = SingleLiveEvent<Unit>()
    /**
     * Carries a callback rather than data, so the visible screen hands itself, or null, back to
     * the view model.
     */
    val getFlowTargetableEvent = SingleLiveEvent<(MatchInputFlowTargetable?) -> Unit>()
    /**
     * Carries the index of the current step in flow, the flow size and the step; the index is -1
     * while the current step is not in flow, such as INIT before the first screen reports.
     */
    val flowProgress = SingleLiveEvent<Triple<Int, Int, FlowTarget?>>()
    val showEditResultEvent = SingleLiveEvent<NewMatch>()

    /**
     * Each slot holds the latest subscription of its kind; onCleared disposes whatever is held.
     */
    private var getMatchDisposable: Disposable? = null
    private var patchMatchDisposable: Disposable? = null
    private var getMatchSavedOutputDisposable: Disposable? = null

    /**
     * Only onCurrentFlowTargetChanged changes it, so it names the screen that reported itself, not
     * the one just requested from show.
     */
    private var currentFlowTarget: FlowTarget = FlowTarget.INIT

    /**
     * Every value posted to matchLiveData, including those from updateMatch, rebuilds flow and the
     * continue state, because the step order depends on the lineup and the votes.
     */
    init {
        matchLiveData.observeForever {
            onMatchUpdated()
        }
    }

    /**
     * The save decision looks at the step after the current one: a screen with its own save call,
     * or a move into NOT_PLAYING_REASON, MOTM_VOTING or END, goes through the server before
     * advancing.
     */
    val onForwardCommandClick: () -> Unit = {
        val next = getNext(currentFlowTarget)
        val observable = getSaveMatchObservable(false)

        if (observable == null && !shouldSaveOnContinue(next)) {
            continueFlow()
        } else {
            saveAndContinueFlow()
        }
    }

    /**
     * With force false it returns null when the screen offers no save; with force true it falls
     * back to patching the whole current match, so the result is then never null.
     */
    private fun getSaveMatchObservable(force: Boolean): Single<NewMatch>? {
        var observable: Single<NewMatch>? = null
        // The observer of this event hands in the currently shown screen synchronously
        getFlowTargetableEvent.value = { targetable ->
            observable = targetable?.saveMatchObservable()?.flatMap {
                getPatchMatchObservable(it)
            }
        }

        if (force && observable == null) {
            observable = getPatchMatchObservable(match)
        }

        return observable
    }

    /**
     * On success the order matters: originalMatch is copied before anything edits the match,
     * onMatchLoaded fills flow before startFlow checks it, and the spinner is cleared last. On
     * failure the flow ends with whatever match is held, an empty NewMatch if nothing was posted.
     */
    private fun loadMatch() {
        getMatchDisposable = matchSingle
            .doOnSubscribe { loadingData.value = true }
            .subscribe({
                originalMatch = it.copy()
                // The result editor is offered for a match without a result unless the user said
                // explicitly that they did not play; a null didYouPlay counts as played.
                if (!it.hasResult() && params.didYouPlay != false) {
                    showEditResultEvent.value = it
                }
                onMatchLoaded(it)
                startFlow()
                loadingData.value = false
            }) {
                handleAndDisplay(it)
                endFlowWithCurrentMatch()
            }
    }

    /**
     * Sets savedMatch to the loaded state so hasPendingChanges starts false, then publishes the
     * match; votedUsers start empty because matchLiveData has no value yet.
     */
    private fun onMatchLoaded(match: NewMatch) {
        val motmVoting = match.motmVoting

        Tracker.matchInputStarted(
            matchSlug = match.slug,
            canVote = motmVoting?.isCanVote,
            source = params.source
        )

        savedMatch = match.newCopy()
        updateMatch(match)
        makeFlow()
    }

    /**
     * Walks getNext from INIT until END; the transitions have no cycles, so the loop ends.
     * Example: a starter who cannot claim goals and may vote gets SELECT_POSITION, TIME_PLAYED,
     * SELECT_SKILLS_POSITIVE, SELECT_SKILLS_NEGATIVE, EVALUATION, MOTM_VOTING, END.
     */
    private fun makeFlow() {
        flow.apply {
            clear()

            add(FlowTarget.INIT)

            do {
                val next: FlowTarget = getNext(flow.last())
                add(next)
            } while (next != FlowTarget.END)

            // INIT only seeds the walk and is never a step; END stays as the last entry.
            remove(FlowTarget.INIT)
        }

        // MOTM_VOTING is dropped after the walk, so its successor, END or MOTM_VOTING_INVITE,
        // stays in the list.
        if (!params.showMotmVoting) {
            flow.remove(FlowTarget.MOTM_VOTING)
        }

        // With the seven-entry list above and TIME_PLAYED shown, this posts (1, 7, TIME_PLAYED).
        flowProgress.value = Triple(flow.indexOf(currentFlowTarget), flow.size, currentFlowTarget)
    }

    /**
     * @return true if the user can continue, false otherwise
     */
    private fun canContinue(target: FlowTarget, match: NewMatch): Boolean {
        // Steps not listed, including SELECT_GOALS, MOTM_VOTING_INVITE and END, never block.
        return when (target) {
            FlowTarget.SELECT_POSITION -> match.lineup?.containsCurrentUser(currentUser) == true
            FlowTarget.SELECT_POSITION_SUB -> match.lineup?.isInSubsFormation(currentUser) == true
            FlowTarget.TIME_PLAYED -> currentUserPlayingPlayer?.minutesPlayed != null
            FlowTarget.NOT_PLAYING_REASON -> match.didNotPlaySelectedOption(currentUser.slug) != null
            FlowTarget.SELECT_SKILLS_POSITIVE -> match.positiveSkills?.isNotEmpty() == true
            FlowTarget.SELECT_SKILLS_NEGATIVE -> match.negatedSkills?.isNotEmpty() == true
            // Passes only when the count of required skills scored above zero equals the number of
            // categories: if Category had four values, exactly four scored skills pass while three
            // or five fail.
            FlowTarget.EVALUATION -> match.requiredEvaluationSkills.filter { it.score > 0 }.size == SkillEvaluation.Category.values().size
            FlowTarget.MOTM_VOTING -> match.votedUsers.isNotEmpty()
            else -> true
        }
    }

    /**
     * Needs router set beforehand, since a successful load calls show, which navigates.
     */
    fun init(params: MatchInputParams, flowTarget: FlowTarget?) {
        this.params = params
        initialTargetFlow = flowTarget
        loadMatch()
    }

    /**
     * MOTM_VOTING_INVITE swallows back, SELECT_POSITION leaves the whole flow (asking first when
     * there are unsaved edits), and any other step pops one screen.
     */
    fun onBackCommandClick() {
        when (currentFlowTarget) {
            FlowTarget.MOTM_VOTING_INVITE -> {
                // ignored
            }
            FlowTarget.SELECT_POSITION -> {
                Tracker.exitMatchInputTapped(params.matchSlug)
                cancelFlow()
            }
            else -> {
                router.exit()
            }
        }
    }

    override fun onCleared() {
        getMatchDisposable?.dispose()
        patchMatchDisposable?.dispose()
        getMatchSavedOutputDisposable?.dispose()
        super.onCleared()
    }

    fun onCloseClicked() {
        Tracker.exitMatchInputTapped(params.matchSlug)
        cancelFlow()
    }

    /**
     * Called when a screen becomes visible; a null target is stored as END. Tracking sees the new
     * target before the field changes, and makeFlow reruns so flowProgress reports the new
     * position.
     */
    fun onCurrentFlowTargetChanged(currentFlowTarget: FlowTarget?) {
        Tracker.matchInputStepShown(
            flowTarget = currentFlowTarget,
            match = match
        )
        this.currentFlowTarget = currentFlowTarget ?: FlowTarget.END
        makeFlow()
        updateContinueEnabledState()
        updateEditMatchEnabledState()
    }

    fun onMatchUpdated() {
        makeFlow()
        updateContinueEnabledState()
    }

    /**
     * Without unsaved edits it ends at once with the current match. Otherwise saveBeforeExit true
     * forces a patch, tracks it as saved and fetches the output, while false skips the server and
     * ends with the local match. An error clears the spinner and keeps the flow open.
     */
    fun requestCancelFlow(saveBeforeExit: Boolean) {
        if (!hasPendingChanges) {
            onMatchInputCancelled()
            endFlowWithCurrentMatch()
            return
        }

        val observable = if (saveBeforeExit) {
            getSaveMatchObservable(true)
                ?.doOnSuccess {
                    trackMatchInputSaved(it, true)
                }
                ?.flatMap {
                    getMatchSavedOutputObservable(it)
                }
                ?: Single.just(match).map { MatchSavedOutput(it) }
        } else {
            Single.just(match).map { MatchSavedOutput(it) }
        }

        patchMatchDisposable = observable
            .doOnSubscribe { loadingData.value = true }
            .doOnEvent { _, _ -> loadingData.value = false }
            .subscribe({
                if (!saveBeforeExit) onMatchInputCancelled()
                endFlow(it)
            }) {
                handleAndDisplay(it)
            }
    }

    /**
     * Tidies the lineup in place, then patches only the team and score fields.
     */
    fun saveMatchResult(result: NewMatch?) {
        result?.lineup?.cleanupLineup()

        patchMatchDisposable = matchInteractor.patchMatchResult(
            result?.slug,
            result?.userTeamSlug,
            result?.userTeamSlug,
            result?.userTeamScore,
            result?.opponentTeamSlug,
            result?.opponentTeamScore,
        )
            .doOnSubscribe { loadingData.value = true }
            .doOnEvent { _, _ -> loadingData.value = false }
            .subscribe({
                // savedMatch becomes the server answer and the held match takes it too, which
                // reruns flow and the continue state through the observer.
                savedMatch = it.newCopy()
                updateMatch(it)
            }) { handleAndDisplay(it) }
    }

    /**
     * Keeps the votes already held and ignores those on the incoming match, so loads and save
     * responses never replace local votes; on the first call nothing is held and votes start
     * empty.
     */
    fun updateMatch(match: NewMatch) {
        val currentVotedUsers = matchLiveData.value?.votedUsers
        matchLiveData.value = match.copy(votedUsers = currentVotedUsers ?: emptyList())
    }

    private fun updateEditMatchEnabledState() {
        // Enabled only on SELECT_POSITION, and only when the match allows editing or changing the
        // result.
        updateEditMatchEnabledStateLiveData.value =
            currentFlowTarget == FlowTarget.SELECT_POSITION && (match.canEdit || match.canChangeResult)
    }

    /**
     * Unsaved edits only raise a confirmation event here; this path does not end the flow in that
     * case.
     */
    private fun cancelFlow() {
        if (hasPendingChanges) {
            askConfirmExitEvent.call()
        } else {
            endFlowWithCurrentMatch()
        }
    }

    /**
     * Requests the step after the current one; if the current step is not in flow, indexOf gives
     * -1 and the first step is requested, and past the last entry END is requested. show may still
     * stop at an earlier unfinished step.
     */
    private fun continueFlow() {
        val currentPosition = flow.indexOf(currentFlowTarget)
        val next = currentPosition + 1

        val target: FlowTarget =
            if (next < 0 || next >= flow.size) FlowTarget.END else flow[next]

        show(target)
    }

    private fun endFlow(matchSavedOutput: MatchSavedOutput?) {
        finishLiveEvent.value = matchSavedOutput
    }

    private fun endFlowWithCurrentMatch() {
        endFlow(MatchSavedOutput(match))
    }

    @Parcelize
    enum class FlowTarget(val sectionName: String? = null) : Parcelable {
        INIT,
        SELECT_POSITION,
        SELECT_POSITION_SUB,
        TIME_PLAYED("time_played"),
        NOT_PLAYING_REASON("did_not_play_reason"),
        SELECT_GOALS("goals_and_assists"),
        SELECT_SKILLS_POSITIVE("positive_skills"),
        SELECT_SKILLS_NEGATIVE("negated_skills"),
        EVALUATION("match_skills"),
        MOTM_VOTING("motm_vote"),
        MOTM_VOTING_INVITE("motm_vote_invite"),
        END
    }

    /**
     * INIT and END have no screen; show handles END before calling this, and INIT never stays in
     * flow.
     */
    private fun getFragment(target: FlowTarget): MatchInputScreens.MatchInputScreen? {
        return when (target) {
            FlowTarget.SELECT_POSITION -> MatchInputScreens.SelectPositionScreen()
            FlowTarget.SELECT_POSITION_SUB -> MatchInputScreens.SelectPositionSubstitutesScreen()
            FlowTarget.TIME_PLAYED -> MatchInputScreens.TimePlayedScreen()
            FlowTarget.NOT_PLAYING_REASON -> MatchInputScreens.NotPlayingReason()
            FlowTarget.SELECT_GOALS -> MatchInputScreens.SelectGoals()
            FlowTarget.SELECT_SKILLS_POSITIVE -> MatchInputScreens.SelectSkillsPositive()
            FlowTarget.SELECT_SKILLS_NEGATIVE -> MatchInputScreens.SelectSkillsNegated()
            FlowTarget.EVALUATION -> MatchInputScreens.Evaluation()
            FlowTarget.MOTM_VOTING -> MatchInputScreens.MotmVoting()
            FlowTarget.MOTM_VOTING_INVITE -> MatchInputScreens.MotmVotingInvite()

            else -> null
        }
    }

    /**
     * Shows the spinner for this request and clears it on success, error or dispose.
     */
    private fun getMatchOutputObservable(match: NewMatch?): Single<MatchOutputMoshi> {
        return matchInteractor.getMatchOutput(match?.slug, params.teamSlug)
            .doOnSubscribe { loadingData.value = true }
            .doFinally { loadingData.value = false }
    }

    private fun getMatchSavedOutputAndEndFlow(match: NewMatch) {
        getMatchSavedOutputDisposable = getMatchSavedOutputObservable(match).subscribe(
            {
                endFlow(it)
            },
            {
                handleAndDisplay(it)
            }
        )
    }

    /**
     * Only a user who played gets the extra output request; otherwise the output carries just the
     * match.
     */
    private fun getMatchSavedOutputObservable(match: NewMatch): Single<MatchSavedOutput> {
        return if (match.lineup?.isUserPlaying(currentUser) == true) {
            getMatchOutputObservable(match).map { MatchSavedOutput(match, it) }
        } else {
            Single.just(MatchSavedOutput(match))
        }
    }

    /**
     * Reads the live match, so a lineup or vote change between calls can change a successor.
     * Example: from SELECT_POSITION a substitute goes to SELECT_POSITION_SUB then TIME_PLAYED,
     * while a sidelined player jumps to NOT_PLAYING_REASON and then to voting or END.
     */
    private fun getNext(flowTarget: FlowTarget?): FlowTarget {
        return when (flowTarget) {
            FlowTarget.END, null -> FlowTarget.END
            // Only an explicit false skips the position step; null behaves like true.
            FlowTarget.INIT -> if (params.didYouPlay == false) {
                FlowTarget.NOT_PLAYING_REASON
            } else {
                FlowTarget.SELECT_POSITION
            }
            FlowTarget.SELECT_POSITION -> when {
                match.currentUserIsInSideline(currentUser) -> FlowTarget.NOT_PLAYING_REASON
                match.currentUserIsInSubstitutes(currentUser) -> FlowTarget.SELECT_POSITION_SUB
                else -> FlowTarget.TIME_PLAYED
            }
            FlowTarget.SELECT_POSITION_SUB -> FlowTarget.TIME_PLAYED
            FlowTarget.TIME_PLAYED -> {
                if (match.canClaimGoals(currentUser)) {
                    FlowTarget.SELECT_GOALS
                } else {
                    FlowTarget.SELECT_SKILLS_POSITIVE
                }
            }
            FlowTarget.NOT_PLAYING_REASON -> motmNext()
            FlowTarget.SELECT_GOALS -> FlowTarget.SELECT_SKILLS_POSITIVE
            FlowTarget.SELECT_SKILLS_POSITIVE -> FlowTarget.SELECT_SKILLS_NEGATIVE
            FlowTarget.SELECT_SKILLS_NEGATIVE -> FlowTarget.EVALUATION
            FlowTarget.EVALUATION -> motmNext()
            // The invite step follows only when at least one voted user is a fake user.
            FlowTarget.MOTM_VOTING -> if (match.votedUsers.any { it.isFakeUser }) {
                FlowTarget.MOTM_VOTING_INVITE
            } else {
                FlowTarget.END
            }
            FlowTarget.MOTM_VOTING_INVITE -> FlowTarget.END
        }
    }

    /**
     * A match with votes already held still gets the voting step when isCanVote is false or
     * motmVoting is null.
     */
    private fun motmNext(): FlowTarget {
        return match.motmVoting?.takeIf { it.isCanVote }?.let {
            FlowTarget.MOTM_VOTING
        } ?: if (match.votedUsers.isNotEmpty()) {
            FlowTarget.MOTM_VOTING
        } else {
            FlowTarget.END
        }
    }

    /**
     * Pairs savedMatch, the last server state, with the edited match in one body; the !! throws if
     * the edited match has no slug.
     */
    private fun getPatchMatchObservable(match: NewMatch): Single<NewMatch> {
        val body = MatchInteractor.MatchInputBody(
            matchBefore = savedMatch,
            match = match
        )

        return matchInteractor.patchMatch(
            matchSlug = match.slug!!,
            teamSlug = params.teamSlug,
            patchBody = body
        )
    }

    private fun onMatchInputCancelled() {
        trackMatchInputSaved(
            match = match,
            savedOrCancelled = false
        )
    }

    /**
     * Resets the saved baseline to the server answer so hasPendingChanges turns false, then
     * publishes it with local votes kept by updateMatch.
     */
    private fun onMatchSaved(match: NewMatch) {
        savedMatch = match.newCopy()
        updateMatch(match)
        makeFlow()
    }

    /**
     * Only NOT_PLAYING_REASON has extra tracking; it stops quietly when no option is selected or
     * the selected id matches no entry in staticData.sidelineReasonOptions.
     */
    private fun onStepDone(target: FlowTarget?, match: NewMatch) {
        when (target) {
            FlowTarget.NOT_PLAYING_REASON -> {
                val didYouPlaySelectedOption =
                    match.didNotPlaySelectedOption(currentUser.slug) ?: return
                val reason = staticData.sidelineReasonOptions.firstOrNull {
                    it.id == didYouPlaySelectedOption.toLong()
                } ?: return
                Tracker.whyDidYouNotPlayDone(match.slug, reason)
            }
            else -> {}
        }
    }

    /**
     * Always patches, with the screen's save call if it has one, else the whole match. When END
     * comes next it shows END and tracks a save without storing the answer, so the output uses the
     * held match; otherwise the answer becomes the new baseline, flow is rebuilt, and it moves on.
     */
    private fun saveAndContinueFlow() {
        val single = getSaveMatchObservable(true) ?: Single.just(match)
        patchMatchDisposable = single
            .doOnSubscribe { loadingData.value = true }
            .doOnEvent { _, _ -> loadingData.value = false }
            .subscribe({
                val updatedMatch = it
                if (getNext(currentFlowTarget) == FlowTarget.END) {
                    show(FlowTarget.END)
                    trackMatchInputSaved(it, true)
                } else {
                    onMatchSaved(updatedMatch)
                    continueFlow()
                }
            }) {
                handleAndDisplay(it)
            }
    }

    /**
     * Checked against the step being entered, not the one being left; entering these saves even
     * when the screen has no own save call.
     */
    private fun shouldSaveOnContinue(target: FlowTarget): Boolean {
        return when (target) {
            FlowTarget.NOT_PLAYING_REASON,
            FlowTarget.MOTM_VOTING,
            FlowTarget.END -> true
            else -> false
        }
    }

    /**
     * Walks flow from the start and stops at the first step that cannot continue, at the requested
     * step, or at the last entry, so no unfinished step is skipped. Example: requesting EVALUATION
     * while TIME_PLAYED has no minutes shows TIME_PLAYED instead.
     */
    private fun show(flowTarget: FlowTarget) {
        if (flow.isEmpty()) {
            endFlowWithCurrentMatch()
            return
        }

        // Reads the match once so every check and the tracking see the same snapshot.
        val match = match

        // This local shadows the field; the field still names the step being left, which is what
        // step-done tracking reports.
        var currentFlowTarget: FlowTarget = flowTarget

        for (target in flow) {
            currentFlowTarget = target
            if (canContinue(target, match)) {
                if (target != flowTarget && flow.indexOf(target) + 1 < flow.size) continue
            }
            break
        }

        Tracker.matchInputStepDone(
            flowTarget = this.currentFlowTarget,
            matchBefore = originalMatch,
            match = match,
            currentUser = currentUser
        )
        onStepDone(this.currentFlowTarget, match)

        // Reaching END, whether requested or as the last entry, fetches the output and closes the
        // flow instead of navigating.
        if (currentFlowTarget == FlowTarget.END) {
            getMatchSavedOutputAndEndFlow(match)
        } else {
            val fragment = getFragment(currentFlowTarget)

            if (fragment != null) {
                router.navigateTo(fragment)
            }
        }
    }

    private fun startFlow() {
        // A requested start step missing from flow, for example MOTM_VOTING when
        // params.showMotmVoting is false, ends the flow at once.
        val initialTarget = initialTargetFlow ?: getNext(FlowTarget.INIT)

        if (!flow.contains(initialTarget)) {
            endFlowWithCurrentMatch()
            return
        }

        show(initialTarget)
    }

    private val hasPendingChanges: Boolean
        get() = match != savedMatch

    /**
     * Both branches diff against originalMatch, so tracking covers every edit since load, not
     * since the last save.
     */
    private fun trackMatchInputSaved(match: NewMatch, savedOrCancelled: Boolean) {
        val currentUser = currentUserInteractor.requireUser

        if (savedOrCancelled) {
            Tracker.matchInputMatchInputSaved(originalMatch, match, currentUser)
        } else {
            Tracker.matchInputMatchInputCanceled(originalMatch, match, currentUser)
        }
    }

    private fun updateContinueEnabledState() {
        continueEnabledStateLiveData.value = canContinue(currentFlowTarget, match)
    }
}

/*
 * Finds the current user's sideline reason option in a match lineup, or null if none is found.
 */
fun NewMatch.didNotPlaySelectedOption(currentUserSlug: String): Long? {
    return this.lineup?.sideline?.firstOrNull{ it.userSlug == currentUserSlug }?.sidelineReasonOptionsId

}
