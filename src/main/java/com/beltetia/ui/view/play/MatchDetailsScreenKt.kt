/*
 * Renders fixed Compose previews of the match details screen, one per screen state, plus a private
 * header that turns a MatchDetailsModel into the large match card. Each preview builds one
 * MatchDetailsModel by hand and wraps it in a MutableStateFlow that nothing ever updates. It then
 * hands that flow to MatchDetailsScreen inside BeltetiaTheme, so the screen only ever sees that
 * single value. Every preview sets all fields explicitly and leaves lists empty; when a match is
 * present, it comes from buildupMatch() with its type, finish time, cancel time and played flag
 * overridden. The previews differ only in loadId, screenState, feedbackInputState, canEdit, the
 * match timestamps, playerInputs and the team feedback strings, and they share no state.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.onGloballyPositioned
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.buttons.ButtonFooter
import com.beltetia.designsystem.model.ActivityStreamPostUiModel

/**
 * Builds the header by converting the model with toMatchUiModel() and passing the result to
 * MatchCardLarge, together with a combined modifier and the two team-tap callbacks. It holds no
 * state of its own, so the header always reflects whatever MatchDetailsModel the caller passes in.
 * Both modifier and cardModifier default to an empty Modifier, so callers may omit either one.
 */
@Composable
private fun MatchCardHeader(
    model: MatchDetailsModel,
    onHomeTeamTap: () -> Unit,
    onAwayTeamTap: () -> Unit,
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
) {
    // The arguments are positional, so they must follow MatchCardLarge's parameter order. Both
    // callbacks have type () -> Unit, so swapping them would still compile but send home taps to
    // the away handler. The modifier chain runs from outer to inner: first the caller's modifier,
    // then the secondary surface background, then the 8 dp top padding, then cardModifier. Because
    // the background comes before the padding, it also fills the padded strip, and cardModifier
    // applies inside that padding.
    MatchCardLarge(
        model.toMatchUiModel(),
        modifier
            .background(Tokens.color.surface.secondary)
            .padding(top = 8.dp)
            .then(cardModifier),
        onHomeTeamTap,
        onAwayTeamTap,
    )
}


/*
 * Shows match details in Compose. The stateful overload takes a Hilt view model, collects its UI
 * state flow as Compose state and hands it, with the caller's navigation callbacks, to the
 * stateless overload. The stateless overload draws a scaffold whose top bar holds only a back
 * button, then chooses what to show inside a full-size surface from the current state. Only the
 * success state shows content.
 */
/**
 * Each state emission recomposes this function and passes the new state down, so callers supply
 * only navigation callbacks.
 */
@Composable
fun MatchDetailsScreen(
    onBackClick: () -> Unit,
    onItemClick: (String) -> Unit = { _ -> },
    onPairClick: (String, String) -> Unit = { _, _ -> },
    onPlayerClick: (String) -> Unit = { _ -> },
    onTeamClick: (String) -> Unit = { _ -> },
    onMatchClick: (String) -> Unit = { _ -> },
    onGoalClick: (String) -> Unit = { _ -> },
    onAssistClick: (String) -> Unit = { _ -> },
    onCardClick: (String) -> Unit = { _ -> },
    onSubstitutionClick: (String, String) -> Unit = { _, _ -> },
    onLineupClick: (String) -> Unit = { _ -> },
    viewModel: MatchDetailsViewModel = hiltViewModel()
) {
    // The delegate reads the latest value of the view model's state flow, so each new emission
    // triggers recomposition.
    val uiState by viewModel.uiState.collectAsState()

    // Try-again is bound to the view model's pull-to-refresh, so a retry reloads through the same
    // path as a manual refresh.
    MatchDetailsScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onTryAgainClick = viewModel::onPullToRefresh,
        onItemClick = onItemClick,
        onPairClick = onPairClick,
        onPlayerClick = onPlayerClick,
        onTeamClick = onTeamClick,
        onMatchClick = onMatchClick,
        onGoalClick = onGoalClick,
        onAssistClick = onAssistClick,
        onCardClick = onCardClick,
        onSubstitutionClick = onSubstitutionClick,
        onLineupClick = onLineupClick
    )
}

