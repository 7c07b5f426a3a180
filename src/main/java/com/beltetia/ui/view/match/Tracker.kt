/*
 * Turns before-and-after snapshots of a NewMatch edited in the match-input flow into analytics
 * calls on Tracker. Each public extension compares matchBefore with match for the current user:
 * placement, goals, assists, skill counts, formation and the number of other lineup players. It
 * then passes the derived counts and flags to a Tracker event method. matchInputStepShown and
 * matchInputStepDone pick the event from the flow step, so callers pass the step whose screen was
 * just shown or finished. Several helpers force-read UiApp.currentUser, so they throw unless a
 * user is signed in.
 */
package com.beltetia.ui.view.match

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
import com.beltetia.domain.models.match.lineup.getPlayingPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.PositionsUtils
import com.beltetia.lib.util.DateUtils
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import java.util.Date

/**
 * Saves under the fixed name "Match input saved"; the cancel variant goes through the same
 * overload with its own name, so both events carry identical properties.
 */
fun Tracker.matchInputMatchInputSaved(
    matchBefore: NewMatch,
    match: NewMatch,
    currentUser: User,
) {
    matchInputMatchInputSaved("Match input saved", matchBefore, match, currentUser)
}

fun Tracker.matchInputMatchInputSaved(
    eventName: String?,
    matchBefore: NewMatch,
    match: NewMatch,
    currentUser: User,
) {
    // A missing kickoffAt falls back to the current time, so both dates passed to
    // getDifferenceDays are the present moment.
    val daysSinceMatch = DateUtils.getDifferenceDays(match.kickoffAt ?: Date(), Date()).toInt()
    val formationOld = matchBefore.lineup?.formation?.name
    val formationNew = match.lineup?.formation?.name
    // Compares formation ids, not names. Two null lineups count as unchanged, while a lineup that
    // appears with an id counts as a change.
    val hasChangedFormation = match.lineup?.formation?.id != matchBefore.lineup?.formation?.id
    val otherPlayersNew = match.otherLineupPlayersCount(currentUser)
    val otherPlayersOld = matchBefore.otherLineupPlayersCount(currentUser)
    // Only a net drop in other lineup players sets this: 10 before and 8 after gives true, but
    // swapping one player for another keeps the count and gives false.
    val removedPlayers = otherPlayersNew < otherPlayersOld

    val playersCount = currentUser.team?.playersCount
    val leaguePlayers = currentUser.team?.league?.playerCount

    val homeTeamVictory = match.homeTeamWin
    // Finds the user by slug in the edited formation, converts positionId to Int and maps it to a
    // position group name; any missing link along the chain yields null.
    val userPositionGroup = match.lineup?.formation?.getPlayer(currentUser.slug)?.positionId
        ?.let { positionId -> PositionsUtils.getPositionGroupByPositionId(positionId.toInt()) }?.name

    // The formation properties carry the old and new formation names computed above. The
    // before values are read from matchBefore and the after values from match.
    matchInputSavedOrCanceled(
        eventName = eventName,
        matchSlug = match.slug,
        crowdSourced = match.isCrowdsourced,
        daysSinceKickoff = daysSinceMatch,
        selfWasOn = matchBefore.selfIsOn(),
        selfIsNowOn = match.selfIsOn(),
        originalGoalsClaimed = matchBefore.userGoalsCount(currentUser),
        originalAssistsClaimed = matchBefore.userAssistsCount(currentUser),
        originalSkillsSelected = matchBefore.selectedSkillsCount(),
        originalFormationSelected = formationOld,
        currentGoalsClaimed = match.userGoalsCount(currentUser),
        currentAssistsClaimed = match.userAssistsCount(currentUser),
        currentSkillsSelected = match.selectedSkillsCount(),
        currentFormationSelected = formationNew,
        othersRemovedFromLineupDuringEdit = removedPlayers,
        currentFormationDifferentFromOriginal = hasChangedFormation,
        addedSelfToLineupDuringEdit = matchBefore.addedSelfToLineupDuringEdit(match, currentUser),
        addedSelfToSubstitutesDuringEdit = matchBefore.addedSelfToSubstitutesDuringEdit(match, currentUser),
        addedSelfToSidelineDuringEdit = matchBefore.addedSelfToSidelineDuringEdit(match, currentUser),
        othersGoalsRemovedDuringEdit = matchBefore.othersGoalsRemovedDuringEdit(match, currentUser),
        othersAssistsRemovedDuringEdit = matchBefore.othersAssistsRemovedDuringEdit(match, currentUser),
        playersOnTeam = playersCount,
        playerOnLeague = leaguePlayers,
        matchWon = homeTeamVictory,
        positionGroup = userPositionGroup,
    )
}

/**
 * The receiver is the snapshot before the edit and the argument the one after. The result is true
 * only for a move from outside the lineup into it; staying in or leaving gives false.
 */
private fun NewMatch.addedSelfToLineupDuringEdit(
    match: NewMatch,
    currentUser: User
): Boolean {
    val selfInLineupAfter = match.currentUserIsInLineup(currentUser)
    val selfInLineupBefore = this.currentUserIsInLineup(currentUser)
    return !selfInLineupBefore && selfInLineupAfter
}

