/*
 * Drives a multi-step match input flow: it loads one match, mirrors it into a MatchInputUiState
 * flow, and applies each user edit both to the mutable currentMatch and to that state.
 * originalMatch holds the newCopy of the loaded or last saved match and serves as the baseline for
 * unsaved-change checks and tracking. Moving between steps pushes onto a hand-kept back stack that
 * onBackPressed pops. Every save goes through patchCurrentMatch, which replaces both match fields
 * with the server result. One-off outcomes (finish, errors, summary, unavailable) go out on
 * events, and Rx subscriptions are tied to disposables.
 */
package com.beltetia.ui.view.match.inputv3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.TrainingInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.match.matchInputMatchInputSaved
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MatchInputViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val matchInteractor: MatchInteractor,
    private val trainingInteractor: TrainingInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
    private val staticData: StaticData,
) : RxViewModel() {

    /**
     * The route is decoded once from the SavedStateHandle with customTypeMap, so the slugs, source
     * and didYouPlay below stay fixed for the life of the view model.
     */
    private val route = savedStateHandle.toRoute<MainNavRoute.MatchInput>(customTypeMap)
    val matchSlug: String = route.matchSlug
    val teamSlug: String = route.teamSlug
    val source: Origin = route.source
    val didYouPlay: Boolean? = route.didYouPlay
    /**
     * Onboarding changes what continuing from Step 2 does: it saves and finishes instead of going
     * to the summary.
     */
    val isOnboarding: Boolean = source == ViewOrigin.ONBOARDING

    private val _uiState = MutableStateFlow(MatchInputUiState())
    val uiState: StateFlow<MatchInputUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _events = MutableSharedFlow<MatchInputEvent>()
    val events: SharedFlow<MatchInputEvent> = _events.asSharedFlow()

    /**
     * Read from currentUserInteractor on every access; nothing is cached here.
     */
    val currentUser: User
        get() = currentUserInteractor.requireUser

    /**
     * Null until loading succeeds, and it stays null for postponed or canceled matches, so every
     * edit handler that guards on it does nothing in those cases.
     */
    private var currentMatch: NewMatch? = null
    private var originalMatch: NewMatch? = null
    /**
     * Holds the steps to return to, most recent last; the step on screen is never in it.
     */
    private val navigationStack = ArrayDeque<MatchInputStep>()

    init {
        // Tracked before loading, so a start is recorded even when the load fails or the match is
        // unavailable.
        Tracker.matchInputStarted(matchSlug, null, source)
        loadInitialData()
    }

    /**
     * Yields 0, 5, 10 … 90, which is 19 values, and is used only when staticData has no minutes
     * options.
     */
    private fun defaultMinutesOptions(): List<Int> = (0..90 step 5).toList()

    private fun loadInitialData() {
        _uiState.update { it.copy(isLoading = true) }

        matchInteractor.getMatch(matchSlug, teamSlug)
            .subscribe(
                { match ->
                    if (match.status == NewMatch.Status.POSTPONED ||
                        match.status == NewMatch.Status.CANCELED
                    ) {
                        // For postponed or canceled matches only loading is turned off and
                        // MatchUnavailable is sent; no match data reaches the state.
                        _uiState.update { it.copy(isLoading = false) }
                        viewModelScope.launch {
                            _events.emit(MatchInputEvent.MatchUnavailable)
                        }
                        return@subscribe
                    }

                    // The baseline is taken before any edit, including the position prefill below.
                    originalMatch = match.newCopy()
                    currentMatch = match

                    val positions = staticData.positions
                    val homeTeam = match.homeTeam
                    val awayTeam = match.awayTeam
                    val lineup = match.lineup
                    val homeScore = match.homeTeamScore
                    val awayScore = match.awayTeamScore
                    val physicalOptions = staticData.physicalEffortLevels
                    // A substitute position number takes precedence over the starting position
                    // number.
                    val sentPositionNumber = lineup?.substitutePositionNumber
                        ?: lineup?.positionNumber
                    // Use the lineup's position, falling back to the user's primary position
                    val position = sentPositionNumber?.toInt()
                        ?.let { num -> positions.firstOrNull { it.positionNumber == num } }
                        ?: currentUser.primaryPosition?.id?.toInt()
                            ?.let { primaryId -> positions.firstOrNull { it.id == primaryId } }

                    // Writes the derived position into the lineup only when none was sent.
                    // updatePlayerPosition also clears sidelineReasonOptionId, so
                    // selectedDnpReason below is null whenever this branch runs.
                    if (sentPositionNumber == null && position != null) {
                        updatePlayerPosition(position, isSubstitute = false)
                    }

                    // showEditScore starts true only when both scores are null.
                    // selectedPhysicalRank shows the first option's rank as a default, but
                    // match.physicalEffortRank stays null until onPhysicalEffortSelected.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            currentStep = determineInitialStep(),
                            userIsHome = match.userIsHome,
                            canChangeResult = match.canChangeResult,
                            showEditScore = homeScore == null && awayScore == null,

                            // Team info
                            homeTeamName = homeTeam?.name ?: "",
                            homeTeamLogoUrl = homeTeam?.logoUrl,
                            homeTeamColor = homeTeam?.club?.dominantColor,
                            homeTeamScore = homeScore,

                            awayTeamName = awayTeam?.name ?: "",
                            awayTeamLogoUrl = awayTeam?.logoUrl,
                            awayTeamColor = awayTeam?.club?.dominantColor,
                            awayTeamScore = awayScore,

                            // Physical effort and reflection
                            physicalEffortLevels = physicalOptions,
                            selectedPhysicalRank = match.physicalEffortRank
                                ?: physicalOptions.firstOrNull()?.rank,
                            reflectionText = match.reflectionText ?: "",

                            // Position and minutes played
                            positions = positions,
                            selectedPosition = position,
                            isSubstitute = lineup?.substitutePositionNumber != null,
                            minutesPlayedOptions = staticData.minutesPlayedOptions
                                ?: defaultMinutesOptions(),
                            minutesPlayed = lineup?.minutesPlayed,

                            // Goals
                            goalsList = match.goals?.map { GoalUiModel.fromGoal(it) } ?: emptyList(),

                            // DnP reason
                            sidelineReasons = staticData.sidelineReasonOptions,
                            selectedDnpReason = lineup?.sidelineReasonOptionId?.let { dnpId ->
                                staticData.sidelineReasonOptions.firstOrNull { it.id == dnpId.toLong() }
                            },
                        )
                    }
                },
                { error ->
                    _uiState.update {
                        // A load failure is reported twice: as error in the state and as a
                        // ShowError event, which falls back to a fixed text when the error has no
                        // message.
                        it.copy(
                            isLoading = false,
                            error = error.message,
                        )
                    }
                    viewModelScope.launch {
                        _events.emit(
                            MatchInputEvent.ShowError(
                                error.message ?: "Failed to load match"
                            )
                        )
                    }
                },
            )
            .addTo(disposables)
    }

    /** Determine initial step from the route's didYouPlay argument. */
    private fun determineInitialStep(): MatchInputStep {
        // If navigated from "Did not play" prompt with answer=false
        if (didYouPlay == false) {
            // Only an explicit false skips to DID_NOT_PLAY; both null and true start at
            // PERSONAL_CHECKIN.
            return MatchInputStep.DID_NOT_PLAY
        }
        // Default: Personal Check-In (Step 1)
        return MatchInputStep.PERSONAL_CHECKIN
    }

    // region Navigation

    private fun navigateTo(step: MatchInputStep) {
        // The current step is pushed before switching. For example, going from PERSONAL_CHECKIN to
        // DATA_COLLECTION leaves the stack as [PERSONAL_CHECKIN], which back then restores.
        navigationStack.addLast(_uiState.value.currentStep)
        _uiState.update { it.copy(currentStep = step) }
    }

    fun onBackPressed() {
        // An empty stack means the initial step is showing.
        if (navigationStack.isEmpty()) {
            // On first step with empty stack, treat as close
            onCloseRequested()
            return
        }

        val previousStep = navigationStack.removeLast()
        _uiState.update { it.copy(currentStep = previousStep) }
    }

    fun onCloseRequested() {
        // Relies on NewMatch equality against the baseline. Before loading both fields are null,
        // so this finishes with no result.
        if (currentMatch != originalMatch) {
            viewModelScope.launch {
                _events.emit(MatchInputEvent.ConfirmExit)
            }
        } else {
            viewModelScope.launch {
                _events.emit(MatchInputEvent.Finish(null))
            }
        }
    }

    /**
     * Saving before exit tracks the save as a cancel. If the patch fails, no Finish is sent and
     * the screen stays with error set.
     */
    fun onConfirmExit(saveBeforeExit: Boolean) {
        if (saveBeforeExit) {
            saveAndFinish(isCancel = true)
        } else {
            viewModelScope.launch {
                _events.emit(MatchInputEvent.Finish(null))
            }
        }
    }

    // endregion

    // region Step 1: Personal Check-In

    fun onDidNotPlayFromStep1() {
        navigateTo(MatchInputStep.DID_NOT_PLAY)
    }

    /**
     * Passes the current substitute flag so the position is written into the matching lineup
     * field.
     */
    fun onPositionSelected(position: Position) {
        _uiState.update { it.copy(selectedPosition = position) }
        updatePlayerPosition(position, _uiState.value.isSubstitute)
    }

    fun onSubstituteToggled(isSubstitute: Boolean) {
        _uiState.update { it.copy(isSubstitute = isSubstitute) }
        // With no position chosen yet, only the flag is stored; it is applied once a position is
        // selected.
        val currentPosition = _uiState.value.selectedPosition ?: return
        updatePlayerPosition(currentPosition, isSubstitute)
    }

    fun onMinutesPlayedSelected(minutes: Int) {
        val match = currentMatch ?: return
        // When the match has no lineup, the minutes reach only the UI state and are not part of
        // the saved match.
        match.lineup?.minutesPlayed = minutes
        _uiState.update { it.copy(minutesPlayed = minutes) }
    }

    fun onContinueFromStep1() {
        // The step rules live in canContinueStep1 on MatchInputUiState; a call that fails them is
        // ignored.
        if (!uiState.value.canContinueStep1) return
        navigateTo(MatchInputStep.DATA_COLLECTION)
    }

    fun onScoreOverrideRequested() {
        // Only raises the request flag; the score stays locked until onScoreOverrideConfirmed.
        _uiState.update { it.copy(showScoreOverrideDialog = true) }
    }

    fun onScoreOverrideConfirmed() {
        _uiState.update {
            it.copy(
                showEditScore = true,
                showScoreOverrideDialog = false,
            )
        }
    }

    fun onScoreOverrideDismissed() {
        _uiState.update { it.copy(showScoreOverrideDialog = false) }
    }

    // endregion

    // region Step 2: Data Collection

    fun onPhysicalEffortSelected(rank: Int) {
        val match = currentMatch ?: return
        // The match is written first and then the state, keeping the two in step.
        match.physicalEffortRank = rank
        _uiState.update { it.copy(selectedPhysicalRank = rank) }
    }

    fun onReflectionTextChanged(text: String) {
        val match = currentMatch ?: return
        // Truncates to the first 1000 characters, and the same truncated text is stored in the
        // match and in the state.
        val clamped = text.take(1000)
        match.reflectionText = clamped
        _uiState.update { it.copy(reflectionText = clamped) }
    }

    fun onContinueFromStep2() {
        // The isLoading check blocks a second submit while a save is still running.
        if (!uiState.value.canContinueStep2 || uiState.value.isLoading) return

        if (isOnboarding) {
            saveAndFinish(isCancel = false)
        } else {
            // Save data, then navigate to summary
            val match = currentMatch ?: return
            // Tracked before the request, so it is recorded whether or not the save succeeds.
            Tracker.matchInputMatchInputSaved(false, staticData, originalMatch ?: match, match, currentUser)

            _uiState.update { it.copy(isLoading = true) }

            // Fetches total activity minutes first, then patches. If that fetch fails, the patch
            // never runs and only error is set.
            trainingInteractor.getTotalActivityMinutes()
                .flatMap { minutes ->
                    // Difference between the total activity minutes and the originally saved minutes
                    val originalMinutes = originalMatch?.lineup?.minutesPlayed ?: 0
                    // totalActivityMinutes is the total minus the originally saved minutes. For example,
                    // 240 total minutes and 60 saved gives 180; with no saved minutes the base is
                    // 0.
                    _uiState.update { it.copy(totalActivityMinutes = minutes - originalMinutes) }
                    patchCurrentMatch()
                }
                .subscribe(
                    {
                        // On success loading stops and the summary is requested; on failure the
                        // user stays on Step 2.
                        _uiState.update { it.copy(isLoading = false) }
                        viewModelScope.launch {
                            _events.emit(MatchInputEvent.NavigateToSummary)
                        }
                    },
                    { error ->
                        _uiState.update { it.copy(isLoading = false, error = error.message) }
                    },
                )
                .addTo(disposables)
        }
    }

    // endregion

    // region Did Not Play

    fun onDnpReasonSelected(reason: SidelineReasonOption) {
        // The state is updated even when no match is loaded. Clearing positions first keeps
        // playing and not-playing data exclusive.
        _uiState.update { it.copy(selectedDnpReason = reason) }
        val match = currentMatch ?: return
        updatePlayerPosition(null, false)
        // updatePlayerPosition does nothing without a lineup, so a fresh NewLineup is attached
        // here to hold the reason id.
        val lineup = match.lineup ?: NewLineup().also {
            match.lineup = it
        }
        lineup.sidelineReasonOptionId = reason.id
    }

    fun canSubmitDnp(): Boolean {
        return _uiState.value.selectedDnpReason != null
    }

    fun onSubmitDnp() {
        // Without a selected reason the submit is ignored.
        if (!canSubmitDnp()) return
        saveAndFinish(isCancel = false)
    }

    // endregion

    // region Score & Goals

    fun onScoreUpdated(homeScore: Int?, awayScore: Int?) {
        // Both team scores are written straight into the match results.
        val match = currentMatch ?: return
        match.homeResult?.score = homeScore
        match.awayResult?.score = awayScore

        // Only the user's team score drives the goal list. A null score counts as 0 and empties
        // the list.
        val userScore = if (_uiState.value.userIsHome) homeScore else awayScore
        val syncedGoals = syncGoalsListWithScore(userScore ?: 0)

        _uiState.update {
            it.copy(
                homeTeamScore = homeScore,
                awayTeamScore = awayScore,
                goalsList = syncedGoals,
            )
        }
    }

    fun onGoalClicked(goalId: Int) {
        val goal = _uiState.value.goalsList.firstOrNull { it.id == goalId } ?: return
        // The outcome depends on who holds the goal: if the current user does, the claim is
        // released; if no one does, it is taken; if another player does, a confirmation dialog
        // opens instead.
        when {
            goal.goalScorer?.slug == currentUser.slug -> performGoalClaim(goalId, take = false)
            goal.goalScorer == null -> performGoalClaim(goalId, take = true)
            else -> {
                _uiState.update {
                    it.copy(
                        confirmTakeDialog = ConfirmTakeDialogState(
                            goalId = goalId,
                            isGoal = true,
                            currentOwnerName = goal.goalScorer.firstName ?: "",
                        )
                    )
                }
            }
        }
    }

    fun onAssistClicked(goalId: Int) {
        val goal = _uiState.value.goalsList.firstOrNull { it.id == goalId } ?: return
        when {
            // Same three-way rule as for goals, applied to the assist provider.
            goal.assistProvider?.slug == currentUser.slug -> performAssistClaim(goalId, take = false)
            goal.assistProvider == null -> performAssistClaim(goalId, take = true)
            else -> {
                _uiState.update {
                    it.copy(
                        confirmTakeDialog = ConfirmTakeDialogState(
                            goalId = goalId,
                            isGoal = false,
                            currentOwnerName = goal.assistProvider.firstName ?: "",
                        )
                    )
                }
            }
        }
    }

    fun onConfirmTakeConfirm() {
        val dialog = _uiState.value.confirmTakeDialog ?: return
        // The dialog is cleared before claiming, so the claim always runs with take set to true.
        _uiState.update { it.copy(confirmTakeDialog = null) }
        if (dialog.isGoal) {
            performGoalClaim(dialog.goalId, take = true)
        } else {
            performAssistClaim(dialog.goalId, take = true)
        }
    }

    fun onConfirmTakeDismiss() {
        _uiState.update { it.copy(confirmTakeDialog = null) }
    }

    // endregion

    // region Submit

    fun onSubmit() {
        viewModelScope.launch {
            // Emits the current match as it stands, with no save request.
            _events.emit(MatchInputEvent.Finish(currentMatch))
        }
    }

    fun dismissError() {
        _uiState.update { it.copy(error = null) }
    }

    // endregion

    // region Private helpers

    /**
     * Syncs the goalsList with the current score for the user's team.
     * - Extends the list if newScore > current list size (new empty goals)
     * - Trims the list from the end if newScore < current list size
     */
    private fun syncGoalsListWithScore(newScore: Int): List<GoalUiModel> {
        // Only the UI list changes here; match.goals is left untouched. For example, ids [1, 2]
        // with newScore 4 become [1, 2, 3, 4], and newScore 1 leaves [1], even if goal 2 was
        // claimed.
        val current = _uiState.value.goalsList.toMutableList()
        val currentCount = current.size

        return if (newScore > currentCount) {
            // Score increased: add empty goal slots with unique IDs
            val maxId = current.mapNotNull { it.id }.maxOrNull() ?: 0
            val newGoals = (1..(newScore - currentCount)).map { newId ->
                GoalUiModel(id = maxId + newId)
            }
            current + newGoals
        } else if (newScore < currentCount) {
            // Score decreased: remove from end regardless of claim status
            current.take(newScore)
        } else {
            current
        }
    }

    private fun performGoalClaim(goalId: Int, take: Boolean) {
        val goals = _uiState.value.goalsList.toMutableList()
        val index = goals.indexOfFirst { it.id == goalId }
        if (index == -1) return

        val goal = goals[index]
        // Taking a goal the user already assists moves the user from assist to scorer, so one user
        // never holds both on the same goal.
        goals[index] = if (take) {
            if (goal.assistProvider?.slug == currentUser.slug) {
                goal.copy(goalScorer = currentUser, assistProvider = null)
            } else {
                goal.copy(goalScorer = currentUser)
            }
        } else {
            goal.copy(goalScorer = null)
        }

        _uiState.update { it.copy(goalsList = goals) }
        // Mirrors the change into currentMatch so it is part of the next save.
        updateMatchGoals(goals)
    }

    private fun performAssistClaim(goalId: Int, take: Boolean) {
        val goals = _uiState.value.goalsList.toMutableList()
        val index = goals.indexOfFirst { it.id == goalId }
        if (index == -1) return

        val goal = goals[index]
        // Mirror of the goal rule: taking the assist on a goal the user scored drops the scorer
        // claim.
        goals[index] = if (take) {
            if (goal.goalScorer?.slug == currentUser.slug) {
                goal.copy(goalScorer = null, assistProvider = currentUser)
            } else {
                goal.copy(assistProvider = currentUser)
            }
        } else {
            goal.copy(assistProvider = null)
        }

        _uiState.update { it.copy(goalsList = goals) }
        updateMatchGoals(goals)
    }

    /** Sync goalsList user fields back into currentMatch.goals (by goal ID). */
    private fun updateMatchGoals(goalsList: List<GoalUiModel>) {
        val match = currentMatch ?: return
        val matchGoals = match.goals ?: return
        // Goals are matched by id. UI goals added by syncGoalsListWithScore have no counterpart in
        // match.goals and are skipped. The assist is always replaced with a new Goal.Assist,
        // wrapping null when it was released.
        for (uiGoal in goalsList) {
            val matchGoal = matchGoals.firstOrNull { it.id == uiGoal.id }
            if (matchGoal != null) {
                matchGoal.user = uiGoal.goalScorer
                matchGoal.assist = Goal.Assist(uiGoal.assistProvider)
            }
        }
    }

    /** Update the lineup position in currentMatch from step 1 selections. */
    private fun updatePlayerPosition(position: Position?, isSubstitute: Boolean) {
        val match = currentMatch ?: return
        val lineup = match.lineup ?: return
        // One position field is set and the other is nulled, and the sideline reason is cleared,
        // so the lineup never records both playing and not playing.
        if (isSubstitute) {
            lineup.substitutePositionNumber = position?.positionNumber
            lineup.positionNumber = null
        } else {
            lineup.positionNumber = position?.positionNumber
            lineup.substitutePositionNumber = null
        }
        lineup.sidelineReasonOptionId = null
    }

    private fun patchCurrentMatch(): Single<NewMatch> {
        // Without a loaded match the save fails with NoSuchElementException instead of sending a
        // request.
        val match = currentMatch ?: return Single.error(
            NoSuchElementException("No current match")
        )

        return matchInteractor.patchMatch(
            matchSlug,
            teamSlug,
            MatchInteractor.MatchInputBody(NewMatch(), match),
        )
            .doOnSuccess { updated ->
                originalMatch = updated.newCopy()
                currentMatch = updated
            }
    }

    private fun saveAndFinish(isCancel: Boolean) {
        val match = currentMatch ?: return
        // Without a baseline, the edited match doubles as its own baseline for tracking.
        val baseline = originalMatch ?: match
        Tracker.matchInputMatchInputSaved(isCancel, staticData, baseline, match, currentUser)

        // Loading stays on until the patch finishes. Success emits Finish with the server's match;
        // failure only sets error, and the screen stays open.
        _uiState.update { it.copy(isLoading = true) }
        patchCurrentMatch()
            .subscribe(
                { updatedMatch ->
                    _uiState.update { it.copy(isLoading = false) }
                    viewModelScope.launch {
                        _events.emit(MatchInputEvent.Finish(updatedMatch))
                    }
                },
                { error ->
                    _uiState.update { it.copy(isLoading = false, error = error.message) }
                },
            )
            .addTo(disposables)
    }

    // endregion
}