/**
 * Every callback defaults to a no-op, so previews and tests can call this with only a UI state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchDetailsScreen(
    uiState: MatchDetailsUiState,
    onBackClick: () -> Unit = {},
    onTryAgainClick: () -> Unit = {},
    onItemClick: (String) -> Unit = { _ -> },
    onPairClick: (String, String) -> Unit = { _, _ -> },
    onPlayerClick: (String) -> Unit = { _ -> },
    onTeamClick: (String) -> Unit = { _ -> },
    onMatchClick: (String) -> Unit = { _ -> },
    onGoalClick: (String) -> Unit = { _ -> },
    onAssistClick: (String) -> Unit = { _ -> },
    onCardClick: (String) -> Unit = { _ -> },
    onSubstitutionClick: (String, String) -> Unit = { _, _ -> },
    onLineupClick: (String) -> Unit = { _ -> }
) {
    // The same token colours the scaffold and the inner surface, so both layers share one
    // background.
    val primaryBackground = Tokens.color.background.primary
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // AutoMirrored flips the arrow in right-to-left layouts. The content
                        // description is what screen readers announce for the button.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "arrow-left icon"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                )
            )
        },
        containerColor = primaryBackground
    ) { paddingValues ->
        val primaryBackground = Tokens.color.background.primary

        // Only the scaffold's bottom padding is applied, so the content fills the area behind the
        // transparent top bar and the bar draws over it.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            color = primaryBackground
        ) {
            // Any state other than success takes the empty branch, which leaves just the blank
            // background surface.
            when {
                uiState.matchModel != null -> {
                    // The back callback is also passed as backIconClick, so a back icon inside the
                    // content does the same as the top bar button.
                    MatchDetailsContent(
                        uiState = uiState,
                        backIconClick = onBackClick,
                        onItemClick = onItemClick,
                        onPairClick = onPairClick,
                        onPlayerClick = onPlayerClick,
                        onTeamClick = onTeamClick,
                        onMatchClick = onMatchClick,
                        onGoalClick = onGoalClick,
                        onAssistClick = onAssistClick,
                        onCardClick = onCardClick,
                        onSubstitutionClick = onSubstitutionClick,
                        onLineupClick = onLineupClick
                    )
                }

                else -> {
                }
            }
        }
    }
}

/**
 * Lays out a loaded match as one lazy list: the header card, then each section that has data, in
 * the order below. The section builders report whether they added anything; when none did, the
 * empty content for the match state is shown under the header. Taps that need the user's team
 * (check-in, adding a highlight, inviting teammates) do nothing when the match has no user team.
 */