/**
 * Same transition rule as the lineup check, applied to the sideline: false if the user was already
 * there or left it.
 */
private fun NewMatch.addedSelfToSidelineDuringEdit(match: NewMatch, currentUser: User): Boolean {
    val selfInSidelineAfter = match.currentUserIsInSideline(currentUser)
    val selfInSidelineBefore = this.currentUserIsInSideline(currentUser)
    return !selfInSidelineBefore && selfInSidelineAfter
}

/**
 * Same transition rule applied to the substitutes list.
 */
private fun NewMatch.addedSelfToSubstitutesDuringEdit(match: NewMatch, currentUser: User): Boolean {
    val selfInSubstitutesAfter = match.currentUserIsInSubstitutes(currentUser)
    val selfInSubstitutesBefore = this.currentUserIsInSubstitutes(currentUser)
    return !selfInSubstitutesBefore && selfInSubstitutesAfter
}
/**
 * Reuses the save path so a cancelled edit reports the same before-and-after properties, differing
 * only in event name.
 */
fun Tracker.matchInputMatchInputCanceled(
    matchBefore: NewMatch,
    match: NewMatch,
    currentUser: User,
) {
    matchInputMatchInputSaved("Match input cancelled", matchBefore, match, currentUser)
}

/**
 * Unlike the save path, this takes no user parameter and reads UiApp.currentUser, which throws if
 * nobody is signed in.
 */
fun Tracker.matchInputSelectPositionDone(
    matchBefore: NewMatch,
    match: NewMatch,
) {
    val matchSlug = match.slug
    val selfIsOn = matchBefore.selfIsOn()
    val selfIsOnAfter = match.selfIsOn()

    val formationName = match.lineup?.formation?.name
    val hasChangedFormation = match.lineup?.formation?.id !=
        matchBefore.lineup?.formation?.id

    val currentUser = UiApp.currentUser!!

    val otherPlayersAfter = match.otherLineupPlayersCount(currentUser)
    val otherPlayersBefore = matchBefore.otherLineupPlayersCount(currentUser)

    val removedPlayers = otherPlayersAfter < otherPlayersBefore

    // The score comes from the edited match only; no before value is sent.
    val scoreFor = match.userTeamScore

    selectYourPositionDone(
        matchSlug = matchSlug,
        selfWasOn = selfIsOn,
        selfIsNowOn = selfIsOnAfter,
        currentFormationSelected = formationName,
        currentFormationDifferentFromOriginal = hasChangedFormation,
        addedSelfToLineupDuringEdit = matchBefore.addedSelfToLineupDuringEdit(
            match,
            currentUser
        ),
        addedSelfToSubstitutesDuringEdit = matchBefore.addedSelfToSubstitutesDuringEdit(
            match,
            currentUser
        ),
        addedSelfToSidelineDuringEdit = matchBefore.addedSelfToSidelineDuringEdit(
            match,
            currentUser
        ),
        othersRemovedFromLineupDuringEdit = removedPlayers,
        matchScoreForUsersTeam = scoreFor,
    )
}

/**
 * Sends the user's own goal and assist counts before and after the edit, plus whether other
 * players lost goals or assists.
 */
fun Tracker.matchInputSelectYourGoalsAndAssistsDone(
    matchBefore: NewMatch,
    match: NewMatch,
) {
    val matchSlug = match.slug
    val currentUser = UiApp.currentUser!!
    val before = matchBefore.userGoalsCount(currentUser)
    val after = match.userGoalsCount(currentUser)
    val beforeAssists = matchBefore.userAssistsCount(currentUser)
    val afterAssists = match.userAssistsCount(currentUser)

    selectYourGoalsAndAssistsDone(
        matchSlug = matchSlug,
        originalGoalsClaimed = before,
        originalAssistsClaimed = beforeAssists,
        currentGoalsClaimed = after,
        currentAssistsClaimed = afterAssists,
        othersGoalsRemovedDuringEdit = matchBefore.othersGoalsRemovedDuringEdit(
            match,
            currentUser
        ),
        othersAssistsRemovedDuringEdit = matchBefore.othersAssistsRemovedDuringEdit(
            match,
            currentUser
        ),
    )
}

/**
 * A null positiveSkills list counts as 0, so a match with no skills chosen yet reports 0 rather
 * than skipping the event.
 */
fun Tracker.matchInputSelectYourTopMatchSkillsDone(
    matchBefore: NewMatch,
    match: NewMatch,
) {
    val matchSlug = match.slug
    selectYourTopMatchSkillsDone(
        matchSlug = matchSlug,
        originalSkillsSelected = matchBefore.positiveSkills?.size ?: 0,
        currentSkillsSelected = match.positiveSkills?.size ?: 0
    )
}

/**
 * Same counting as the top-skills event, applied to negatedSkills.
 */
