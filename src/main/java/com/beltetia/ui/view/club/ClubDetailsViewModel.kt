/*
 * Loads one club's details when the view model is created and publishes them as an immutable
 * ClubDetailsUiState through a StateFlow. The club id comes from the navigation route held in
 * saved state. The Rx result arrives on the main thread, where either handler copies the current
 * state forward. Domain Club, Team, User and FeedPost objects are mapped to UI models, with
 * missing text turned into empty strings and missing lists into empty lists. refresh runs the same
 * load again, and every subscription is added to the inherited disposables.
 */
package com.beltetia.ui.view.club

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.main.pulledToRefresh
import com.beltetia.ui.view.teams.TeamItemUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ClubDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubInteractor: ClubInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : RxViewModel() {

    /**
     * customTypeMap supplies the navigation types needed to decode the route's arguments from
     * saved state.
     */
    val route = savedStateHandle.toRoute<MainNavRoute.Club>(typeMap = customTypeMap)
    private val clubId = route.clubId

    /**
     * Starting with isLoading true means the first collected state already shows loading, and
     * refresh ignores calls made during this first load.
     */
    private val _uiState = MutableStateFlow(ClubDetailsUiState(isLoading = true))
    val uiState: StateFlow<ClubDetailsUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // Clearing the old error stops a retry from still showing the previous failure while it
        // loads.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        clubInteractor
            .getClubDetails(clubId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onClubLoaded,
                ::onLoadDataError
            )
            .addTo(disposables)
    }

    private fun onClubLoaded(club: Club) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = null,
            club = club.toUiModel()
        )
    }

    /**
     * The club field is left alone, so a failed refresh keeps the earlier club on screen next to
     * the message.
     */
    private fun onLoadDataError(e: Throwable) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = e.message ?: "Unknown error"
        )
    }

    /**
     * The id falls back from id to _id to an empty string. The teams toggle shows when totalCount
     * is above 3, so 4 teams show it and 3 do not. The players toggle needs more than 5. A missing
     * count always shows the toggle.
     */
    private fun Club.toUiModel() = ClubDetailsUiModel(
        id = id ?: _id ?: "",
        name = name ?: "",
        logoUrl = logoUrl,
        highlights = activityStreamPosts?.nodes?.map { it.toUiModel() }.orEmpty(),
        teams = activeTeams?.nodes?.map { it.toUiModel() }.orEmpty(),
        players = players?.nodes?.map { it.toUiModel(this) }.orEmpty(),
        hasMoreTeams = activeTeams?.totalCount?.let { it > 3 } ?: true,
        hasMorePlayers = players?.totalCount?.let { it > 5 } ?: true,
        // True when one of the current user's active teams belongs to this club
        isMember = currentUserInteractor.requireUser.activeTeams?.any { team ->
            team.club?.id == id
        } == true
    )

    /**
     * The slug serves as the item id, and displayName takes priority over name.
     */
    private fun Team.toUiModel() = TeamItemUiModel(
        slug = slug,
        name = displayName ?: name ?: "",
        logoUrl = logoUrl,
        ageGroupBadge = league?.ageGroup?.name,
        leagueName = leagueName
    )

    /**
     * The owning club is passed in so each player card carries the club's name.
     */
    private fun User.toUiModel(club: Club) = TeamPlayerUiModel(
        slug = userSlug ?: "",
        firstName = firstName ?: "",
        name = fullName,
        profilePictureUrl = profilePicture,
        position = primaryPosition?.localizedName,
        clubName = club.name ?: "",
    )

    /**
     * Only the id and the media thumbnail are filled in, and the four middle positional arguments
     * are null.
     */
    private fun FeedPost.toUiModel() = ActivityStreamPostUiModel(
        id,
        null,
        null,
        null,
        null,
        mediaItem?.thumbnailUrl,
    )

    fun refresh() {
        // Skipping while a load is in flight prevents two overlapping subscriptions from racing to
        // write the state.
        if (_uiState.value.isLoading) return

        Tracker.pulledToRefresh()
        loadData()
    }
}