@Composable
private fun MatchDetailsContent(
    uiState: MatchDetailsUiState,
    backIconClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onPairClick: (String, String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onGoalClick: (String) -> Unit,
    onAssistClick: (String) -> Unit,
    onCardClick: (String) -> Unit,
    onSubstitutionClick: (String, String) -> Unit,
    onLineupClick: (String) -> Unit,
) {
    val match = uiState.matchModel ?: return
    val userTeamSlug = match.userTeamSlug
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        matchHeader(match, Modifier, onTeamClick = onItemClick, onHeaderHeightChanged = {})
        var hasContent = false
        if (match.matchState == MatchState.PostMatch.PreInput && match.userIsParticipant) {
            item {
                PostMatchPreInputContent(
                    match = match,
                    onEnterClick = { userTeamSlug?.let { onPairClick(match.slug, it) } },
                )
            }
            hasContent = true
        }
        match.userMatchInputSummary?.let { summary ->
            item {
                MatchInputSummaryCard(
                    model = summary,
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                )
            }
            hasContent = true
        }
        hasContent = goalsAndAssistsSection(match, onPlayerClick) || hasContent
        hasContent = matchInputPlayersSection(
            match = match,
            onUserClick = onPlayerClick,
            onMatchInputPlayersClick = onMatchClick,
            onInviteTeammateClick = { userTeamSlug?.let(onLineupClick) },
        ) || hasContent
        if (match.hasMatchPlayers) {
            item { PlayersHeader(onShowMoreClick = { onTeamClick(match.slug) }) }
            item { MatchPlayersCard(players = match.matchPlayers, onPlayerSelected = onPlayerClick) }
            hasContent = true
        }
        if (match.hasTeamsForm) {
            item {
                TeamsFormCard(
                    homeTeamName = match.homeTeamName,
                    homeTeamAbbr = match.homeTeamName,
                    homeTeamResults = match.homeTeamForm,
                    awayTeamName = match.awayTeamName,
                    awayTeamAbbr = match.awayTeamName,
                    awayTeamResults = match.awayTeamForm,
                )
            }
            hasContent = true
        }
        hasContent = lastH2hSection(match, onGoalClick) || hasContent
        hasContent = activityStreamPostsSection(match, onAssistClick, onCardClick) || hasContent
        hasContent = addHighlightSection(match) {
            userTeamSlug?.let { onSubstitutionClick(match.slug, it) }
        } || hasContent
        if (!hasContent) {
            item { MatchEmptyContent(modelState = match.matchState) }
        }
    }
}

/*
 * Builds parts of a match details screen in Compose: an empty state, a collapsible block of the
 * user's reflections, and a summary card of match numbers. The empty state maps a MatchState to a
 * localized title and message, then passes them to a MatchEmptyContent overload that takes the two
 * strings. The reflections block first lays out the full text clipped to three lines. When that
 * text overflows, it records a cut point in remembered state and recomposes with a shortened text
 * that ends in a colored "See more" suffix. The card formats each model number into a string
 * resource and shows it in an icon row.
 */
/**
 * Picks the empty-state title and message for the given [MatchState]:
 * postponed, cancelled, pre-match or post-match.
 */
@Composable
private fun MatchEmptyContent(
    modelState: MatchState,
    modifier: Modifier = Modifier,
) {
    // Every MatchState other than the three named ones falls to the else branch, which shows the
    // post-match message.
    val (title, message) = when (modelState) {
        MatchState.Postponed ->
            stringResource(R.string.match_details_postponed_title) to
                stringResource(R.string.match_details_postponed_message)
        MatchState.Cancelled ->
            stringResource(R.string.match_details_cancelled_title) to
                stringResource(R.string.match_details_cancelled_message)
        MatchState.PreMatch ->
            stringResource(R.string.match_details_empty_title) to
                stringResource(R.string.match_details_empty_pre_match_message)
        else ->
            stringResource(R.string.match_details_empty_title) to
                stringResource(R.string.match_details_empty_post_match_message)
    }
    MatchEmptyContent(title, message, modifier)
}

/**
 * User reflections from match input: collapsed to three lines when long ("... See more").
 */
