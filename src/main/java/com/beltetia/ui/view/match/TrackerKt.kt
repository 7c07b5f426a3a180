/*
 * Builds the analytics events for the match input flow, each sent by `track` with a fixed event
 * name and a list of `property` pairs. The save or cancel path takes the match before and after
 * editing. It derives the current user's claimed goal and assist counts, the days since kickoff
 * and a position group name. It then hands them to `matchInputSavedOrCanceled`, which picks the
 * event name from `isCancel`. The summary events all carry the match slug and a nullable won flag.
 */
package com.beltetia.ui.view.match

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.userAssistsCount
import com.beltetia.domain.models.match.userGoalsCount
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.lib.util.DateUtils
import com.beltetia.ui.Tracker
import java.util.Date

/**
 * Sends the chosen reason's id under `REASON_ID`.
 */
fun Tracker.matchInputDidNotPlayTapped(reasonId: Long) = track("Match input did not play match tapped",
    property(Property.REASON_ID, reasonId)
)

/**
 * Original counts come from `matchBefore` and current counts from `match`, so one event records
 * both sides of the edit. A missing `kickoffAt` is replaced by the current time, so both dates
 * given to `getDifferenceDays` are now. The position group takes two lookups: the position number
 * (`toInt` of the lineup value, e.g. 9) finds a static position, and that position's group id
 * finds the group whose name is sent. A miss at any step gives null.
 */
fun Tracker.matchInputMatchInputSaved(
        isCancel: Boolean,
        staticData: StaticData,
        matchBefore: NewMatch,
        match: NewMatch,
        currentUser: User
) = matchInputSavedOrCanceled(
        isCancel = isCancel,
        daysSinceKickoff = DateUtils.getDifferenceDays(match.kickoffAt ?: Date(), Date()).toInt(),
        originalGoalsClaimed = matchBefore.userGoalsCount(currentUser),
        originalAssistsClaimed = matchBefore.userAssistsCount(currentUser),
        currentGoalsClaimed = match.userGoalsCount(currentUser),
        currentAssistsClaimed = match.userAssistsCount(currentUser),
        matchWon = match.homeTeamWin,
        minutesPlayed = match.lineup?.minutesPlayed,
        // Name of the position group for the player's position, falling back to the substitute position
        positionGroup = (match.lineup?.positionNumber ?: match.lineup?.substitutePositionNumber)?.let { pn ->
            staticData.positions
                .firstOrNull { it.positionNumber == pn.toInt() }
                ?.positionGroup?.let { pg -> staticData.positionGroups.firstOrNull { it.id == pg.id } }?.name
        },
        physicalEvaluation = match.physicalEffortRank,
        matchSlug = match.slug
)

/**
 * This event sends no properties.
 */
fun Tracker.matchInputPlayStatsShown() = track("Match input play stats shown")

/**
 * Runs inside `with(Tracker)`, so callers need no `Tracker` receiver. Nullable arguments are
 * passed on to `property` unchanged.
 */
fun matchInputSavedOrCanceled(
    isCancel: Boolean,
    matchSlug: String?,
    daysSinceKickoff: Int,
    originalGoalsClaimed: Int,
    originalAssistsClaimed: Int,
    currentGoalsClaimed: Int,
    currentAssistsClaimed: Int,
    matchWon: Boolean,
    minutesPlayed: Int?,
    positionGroup: String?,
    physicalEvaluation: Int?
) = with(Tracker) {
    // A true `isCancel` sends "Match input cancelled", otherwise "Match input saved", with the
    // same properties either way.
    track(
        if(isCancel) "Match input cancelled" else "Match input saved",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.DAYS_SINCE_KICKOFF, daysSinceKickoff),
        property(Property.ORIGINAL_GOALS_CLAIMED, originalGoalsClaimed),
        property(Property.ORIGINAL_ASSISTS_CLAIMED, originalAssistsClaimed),
        property(Property.CURRENT_GOALS_CLAIMED, currentGoalsClaimed),
        property(Property.CURRENT_ASSISTS_CLAIMED, currentAssistsClaimed),
        property(Property.MATCH_WON, matchWon),
        property(Property.MINUTES_PLAYED, minutesPlayed),
        property(Property.POSITION_GROUP, positionGroup),
        property(Property.PHYSICAL_EVALUATION, physicalEvaluation)
    )
}

/**
 * The next-tapped event sends the same slug and won pair as the summary-shown event below it.
 */
fun Tracker.matchInputSummaryNextTapped(matchSlug: String, matchWon: Boolean?) = track(
        "Match input summary shown next tapped",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MATCH_WON, matchWon)
)

fun Tracker.matchInputSummaryShown(matchSlug: String, matchWon: Boolean?) = track(
        "Match input summary shown",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MATCH_WON, matchWon)
)

/**
 * The post preview events each carry the slug and a nullable won flag.
 */
fun Tracker.matchInputSummaryPostPreviewShown(matchSlug: String, matchWon: Boolean?) = track(
        "Match input summary post preview shown",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MATCH_WON, matchWon)
)

fun Tracker.matchInputSummaryPostPreviewRemoveTapped(matchSlug: String, matchWon: Boolean?)
= track("Match input summary post preview remove tapped",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MATCH_WON, matchWon)
)

fun Tracker.matchInputSummaryPostPreviewPostTapped(matchSlug: String, matchWon: Boolean?)
= track("Match input summary post preview post tapped",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MATCH_WON, matchWon)
)

/**
 * Fires when add media is tapped on the summary, with the same slug and won pair.
 */
fun Tracker.matchInputSummaryAddMediaTapped(matchSlug: String, matchWon: Boolean?)
= track("Match input summary add media tapped",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MATCH_WON, matchWon)
)

/**
 * The match input steps beside position, goals and top skills each send a shown event with the
 * match slug when their screen appears and a done event when the user leaves it.
 */
fun Tracker.selectYourSubstitutePositionShown(matchSlug: String?) =
    track("Select your substitute position shown", property(Property.MATCH_SLUG, matchSlug))

fun Tracker.selectYourSubstitutePositionDone(matchSlug: String?) =
    track("Select your substitute position done", property(Property.MATCH_SLUG, matchSlug))

fun Tracker.selectYourWorseMatchSkillsShown(matchSlug: String?) =
    track("Select your worse match skills shown", property(Property.MATCH_SLUG, matchSlug))

fun Tracker.selectYourWorseMatchSkillsDone(matchSlug: String?, originalSkillsSelected: Int, currentSkillsSelected: Int) =
    track(
        "Select your worse match skills done",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.ORIGINAL_SKILLS_SELECTED, originalSkillsSelected),
        property(Property.CURRENT_SKILLS_SELECTED, currentSkillsSelected)
    )

fun Tracker.selfEvaluationShow(matchSlug: String?) =
    track("Self evaluation shown", property(Property.MATCH_SLUG, matchSlug))

fun Tracker.selfEvaluationDone(matchSlug: String?) =
    track("Self evaluation done", property(Property.MATCH_SLUG, matchSlug))

fun Tracker.selectMinutesPlayedShown(matchSlug: String?) =
    track("Select minutes played shown", property(Property.MATCH_SLUG, matchSlug))

/**
 * otTime tells whether the minutes were played with overtime, the "+" option of the list.
 */
fun Tracker.selectMinutesPlayedDone(matchSlug: String?, minutes: Int, otTime: Boolean) =
    track(
        "Select minutes played done",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MINUTES_PLAYED, minutes),
        PropertyPair("Overtime", otTime)
    )
