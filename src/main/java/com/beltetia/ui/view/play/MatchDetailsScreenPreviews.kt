/*
 * Compose previews of the match details screen, moved out of MatchDetailsScreenKt.kt: they build a
 * MatchDetailsModel of another shape than the one in this package and call a MatchDetailsScreen
 * overload that does not exist, so this file stays out of the build (see README).
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.beltetia.ui.R
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.onGloballyPositioned
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.buttons.ButtonFooter
import com.beltetia.designsystem.model.ActivityStreamPostUiModel

/**
 * Pre-match case: a friendly with no finish or cancel time and hasBeenPlayed false, screenState
 * PreMatch.Editable and canEdit true; it is the only preview here with canEdit true.
 * feedbackInputState is PreInputNonParticipant and playerInputs is empty. loadId 101 keeps it
 * distinct from the other previews, whose ids run from 202 to 909 in steps of 101.
 */
@Preview(showBackground = true, name = "Pre-Match State")
@Composable
private fun MatchDetailsPreMatchPreview() {
    // Every preview passes the same true argument to BeltetiaTheme, so all of them render under one
    // theme setting; changing it here alone would make this preview differ from the others.
    BeltetiaTheme(true) {
        // Since nothing emits to the flow after it is built, the screen renders exactly this
        // MatchDetailsModel and never changes state. The trailing empty lambda fills the screen's
        // last function parameter, so anything the screen reports through it is dropped.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 101,
                        canEdit = true,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = null,
                            canceledAt = null,
                            hasBeenPlayed = false,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.PreMatch.Editable,
                        feedbackInputState = FeedbackInputState.PreInputNonParticipant,
                        playerInputs = emptyList(),
                        homeTeamFeedback = null,
                        awayTeamFeedback = null,
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Post-match case: the match has a finishedAt timestamp and hasBeenPlayed true, and the model's
 * feedbackInputState is PostInputEmpty. canEdit is false and there is one player input (userId 20,
 * mode Play). Only homeTeamFeedback holds text; awayTeamFeedback is null.
 */
@Preview(showBackground = true, name = "Post-Match Pre-Input State")
@Composable
private fun MatchDetailsPostMatchPreInputPreview() {
    BeltetiaTheme(true) {
        // Saved feedback and the input fields are set independently here: homeTeamFeedback has
        // text while both homeTeamFeedbackInput and awayTeamFeedbackInput are empty strings, and
        // inputCount is 0.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 202,
                        canEdit = false,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = "2026-03-09T12:30:00Z",
                            canceledAt = null,
                            hasBeenPlayed = true,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.PostMatch,
                        feedbackInputState = FeedbackInputState.PostInputEmpty,
                        playerInputs = listOf(
                            PlayerInput(
                                userId = 20,
                                username = "Sample Player",
                                mode = PlayerInputMode.Play,
                            ),
                        ),
                        homeTeamFeedback = "Strong midfield control.",
                        awayTeamFeedback = null,
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Uses the same played match and a single Play input (userId 30) as the preview above. Here,
 * however, feedbackInputState is PreInputEmpty and both team feedback strings are null, so the two
 * previews contrast the input state and the presence of feedback together.
 */
@Preview(showBackground = true, name = "Post-Match Pre-Input Empty State (Non-Participant)")
@Composable
private fun MatchDetailsPreInputEmptyStatePreview() {
    BeltetiaTheme(true) {
        // Compared with the preview above, only loadId, userId, feedbackInputState and
        // homeTeamFeedback change; every other field, including the empty sections, player lists
        // and table rows, is identical.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 303,
                        canEdit = false,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = "2026-03-09T12:30:00Z",
                            canceledAt = null,
                            hasBeenPlayed = true,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.PostMatch,
                        feedbackInputState = FeedbackInputState.PreInputEmpty,
                        playerInputs = listOf(
                            PlayerInput(
                                userId = 30,
                                username = "Sample Player",
                                mode = PlayerInputMode.Play,
                            ),
                        ),
                        homeTeamFeedback = null,
                        awayTeamFeedback = null,
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Post-match case with both homeTeamFeedback and awayTeamFeedback set, feedbackInputState
 * PostInputEmpty, canEdit false and one Play input for userId 40.
 */
@Preview(showBackground = true, name = "Post-Match Post-Input State")
@Composable
private fun MatchDetailsPostMatchPostInputPreview() {
    BeltetiaTheme(true) {
        // This model matches the next preview field for field, except loadId (404 versus 505),
        // userId (40 versus 50) and the two feedback strings, which are non-null here and null
        // there.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 404,
                        canEdit = false,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = "2026-03-09T12:30:00Z",
                            canceledAt = null,
                            hasBeenPlayed = true,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.PostMatch,
                        feedbackInputState = FeedbackInputState.PostInputEmpty,
                        playerInputs = listOf(
                            PlayerInput(
                                userId = 40,
                                username = "Sample Player",
                                mode = PlayerInputMode.Play,
                            ),
                        ),
                        homeTeamFeedback = "Controlled the tempo well.",
                        awayTeamFeedback = "Disciplined after fouling.",
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Post-match case with feedbackInputState PostInputEmpty and both homeTeamFeedback and
 * awayTeamFeedback null. Paired with the preview above, it shows the same input state with and
 * without team feedback.
 */
@Preview(showBackground = true, name = "Post-Match Post-Input Empty State")
@Composable
private fun MatchDetailsPostInputEmptyStatePreview() {
    BeltetiaTheme(true) {
        // playerInputs still holds one entry (userId 50, mode Play) even though no team feedback
        // exists, so in this case the input list is not empty while the feedback is.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 505,
                        canEdit = false,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = "2026-03-09T12:30:00Z",
                            canceledAt = null,
                            hasBeenPlayed = true,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.PostMatch,
                        feedbackInputState = FeedbackInputState.PostInputEmpty,
                        playerInputs = listOf(
                            PlayerInput(
                                userId = 50,
                                username = "Sample Player",
                                mode = PlayerInputMode.Play,
                            ),
                        ),
                        homeTeamFeedback = null,
                        awayTeamFeedback = null,
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Cancelled case: canceledAt holds a timestamp while finishedAt is null and hasBeenPlayed is
 * false. screenState is Noop, so canceledAt is the only field in this model that marks the
 * cancellation.
 */
@Preview(showBackground = true, name = "Cancelled State")
@Composable
private fun MatchDetailsCancelledPreview() {
    BeltetiaTheme(true) {
        // playerInputs is empty, feedbackInputState is PostInputEmpty and canEdit is false, the
        // same as in the postponed preview that follows.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 606,
                        canEdit = false,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = null,
                            canceledAt = "2026-03-09T08:00:00Z",
                            hasBeenPlayed = false,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.Noop,
                        feedbackInputState = FeedbackInputState.PostInputEmpty,
                        playerInputs = listOf(),
                        homeTeamFeedback = null,
                        awayTeamFeedback = null,
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Postponed case with the same match fields as the pre-match preview: no finish or cancel time and
 * hasBeenPlayed false. What changes is canEdit false, screenState Noop and feedbackInputState
 * PostInputEmpty. Against the cancelled preview, only loadId and the null canceledAt differ.
 */
@Preview(showBackground = true, name = "Postponed State")
@Composable
private fun MatchDetailsPostponedPreview() {
    BeltetiaTheme(true) {
        // Every match field not named in copy keeps whatever buildupMatch() returns, so those
        // fields are shared by all previews that start from it.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                    MatchDetailsModel(
                        loadId = 707,
                        canEdit = false,
                        matches = buildupMatch().copy(
                            type = MatchType.MatchFriendly,
                            finishedAt = null,
                            canceledAt = null,
                            hasBeenPlayed = false,
                        ),
                        notes = null,
                        screenState = MatchDetailsScreenState.Noop,
                        feedbackInputState = FeedbackInputState.PostInputEmpty,
                        playerInputs = listOf(),
                        homeTeamFeedback = null,
                        awayTeamFeedback = null,
                        homeTeamFeedbackInput = "",
                        awayTeamFeedbackInput = "",
                        inputCount = 0,
                        sectionContue = SectionContainer(
                            sectionConTitle = null,
                            items = listOf(),
                        ),
                        players = SectionPlayers(
                            allPlayers = listOf(),
                            homePlayers = listOf(),
                            awayPlayers = listOf(),
                        ),
                        isCreateTypeMatch = false,
                        teamsForms = null,
                        selectedToggleOption = null,
                        goalscorers = null,
                        isProfilePublic = true,
                        tableRows = listOf(),
                        tableHighlightVersion = 0,
                        showAllPlayersState = ShowAllPlayersState.TopSix,
                        showPreMatchGoalscorerEventSeparator = false,
                        teamsFormSectionContentItems = listOf(),
                    ),
            ),
        ) { }
    }
}

/**
 * Loading case: matches is null, which the model's type allows, and screenState is Loading. This
 * and the error preview are the only ones without a match object, so this preview exercises
 * MatchDetailsScreen with no match data.
 */
@Preview(showBackground = true, name = "Loading State")
@Composable
private fun MatchDetailsLoadingPreview() {
    BeltetiaTheme(true) {
        // Apart from loadId 808 and screenState, this model is identical to the error preview's,
        // so the two differ only in which state the screen is given.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                MatchDetailsModel(
                    loadId = 808,
                    canEdit = false,
                    matches = null,
                    notes = null,
                    screenState = MatchDetailsScreenState.Loading,
                    feedbackInputState = FeedbackInputState.PostInputEmpty,
                    playerInputs = listOf(),
                    homeTeamFeedback = null,
                    awayTeamFeedback = null,
                    homeTeamFeedbackInput = "",
                    awayTeamFeedbackInput = "",
                    inputCount = 0,
                    sectionContue = SectionContainer(
                        sectionConTitle = null,
                        items = listOf(),
                    ),
                    players = SectionPlayers(
                        allPlayers = listOf(),
                        homePlayers = listOf(),
                        awayPlayers = listOf(),
                    ),
                    isCreateTypeMatch = false,
                    teamsForms = null,
                    selectedToggleOption = null,
                    goalscorers = null,
                    isProfilePublic = true,
                    tableRows = listOf(),
                    tableHighlightVersion = 0,
                    showAllPlayersState = ShowAllPlayersState.TopSix,
                    showPreMatchGoalscorerEventSeparator = false,
                    teamsFormSectionContentItems = listOf(),
                ),
            ),
        ) { }
    }
}

/**
 * Error case: screenState Error, matches null, canEdit false, no player inputs and no team
 * feedback. loadId 909 is the last value in the sequence of steps of 101.
 */
@Preview(showBackground = true, name = "Error State")
@Composable
private fun MatchDetailsErrorPreview() {
    BeltetiaTheme(true) {
        // Every list field is empty: playerInputs, the section items, the three player lists,
        // tableRows and teamsFormSectionContentItems. tableHighlightVersion and inputCount are
        // both 0, so the error state is rendered with no content behind it.
        MatchDetailsScreen(
            modifier = Modifier,
            model = MutableStateFlow(
                MatchDetailsModel(
                    loadId = 909,
                    canEdit = false,
                    matches = null,
                    notes = null,
                    screenState = MatchDetailsScreenState.Error,
                    feedbackInputState = FeedbackInputState.PostInputEmpty,
                    playerInputs = listOf(),
                    homeTeamFeedback = null,
                    awayTeamFeedback = null,
                    homeTeamFeedbackInput = "",
                    awayTeamFeedbackInput = "",
                    inputCount = 0,
                    sectionContue = SectionContainer(
                        sectionConTitle = null,
                        items = listOf(),
                    ),
                    players = SectionPlayers(
                        allPlayers = listOf(),
                        homePlayers = listOf(),
                        awayPlayers = listOf(),
                    ),
                    isCreateTypeMatch = false,
                    teamsForms = null,
                    selectedToggleOption = null,
                    goalscorers = null,
                    isProfilePublic = true,
                    tableRows = listOf(),
                    tableHighlightVersion = 0,
                    showAllPlayersState = ShowAllPlayersState.TopSix,
                    showPreMatchGoalscorerEventSeparator = false,
                    teamsFormSectionContentItems = listOf(),
                ),
            ),
        ) { }
    }
}
