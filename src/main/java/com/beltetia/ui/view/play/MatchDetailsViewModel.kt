/*
 * Loads one match's details for its screen and exposes them as a single read-only state flow. The
 * match slug comes from the navigation route in the saved state. Init starts a fetch through the
 * match interactor and subscribes to match-change events; both deliver on the main thread and are
 * disposed with the view model. Each successful fetch maps the domain Match, with nested
 * conversions for goals, lineups, feed posts, head-to-head and the user's own input, into a model
 * that replaces the one in the state, while a failure stores a message instead. Refreshes from
 * pull-to-refresh or a matching change event are dropped while a load is in flight.
 */
package com.beltetia.ui.view.play

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.GoalWithAssist
import com.beltetia.domain.models.match.H2HMatch
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.UserMatchInput
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.main.pulledToRefresh
import com.beltetia.ui.view.team.toMatchTeamFormResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MatchDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val matchInteractor: MatchInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : RxViewModel() {

    /**
     * The route is decoded with customTypeMap, which supplies the navigation types for the route's
     * custom argument types.
     */
    private val route = savedStateHandle.toRoute<MainNavRoute.MatchDetails>(customTypeMap)
    private val matchSlug: String = route.matchSlug
    val source: Origin = route.source

    private val _uiState = MutableStateFlow(MatchDetailsUiState())
    val uiState: StateFlow<MatchDetailsUiState> = _uiState.asStateFlow()

    /**
     * loadData runs first, so isLoading is already true when change events start arriving, and any
     * event during the first load is dropped by the guard in refresh.
     */
    init {
        loadData()
        subscribeToMatchChangedEvents()
    }

    /**
     * The branches are checked in order. A postponed or cancelled match keeps that state whatever
     * its kickoff time. A future kickoff gives PreMatch even if the user's team does not play. A
     * null kickoffAt falls through to the post-match cases. A participating user with
     * didMatchInput null or false gets PreInput. Kickoff is compared with the time of mapping, so
     * the state only moves on the next load.
     */
    private fun determineMatchState(match: Match): MatchState {
        return when {
            match.status == NewMatch.Status.POSTPONED -> MatchState.Postponed
            match.status == NewMatch.Status.CANCELED -> MatchState.Cancelled
            match.kickoffAt?.after(Date()) == true -> MatchState.PreMatch
            match.usersTeamParticipates != true -> MatchState.PostMatch.PostInput
            match.didMatchInput == true -> MatchState.PostMatch.PostInput
            else -> MatchState.PostMatch.PreInput
        }
    }

    private fun loadData() {
        // The previous model is kept, so a refresh still shows the old data while loading, and
        // still shows it after a failed reload next to the error.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
        matchInteractor
            .getMatchDetails(matchSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { match ->
                    _uiState.value = _uiState.value.copy(
                        matchModel = match.toMatchDetailsModel(),
                        isLoading = false,
                        errorMessage = null
                    )
                },
                { error ->
                    _uiState.value = _uiState.value.copy(
                        errorMessage = error.message ?: "Unknown error",
                        isLoading = false
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * Only events for this screen's slug refresh it, and they go through refresh so an event
     * during a load starts no second request. Errors from the event stream are ignored by the
     * empty handler.
     */
    private fun subscribeToMatchChangedEvents() {
        MatchChangedEvent.matchChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    if (event.matchSlug == matchSlug) {
                        refresh()
                    }
                },
                {}
            )
            .addTo(disposables)
    }

    /**
     * A post without a media item gets null URLs and isProcessing false; isProcessing is true only
     * for the PROCESSING status.
     */
    private fun com.beltetia.domain.models.feedposts.FeedPost.toActivityStreamPostUiModel(): ActivityStreamPostUiModel {
        return ActivityStreamPostUiModel(
            id = id,
            authorName = author?.displayName,
            authorSlug = author?.slug,
            authorProfilePictureUrl = author?.pictureUrl,
            mediaUrl = mediaItem?.url,
            thumbnailUrl = mediaItem?.thumbnailUrl,
            isProcessing = mediaItem?.status == com.beltetia.domain.models.media.MediaItem.Status.PROCESSING
        )
    }

    /**
     * Names join whichever of first and last name are non-null, so a first name "Ann" with a null
     * last name gives "Ann". A goal whose team is null never equals the home slug, so it counts as
     * not a home goal.
     */
    private fun GoalWithAssist.toGoalUiModel(homeTeamSlug: String): GoalUiModel {
        return GoalUiModel(
            id = id,
            scorerName = scorer?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") },
            scorerSlug = scorer?.userSlug,
            scorerProfilePictureUrl = scorer?.profilePicture,
            assisterName = assister?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") },
            assisterSlug = assister?.userSlug,
            assisterProfilePictureUrl = assister?.profilePicture,
            isHome = team?.slug == homeTeamSlug
        )
    }

    /**
     * The head-to-head entry carries only slugs, scores and kickoff. Names, logos, colours and
     * league are borrowed from this match's teams by matching slugs, so the sides may be swapped.
     * For example, if this match's away team hosted the earlier game, h2hHomeTeam is this match's
     * awayTeam. An unmatched slug yields an empty name and null logo and colour, and the league is
     * taken from the head-to-head home side only.
     */
    private fun Match.toH2HMatchUiModel(h2h: H2HMatch, currentUserSlug: String): MatchUiModel {
        val h2hHomeTeamSlug = h2h.homeTeam?.slug
        val h2hAwayTeamSlug = h2h.awayTeam?.slug

        // Match the head-to-head sides to this match's teams by slug
        val h2hHomeTeam = when (h2hHomeTeamSlug) {
            homeTeam?.slug -> homeTeam
            awayTeam?.slug -> awayTeam
            else -> null
        }
        val h2hAwayTeam = when (h2hAwayTeamSlug) {
            homeTeam?.slug -> homeTeam
            awayTeam?.slug -> awayTeam
            else -> null
        }

        return MatchUiModel(
            slug = h2h.slug,
            currentUserSlug = currentUserSlug,
            homeTeamSlug = h2hHomeTeamSlug ?: "",
            awayTeamSlug = h2hAwayTeamSlug ?: "",
            homeTeamName = h2hHomeTeam?.name ?: "",
            awayTeamName = h2hAwayTeam?.name ?: "",
            homeTeamScore = h2h.homeTeamScore,
            awayTeamScore = h2h.awayTeamScore,
            homeTeamLogoUrl = h2hHomeTeam?.club?.logoUrl,
            awayTeamLogoUrl = h2hAwayTeam?.club?.logoUrl,
            homeTeamColor = h2hHomeTeam?.club?.dominantColor,
            awayTeamColor = h2hAwayTeam?.club?.dominantColor,
            leagueName = h2hHomeTeam?.league?.name,
            kickoffAt = h2h.kickoffAt,
            hasDoneMi = null
        )
    }

    private fun Match.toMatchDetailsModel(): MatchDetailsModel {
        // When the user's team participates, a null or false userIsHome selects the away team's
        // slug.
        val currentUserTeamSlug: String? = when {
            usersTeamParticipates == true -> if (userIsHome == true) homeTeam?.slug else awayTeam?.slug
            else -> null
        }

        val currentUserSlug = currentUserInteractor.requireUser.slug

        // Despite the name, this holds every goal that passes hasEntry, for both sides; isHomeGoal
        // tells them apart.
        val homeGoals: List<GoalUiModel> = goals?.map {
            it.toGoalUiModel(homeTeam?.slug ?: "")
        }?.filter { it.hasEntry } ?: emptyList()

        // Posts with no media item are dropped, because a null status matches neither allowed
        // value.
        val validActivityStreamPosts = activityStreamPosts?.nodes?.filter {
            it.mediaItem?.status == com.beltetia.domain.models.media.MediaItem.Status.AVAILABLE ||
                it.mediaItem?.status == com.beltetia.domain.models.media.MediaItem.Status.PROCESSING
        }?.map { it.toActivityStreamPostUiModel() } ?: emptyList()

        // Only the last entry of previousHeadToHeadMatches is shown; a null or empty list leaves
        // head2head null.
        val h2h = this@toMatchDetailsModel
            .previousHeadToHeadMatches
            ?.lastOrNull()
            ?.let { toH2HMatchUiModel(it, currentUserSlug) }

        return MatchDetailsModel(
            slug = slug ?: "",
            matchState = determineMatchState(this),
            currentUserSlug = currentUserSlug,
            homeTeamName = homeTeam?.name ?: "",
            awayTeamName = awayTeam?.name ?: "",
            homeTeamSlug = homeTeam?.slug ?: "",
            awayTeamSlug = awayTeam?.slug ?: "",
            homeTeamScore = _homeTeamScore,
            awayTeamScore = _awayTeamScore,
            homeTeamLogoUrl = homeTeam?.club?.logoUrl,
            awayTeamLogoUrl = awayTeam?.club?.logoUrl,
            homeTeamColor = homeTeam?.club?.dominantColor,
            awayTeamColor = awayTeam?.club?.dominantColor,
            leagueName = homeTeam?.league?.name,
            kickoffAt = kickoffAt,
            hideTime = hideTime == true,
            status = status,
            userTeamSlug = currentUserTeamSlug,
            userIsParticipant = usersTeamParticipates == true,
            userIsHome = userIsHome == true,
            homePlayers = homeTeam
                ?.players
                ?.nodes
                ?.map { it.toTeamPlayerUiModel(homeTeam?.clubName ?: "") }
                ?: emptyList(),
            awayPlayers = awayTeam
                ?.players
                ?.nodes
                ?.map { it.toTeamPlayerUiModel(awayTeam?.clubName ?: "") }
                ?: emptyList(),
            homeMatchInputUsers = homeMatchInputUsers
                ?.map { it.toTeamPlayerUiModel(homeTeam?.clubName ?: "") }
                ?: emptyList(),
            awayMatchInputUsers = awayMatchInputUsers
                ?.map { it.toTeamPlayerUiModel(awayTeam?.clubName ?: "") }
                ?: emptyList(),
            homeTeamForm = homeTeam
                ?.formGuide
                ?.mapNotNull { it.toMatchTeamFormResult() }
                ?: emptyList(),
            awayTeamForm = awayTeam
                ?.formGuide
                ?.mapNotNull { it.toMatchTeamFormResult() }
                ?: emptyList(),
            goals = homeGoals,
            posts = validActivityStreamPosts,
            lastH2H = h2h,
            userMatchInputSummary = if (usersTeamParticipates == true) {
                // The input summary is set only when the user's team participates, even if
                // userMatchInput is present.
                userMatchInput?.toMatchInputSummaryUiModel()
            } else null,
        )
    }

    /**
     * Missing counts become 0, so the summary cannot tell "not entered" from zero.
     */
    private fun UserMatchInput.toMatchInputSummaryUiModel(): MatchInputSummaryUiModel {
        return MatchInputSummaryUiModel(
            physicalFeel = physicalEffort?.primaryLabel,
            position = position?.localizedAbbreviation,
            goals = goals ?: 0,
            assists = assists ?: 0,
            minutesPlayed = minutesPlayed ?: 0,
            reflection = reflection?.text,
            sidelinePlayerReason = sidelinePlayerReason,
        )
    }

    /**
     * A null user slug becomes an empty id, so several such players share the id "".
     */
    private fun User.toTeamPlayerUiModel(clubName: String): TeamPlayerUiModel {
        return TeamPlayerUiModel(
            slug = userSlug ?: "",
            firstName = firstName ?: "",
            name = fullName,
            profilePictureUrl = profilePicture,
            position = primaryPosition?.localizedName,
            clubName = clubName
        )
    }

    /**
     * The pull is tracked before refresh, so it is recorded even when refresh skips because a load
     * is running.
     */
    fun onPullToRefresh() {
        Tracker.pulledToRefresh()
        refresh()
    }

    /**
     * isLoading is cleared only by loadData's success or error callback, so a request that never
     * finishes blocks every later refresh.
     */
    fun refresh() {
        if (_uiState.value.isLoading) return
        loadData()
    }
}