@Composable
internal fun MatchInputReflections(
    content: String,
    modifier: Modifier = Modifier,
) {
    // Tapping the collapsed text sets this to true, and nothing here sets it back, so the full
    // text stays shown after a tap.
    var expanded by remember { mutableStateOf(false) }
    // Zero means the text has not been measured yet. onTextLayout writes this value only while it
    // is still zero, so the cut point is computed once.
    var overflowIndex by remember { mutableIntStateOf(0) }
    val seeMoreLabel = stringResource(R.string.match_details_match_input_reflections_action_see_more)
    val ellipsis = "... "
    // The length of this suffix is taken off the end of the third line so that the suffix fits on
    // that line.
    val seeMoreSuffix = ellipsis + seeMoreLabel
    val linkColor = MaterialTheme.colorScheme.primary
    val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.match_details_match_input_reflections_label).uppercase(),
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (expanded) {
            Text(
                text = content,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            val annotatedContent = buildAnnotatedString {
                // For example, if the third line ends at visible character 120 and the suffix is
                // 12 characters long, the index is 108. A result of zero or less, which happens
                // when the third line is shorter than the suffix, fails this check, and the plain
                // content is shown clipped instead.
                val showSeeMore = overflowIndex > 0 && overflowIndex < content.length
                if (showSeeMore) {
                    append(
                        content
                            .take(overflowIndex)
                            .dropLastWhile { !it.isWhitespace() }
                            .trim()
                    )
                    append(ellipsis)
                    withStyle(SpanStyle(color = linkColor)) {
                        append(seeMoreLabel)
                    }
                } else {
                    append(content)
                }
            }
            // On the first pass this renders the full content. If the layout reports overflow,
            // setting overflowIndex triggers a recomposition that builds the shortened text. The
            // whole text area is clickable and expands the block.
            Text(
                text = annotatedContent,
                style = MaterialTheme.typography.bodyMedium,
                color = onSurfaceVariant,
                overflow = TextOverflow.Clip,
                maxLines = 3,
                modifier = Modifier.clickable { expanded = true },
                onTextLayout = { result ->
                    if (result.hasVisualOverflow && overflowIndex == 0) {
                        // Cut the text where the third line ends, leaving room for the suffix
                        overflowIndex = result.getLineEnd(2, visibleEnd = true) - seeMoreSuffix.length
                    }
                },
            )
        }
    }
}

/*
 * Adds the sections of a match details screen to a lazy list as Compose items. Each section
 * function checks its part of the match data first and adds nothing when that data is missing or
 * empty. The functions that return a Boolean report whether they added any items, so the caller
 * can tell which sections appeared. The header section always adds one item and sends its measured
 * height back through a callback. The functions share no state, so the order in which the caller
 * invokes them sets the order of the sections.
 */
/**
 * Adds two items, a header and a carousel, and returns true; with an empty post list it adds
 * nothing and returns false. The show more action appears only when the caller passes hasMorePosts
 * as true.
 */
fun LazyListScope.highlightsSection(
    posts: List<ActivityStreamPostUiModel>,
    hasMorePosts: Boolean,
    @StringRes title: Int,
    onShowMore: () -> Unit,
    onPostClick: (String) -> Unit
): Boolean {
    if (posts.isEmpty()) return false

    item {
        SectionHeader(
            title = stringResource(title),
            modifier = Modifier.padding(top = 16.dp),
            action = if (hasMorePosts) {
                SectionAction(
                    text = stringResource(R.string.club_details_show_more_button),
                    onClick = onShowMore
                )
            } else {
                null
            }
        )
    }

    // The carousel shows at most the first seven posts, so with ten posts the last three are never
    // displayed here.
    item {
        HighlightsCarousel(
            list = posts.take(7),
            onClick = onPostClick,
        )
    }
    return true
}

