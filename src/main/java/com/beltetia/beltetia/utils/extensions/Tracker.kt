/*
 * Reports the match-input flow to analytics by comparing a snapshot of the match taken before
 * editing (matchBefore) with the edited match. From the two it derives before and after values and
 * change flags: goal, assist and skill counts, formation, where the current user sits, and whether
 * other players' goals, assists or lineup slots went down. Save and cancel share one builder that
 * differs only in event name, while the per-step "shown" and "done" events are chosen by
 * FlowTarget. Most paths read UiApp.currentUser with !!, so a logged-in user must exist before
 * they are called.
 */
package com.beltetia.beltetia.utils.extensions

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.currentUserIsInLineup
import com.beltetia.domain.models.match.currentUserIsInSideline
import com.beltetia.domain.models.match.currentUserIsInSubstitutes
import com.beltetia.domain.models.match.userTeamScore
import com.beltetia.domain.models.match.otherLineupPlayersCount
import com.beltetia.domain.models.match.otherUserAssistsCount
import com.beltetia.domain.models.match.otherUserGoalsCount
import com.beltetia.domain.models.match.selectedSkillsCount
import com.beltetia.domain.models.match.userAssistsCount
import com.beltetia.domain.models.match.userGoalsCount
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.PositionsUtils
import com.beltetia.lib.util.DateUtils
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import java.util.Date

/**
 * Sends the save event under its default name by delegating to the overload below.
 */
fun Tracker.matchInputMatchInputSaved(matchBefore: NewMatch, match: NewMatch, currentUser: User) {
    matchInputMatchInputSaved("Match input saved", matchBefore, match, currentUser)
}

/**
 * Save and cancel both end up here and differ only in eventName. Passing the same object as
 * matchBefore and match reports every change flag as false.
 */
fun Tracker.matchInputMatchInputSaved(eventName: String?, matchBefore: NewMatch, match: NewMatch, currentUser: User) {
    // A missing kickoff falls back to the current time, so both dates passed to the day difference
    // are the current time.
    val daysFromKickoff = DateUtils.getDifferenceDays(match.kickoffAt ?: Date(), Date())
    val formationNameBefore = matchBefore.lineup?.formation?.name
    val formationNameAfter = match.lineup?.formation?.name
    // Formations are compared by id, not by name. Two null formations count as unchanged, while a
    // null formation on one side only counts as changed.
    val formationChanged = match.lineup?.formation?.id != matchBefore.lineup?.formation?.id
    // Compares counts, not identities. Swapping one other player for another keeps the count equal
    // and reads false. A drop from 5 to 4 reads true.
    val othersLineupPlayersRemovedDuringEdit =
        match.otherLineupPlayersCount(currentUser) <
            matchBefore.otherLineupPlayersCount(currentUser)

    val membersCount = currentUser.team?.playersCount
    val leaguePlayerCount = currentUser.team?.league?.playerCount
    val isWin = match.homeTeamWin

    // Looks up the current user's slot in the edited formation, converts its position id to Int
    // and maps it to a position group name. The result is null when the user has no slot or the
    // group is unknown.
    val position = match.lineup?.formation?.getPlayer(currentUser.slug)?.positionId?.let { positionId ->
        PositionsUtils.getPositionGroupByPositionId(positionId.toInt())?.name
    }

    // Arguments are positional. They must follow the parameter order of matchInputSavedOrCanceled:
    // before values, then after values, then edit flags and team figures.
    Tracker.matchInputSavedOrCanceled(
        eventName,
        match.slug,
        match.isCrowdsourced,
        daysFromKickoff.toInt(),
        selfIsOn(matchBefore),
        selfIsOn(match),
        matchBefore.userGoalsCount(currentUser),
        matchBefore.userAssistsCount(currentUser),
        matchBefore.selectedSkillsCount(),
        formationNameBefore,
        match.userGoalsCount(currentUser),
        match.userAssistsCount(currentUser),
        match.selectedSkillsCount(),
        formationNameAfter,
        formationChanged,
        addedSelfToLineupDuringEdit(matchBefore, match, currentUser),
        addedSelfToSubstitutesDuringEdit(matchBefore, match, currentUser),
        addedSelfToSidelineDuringEdit(matchBefore, match, currentUser),
        othersGoalsRemovedDuringEdit(matchBefore, match, currentUser),
        othersAssistsRemovedDuringEdit(matchBefore, match, currentUser),
        othersLineupPlayersRemovedDuringEdit,
        membersCount,
        leaguePlayerCount,
        isWin,
        position
    )
}

/**
 * Cancel reuses the save builder, so a cancel event carries the same fields as a save.
 */
fun Tracker.matchInputMatchInputCanceled(matchBefore: NewMatch, match: NewMatch, currentUser: User) {
    matchInputMatchInputSaved("Match input cancelled", matchBefore, match, currentUser)
}

/**
 * Reports the end of the position step. Here the formation name is sent as the entered position.
 */
fun Tracker.matchInputSelectPositionDone(matchBefore: NewMatch, match: NewMatch) {
    val matchId = match.slug
    val selfIsInBefore = selfIsOn(matchBefore)
    val selfIsInAfter = selfIsOn(match)
    val enteredPosition = match.lineup?.formation?.name
    val changedPosition = match.lineup?.formation?.id != matchBefore.lineup?.formation?.id
    // Throws NullPointerException when no user is logged in.
    val currentUser = UiApp.currentUser!!
    // Same count comparison as in the save builder. Replacing a player without a net removal reads
    // false.
    val removedPlayerFromPosition = match.otherLineupPlayersCount(currentUser) <
        matchBefore.otherLineupPlayersCount(currentUser)
    val userTeamScore = match.userTeamScore

    Tracker.selectYourPositionDone(
        matchId,
        selfIsInBefore,
        selfIsInAfter,
        enteredPosition,
        changedPosition,
        addedSelfToLineupDuringEdit(matchBefore, match, currentUser),
        addedSelfToSubstitutesDuringEdit(matchBefore, match, currentUser),
        addedSelfToSidelineDuringEdit(matchBefore, match, currentUser),
        removedPlayerFromPosition,
        userTeamScore
    )
}