fun Tracker.matchInputSelectYourWorseMatchSkillsDone(
    matchBefore: NewMatch,
    match: NewMatch,
) {
    val matchSlug = match.slug
    selectYourWorseMatchSkillsDone(
        matchSlug = matchSlug,
        originalSkillsSelected = matchBefore.negatedSkills?.size ?: 0,
        currentSkillsSelected = match.negatedSkills?.size ?: 0
    )
}


/**
 * A null edited match sends nothing. Some branches end with also { return }, which leaves right
 * after the call; since the when is the last statement, every branch ends the function the same
 * way.
 */
fun Tracker.matchInputStepDone(
    flowTarget: MatchInputFlowViewModel.FlowTarget?,
    matchBefore: NewMatch,
    match: NewMatch?,
    currentUser: User,
) {
    if (match == null) return
    // Steps without a case here, and a null flowTarget, fall to the empty else and emit no event.
    when (flowTarget) {
        MatchInputFlowViewModel.FlowTarget.SELECT_POSITION -> matchInputSelectPositionDone(matchBefore, match)
        MatchInputFlowViewModel.FlowTarget.SELECT_POSITION_SUB -> { selectYourSubstitutePositionDone(match.slug).also { return } }
        MatchInputFlowViewModel.FlowTarget.SELECT_GOALS -> { matchInputSelectYourGoalsAndAssistsDone(matchBefore, match).also { return } }
        MatchInputFlowViewModel.FlowTarget.SELECT_SKILLS_POSITIVE -> matchInputSelectYourTopMatchSkillsDone(matchBefore, match)
        MatchInputFlowViewModel.FlowTarget.SELECT_SKILLS_NEGATIVE -> matchInputSelectYourWorseMatchSkillsDone(matchBefore, match)
        MatchInputFlowViewModel.FlowTarget.EVALUATION -> { selfEvaluationDone(match.slug).also { return } }
        MatchInputFlowViewModel.FlowTarget.TIME_PLAYED -> {
            // If the user is not a playing player in the lineup, the event still fires with 0
            // minutes and no overtime.
            val selfLineup = match.lineup?.getPlayingPlayer(currentUser)
            selectMinutesPlayedDone(
                matchSlug = match.slug,
                minutes = selfLineup?.minutesPlayed ?: 0,
                otTime = selfLineup?.playedOvertime ?: false,
            )
        }
        else -> {}
    }
}

/**
 * Shown events need only the match slug, so no before snapshot or user is read; a null match sends
 * nothing.
 */
fun Tracker.matchInputStepShown(
    flowTarget: MatchInputFlowViewModel.FlowTarget?,
    match: NewMatch?,
) {
    if (match == null) return
    when (flowTarget) {
        MatchInputFlowViewModel.FlowTarget.SELECT_POSITION -> selectYourPositionShown(match.slug)
        MatchInputFlowViewModel.FlowTarget.SELECT_POSITION_SUB -> selectYourSubstitutePositionShown(match.slug)
        MatchInputFlowViewModel.FlowTarget.SELECT_GOALS -> selectYourGoalsAndAssistsShown(match.slug)
        MatchInputFlowViewModel.FlowTarget.SELECT_SKILLS_POSITIVE -> selectYourTopMatchSkillsShown(match.slug)
        MatchInputFlowViewModel.FlowTarget.SELECT_SKILLS_NEGATIVE -> selectYourWorseMatchSkillsShown(match.slug)
        MatchInputFlowViewModel.FlowTarget.EVALUATION -> selfEvaluationShow(match.slug)
        MatchInputFlowViewModel.FlowTarget.TIME_PLAYED -> selectMinutesPlayedShown(match.slug)
        else -> {}
    }
}


/**
 * True only when other players' total assists went down, e.g. 3 before and 2 after. Removing one
 * assist and adding another keeps the total and gives false.
 */
private fun NewMatch.othersAssistsRemovedDuringEdit(
    match: NewMatch,
    currentUser: User
): Boolean {
    val otherAssistsAfter = match.otherUserAssistsCount(currentUser)
    val otherAssistsBefore = this.otherUserAssistsCount(currentUser)
    return otherAssistsBefore > otherAssistsAfter
}

/**
 * Same net-decrease rule as the assists check, applied to other players' goals.
 */
private fun NewMatch.othersGoalsRemovedDuringEdit(
    match: NewMatch,
    currentUser: User
): Boolean {
    val otherGoalsAfter = match.otherUserGoalsCount(currentUser)
    val otherGoalsBefore = this.otherUserGoalsCount(currentUser)
    return otherGoalsBefore > otherGoalsAfter
}

/**
 * The checks run in order Lineup, Substitutes, Sideline, and the first one true wins. A user found
 * in none of them is reported as "Nowhere".
 */
private fun NewMatch.selfIsOn(): String {
    val currentUser = UiApp.currentUser!!
    return when {
        currentUserIsInLineup(currentUser) -> "Lineup"
        currentUserIsInSubstitutes(currentUser) -> "Substitutes"
        currentUserIsInSideline(currentUser) -> "Sideline"
        else -> "Nowhere"
    }
}
