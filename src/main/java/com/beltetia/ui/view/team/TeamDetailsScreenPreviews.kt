/*
 * Compose preview of the team details screen, moved out of TeamDetailsScreen.kt: it builds a
 * TeamDetailsUiModel and MatchPreviewUiModel of another shape than the ones in this package and a
 * Player class that does not exist, so this file stays out of the build (see README).
 */
package com.beltetia.ui.view.team

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.MatchResultRow
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamShown
import com.beltetia.ui.view.TrackOnce
import com.beltetia.ui.view.play.MatchCardSmall
import java.util.Date
import java.util.Locale

/**
 * Content preview that exercises most paths. With no highlights, that section is skipped, and a
 * null leagueId makes the competition row inert. Membership is true, so the edit action shows, and
 * the kickoff is the current time on each composition.
 */
@Preview(showBackground = true)
@Composable
private fun TeamDetailsScreenPreview() {
    // The screen takes all of its data from the literal state below rather than from a view model,
    // inside BeltetiaTheme called with true.
    BeltetiaTheme(true) {
        // The state is fixed: isLoading is false and errorMessage null, every logo URL and the
        // schedule are null, and hasMorePlayers and hasMorePosts are false. The form guide lists a
        // win, a loss and a draw. The next match names the team as home side and the opponent as
        // away side, with hideTime false. Five players are listed, and the last one has a null
        // position. Every callback is an empty lambda, so taps in the preview do nothing.
        TeamDetailsScreen(
            state = TeamDetailsUiState(
                isLoading = false,
                errorMessage = null,
                team = TeamDetailsUiModel(
                    id = "team123",
                    slug = "team123-slug",
                    name = "Springfield Youth A",
                    nameAndAgeGroup = "Springfield Youth A (U15)",
                    logoUrl = null,
                    regionName = "Springfield",
                    ageGroupBadge = "U15",
                    isCurrentUserOnTeam = true,
                    clubId = "club123",
                    leagueSlug =  null,
                    leagueId = null,
                    leagueName = "Northeast Youth League",
                    formGuide = listOf(
                        MatchTeamFormResult.Win,
                        MatchTeamFormResult.Loss,
                        MatchTeamFormResult.Draw
                    ),
                    hasMorePlayers = false,
                    hasMorePosts = false,
                    schedule = null,
                    nextMatch = MatchPreviewUiModel(
                        slug = "TBD",
                        kickoffAt = Date(),
                        opponentName = "North Youth",
                        opponentLogoUrl = null,
                        homeTeamLogoUrl = null,
                        homeTeamName = "Springfield Youth A",
                        awayTeamLogoUrl = null,
                        awayTeamName = "North Youth",
                        hideTime = false,

                        ),
                    highlights = emptyList(),
                    players = listOf(
                        Player(
                            id = "1", firstName = "Bart", lastName = "S.", position = "FWD"
                        ), Player(
                            id = "2", firstName = "Lisa", lastName = "S.", position = "MID"
                        ), Player(
                            id = "3", firstName = "Milhouse", lastName = "V.", position = "DEF"
                        ), Player(
                            id = "4", firstName = "Ralph", lastName = "W.", position = "GK"
                        ), Player(
                            id = "5", firstName = "Sanjay", lastName = "S.", position = null
                        )
                    )
                )
            ), onRefresh = {}, onTeamClick = {}, onClubClick = {}, onCompetitionClick = {},
            onMatchClick = {}, onPostClick = {}, onPlayerClick = {}, onTeamPlayersClick = {}, onTeamPostsClick = {}, onTeamScheduleClick = {}, onBackClick = {})
    }
}