/**
 * Goals and assists are counted for the current user only. The flags cover removals of other
 * players' goals and assists.
 */
fun Tracker.matchInputSelectYourGoalsAndAssistsDone(matchBefore: NewMatch, match: NewMatch) {
    val currentUser = UiApp.currentUser!!
    val matchId = match.slug
    val goalsBefore = matchBefore.userGoalsCount(currentUser)
    val assistsBefore = matchBefore.userAssistsCount(currentUser)
    val goalsAfter = match.userGoalsCount(currentUser)
    val assistsAfter = match.userAssistsCount(currentUser)

    Tracker.selectYourGoalsAndAssistsDone(
        matchId,
        goalsBefore,
        assistsBefore,
        goalsAfter,
        assistsAfter,
        othersGoalsRemovedDuringEdit(matchBefore, match, currentUser),
        othersAssistsRemovedDuringEdit(matchBefore, match, currentUser)
    )
}

fun Tracker.matchInputSelectYourTopMatchSkillsDone(matchBefore: NewMatch, match: NewMatch) {
    val matchId = match.slug
    val selectedSkillsBefore = matchBefore.selectedSkillsCount()
    val selectedSkillsAfter = match.selectedSkillsCount()

    Tracker.selectYourTopMatchSkillsDone(
        matchId,
        selectedSkillsBefore,
        selectedSkillsAfter
    )
}

/**
 * Only the three step targets emit a "shown" event. A null match or any other target does nothing.
 */
fun Tracker.matchInputStepShown(flowTarget: MatchInputFlowViewModel.FlowTarget?, match: NewMatch?) {
    if (match == null) return
    val matchId = match.slug
    when (flowTarget) {
        MatchInputFlowViewModel.FlowTarget.SELECT_POSITION -> Tracker.selectYourPositionShown(matchId)
        MatchInputFlowViewModel.FlowTarget.SELECT_GOALS -> Tracker.selectYourGoalsAndAssistsShown(matchId)
        MatchInputFlowViewModel.FlowTarget.SELECT_SKILLS -> Tracker.selectYourTopMatchSkillsShown(matchId)
        else -> Unit
    }
}

/**
 * matchBefore must be non-null, but a null match skips tracking entirely.
 */
fun Tracker.matchInputStepDone(
    flowTarget: MatchInputFlowViewModel.FlowTarget?,
    matchBefore: NewMatch,
    match: NewMatch?
) {
    if (match == null) return
    when (flowTarget) {
        MatchInputFlowViewModel.FlowTarget.SELECT_POSITION -> matchInputSelectPositionDone(matchBefore, match)
        MatchInputFlowViewModel.FlowTarget.SELECT_GOALS -> matchInputSelectYourGoalsAndAssistsDone(matchBefore, match)
        MatchInputFlowViewModel.FlowTarget.SELECT_SKILLS -> matchInputSelectYourTopMatchSkillsDone(matchBefore, match)
        else -> Unit
    }
}

/**
 * True only for a move from absent to present. Staying in the lineup, or being removed from it,
 * gives false.
 */
private fun addedSelfToLineupDuringEdit(matchBefore: NewMatch, match: NewMatch, currentUser: User): Boolean {
    return !matchBefore.currentUserIsInLineup(currentUser) &&
        match.currentUserIsInLineup(currentUser)
}

/**
 * Same absent-to-present rule as the lineup check, applied to substitutes.
 */
private fun addedSelfToSubstitutesDuringEdit(matchBefore: NewMatch, match: NewMatch, currentUser: User): Boolean {
    return !matchBefore.currentUserIsInSubstitutes(currentUser) &&
        match.currentUserIsInSubstitutes(currentUser)
}

/**
 * Same absent-to-present rule, applied to the sideline.
 */
private fun addedSelfToSidelineDuringEdit(matchBefore: NewMatch, match: NewMatch, currentUser: User): Boolean {
    return !matchBefore.currentUserIsInSideline(currentUser) &&
        match.currentUserIsInSideline(currentUser)
}

/**
 * Compares totals, so moving a goal between teammates reads false. Going from 3 before to 2 after
 * reads true.
 */
private fun othersGoalsRemovedDuringEdit(matchBefore: NewMatch, match: NewMatch, currentUser: User): Boolean {
    return matchBefore.otherUserGoalsCount(currentUser) > match.otherUserGoalsCount(currentUser)
}

/**
 * Same total comparison as for goals. An assist moved between teammates goes undetected.
 */
private fun othersAssistsRemovedDuringEdit(matchBefore: NewMatch, match: NewMatch, currentUser: User): Boolean {
    return matchBefore.otherUserAssistsCount(currentUser) > match.otherUserAssistsCount(currentUser)
}

// Where the current user is placed in the match: lineup, substitutes, sideline or nowhere.
private fun selfIsOn(match: NewMatch): String {
    // Throws NullPointerException when no user is logged in.
    val currentUser = UiApp.currentUser!!
    // The checks run in this order, so a user found in several lists is reported as "Lineup"
    // first, then "Substitutes".
    return when {
        match.currentUserIsInLineup(currentUser) -> "Lineup"
        match.currentUserIsInSubstitutes(currentUser) -> "Substitutes"
        match.currentUserIsInSideline(currentUser) -> "Sideline"
        else -> "Nowhere"
    }
}