private fun LazyListScope.goalsAndAssistsSection(
    match: MatchDetailsModel,
    onUserClick: (String) -> Unit
): Boolean {
    // When the match has no goals, the section adds no items and returns false.
    if (match.hasGoals.not()) return false

    item {
        SectionHeader(
            title = stringResource(id = R.string.match_details_goals_and_assist),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
    item {
        GoalsAndAssistsCard(goals = match.goals, onUserClick = onUserClick)
    }
    return true
}

/**
 * Card listing the match goals in order, one row per goal with the scorer and, when known, the
 * assister below it. Home goals sit at the start and away goals at the end. Tapping a name that
 * has a slug passes that slug to onUserClick. Rows are split by GoalsDivider.
 */
@Composable
private fun GoalsAndAssistsCard(
    goals: List<GoalUiModel>,
    onUserClick: (String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        shape = RoundedCornerShape(12.dp),
    ) {
        goals.forEachIndexed { index, goal ->
            if (index > 0) GoalsDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = if (goal.isHome) Alignment.Start else Alignment.End,
            ) {
                Text(
                    text = goal.scorerName ?: "-",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.clickable(enabled = goal.scorerSlug != null) {
                        goal.scorerSlug?.let(onUserClick)
                    },
                )
                goal.assisterName?.let { assisterName ->
                    Text(
                        text = assisterName,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.clickable(enabled = goal.assisterSlug != null) {
                            goal.assisterSlug?.let(onUserClick)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Always adds exactly one item and returns nothing. Tapping the home or away side passes that
 * team's slug to the same onTeamClick callback.
 */
private fun LazyListScope.matchHeader(
    match: MatchDetailsModel,
    postModifier: Modifier,
    onTeamClick: (String) -> Unit,
    onHeaderHeightChanged: (Int) -> Unit
) {
    item {
        MatchCardHeader(
            match,
            { onTeamClick(match.homeTeamSlug) },
            { onTeamClick(match.awayTeamSlug) },
            Modifier.onGloballyPositioned { coordinates ->
                // Reports the measured header height in pixels
                onHeaderHeightChanged(coordinates.size.height)
            },
            postModifier
        )
    }
}

private fun LazyListScope.lastH2hSection(match: MatchDetailsModel, onMatchClick: (String) -> Unit): Boolean {
    // The elvis return means a match without a last head-to-head adds no items and reports false.
    val lastH2H = match.lastH2H ?: return false

    item {
        SectionHeader(
            title = stringResource(id = R.string.match_details_last_h2h_header_title),
            modifier = Modifier.padding(top = 16.dp),
            subtitle = stringResource(id = R.string.match_details_last_h2h_header_subtitle),
        )
    }
    item {
        val containerModifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
        // Copying with MEDIUM fixes the card's size no matter what size the stored model carries,
        // and a tap passes the slug of that earlier match rather than the current one.
        MatchCard(
            model = lastH2H.copy(
                size = MatchUiModel.Size.MEDIUM
            ),
            modifier = containerModifier,
            onClick = { onMatchClick(lastH2H.slug) }
        )
    }
    return true
}

private fun LazyListScope.matchInputPlayersSection(
    match: MatchDetailsModel,
    onUserClick: (String) -> Unit,
    onMatchInputPlayersClick: (String) -> Unit,
    onInviteTeammateClick: () -> Unit,
): Boolean {
    if (match.hasMatchInputPlayers.not()) return false
    // Home users come first, then away users. With 3 home and 4 away there are 7 users, so show
    // more is offered, the five visible are 3 home and 2 away, and there is no invite button. With
    // exactly 5 users, neither show more nor the invite button is shown.
    val items = match.homeMatchInputUsers + match.awayMatchInputUsers
    val hasShowMore = items.size > 5
    val visibleItems = items.take(5)
    // The invite button is only offered while fewer than five players have given input
    val showCta = items.size < 5

    item {
        SectionHeader(
            title = stringResource(id = R.string.match_details_match_input_players_header_title),
            modifier = Modifier.padding(top = 16.dp),
            subtitle = stringResource(id = R.string.match_details_match_input_players_header_subtitle),
            action = if (hasShowMore) {
                SectionAction(
                    text = stringResource(id = R.string.match_details_action_show_more),
                    onClick = {
                        onMatchInputPlayersClick(match.slug)
                    }
                )
            } else {
                null
            }
        )
    }
    item {
        MatchPlayersCard(
            players = visibleItems,
            onPlayerSelected = onUserClick,
            content = if (showCta) {
                {
                    ButtonFooter(
                        text = stringResource(R.string.match_details_add_teammates_cta),
                        onClick = onInviteTeammateClick
                    )
                }
            } else {
                null
            }
        )
    }
    return true
}
