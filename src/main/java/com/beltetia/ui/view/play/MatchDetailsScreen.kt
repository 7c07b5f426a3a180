/*
 * Builds the match details screen: a black Scaffold with a top bar, whose body is a
 * pull-to-refresh area that animates between an editing layout and a viewing layout depending on
 * the match model's edit flag. Callbacks pass from MatchDetailsScreen into ContentState, and some
 * change role on the way: onSubmit becomes the second pair-selection handler and onCancel becomes
 * the layouts' cancel handler. ContentState keeps the pixel bottom edge that the shown layout
 * reports, then turns it back into dp as the viewing layout's header offset. The file also has a
 * reusable empty state, a team card with a header row above caller-supplied content, and a plain
 * divider.
 */
package com.beltetia.ui.view.play

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.ui.R
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamFormRow
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.ui.view.match.inputv3.components.MatchInputDataSummary
import com.beltetia.ui.view.training.PostHighlightCard

/**
 * Passes screen-level callbacks down, all defaulting to no-ops: onBack only reaches the top bar,
 * onCancel becomes ContentState's onBack, and onSubmit becomes onPairSecond, so these names do not
 * match one to one.
 */
@Composable
internal fun MatchDetailsScreen(
    state: MatchDetailsUiState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onSelect: (String?) -> Unit = {},
    onPair: (String, String) -> Unit = { _, _ -> },
    onNavigate: (String) -> Unit = {},
    onEdit: (String) -> Unit = {},
    onDelete: (String) -> Unit = {},
    onSave: (String) -> Unit = {},
    onShare: (String) -> Unit = {},
    onCancel: (String) -> Unit = {},
    onSubmit: (String, String) -> Unit = { _, _ -> },
    onOpen: (String) -> Unit = {},
) {
    // The Scaffold's inner padding values go to ContentState so the body is laid out below the top
    // bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MatchTopBar(
                onBack = onBack
            )
        },
        containerColor = Color.Black
    ) { values ->
        ContentState(
            state = state,
            onRefresh = onRefresh,
            onSelect = onSelect,
            onPair = onPair,
            onPairSecond = onSubmit,
            onOpen = onOpen,
            onEdit = onEdit,
            onDelete = onDelete,
            onSave = onSave,
            onShare = onShare,
            onNavigate = onNavigate,
            onBack = onCancel,
            modifier = Modifier.padding(values)
        )
    }
}

/**
 * Wraps the shared empty state with a fixed match icon, passes Color.Unspecified as the icon tint
 * and sets a fixed translucent icon background, so callers only provide the texts and modifier.
 */
@Composable
fun MatchEmptyContent(title: String, subtitle: String, modifier: Modifier = Modifier) {
    BeltetiaEmptyState(
        icon = ImageVector.vectorResource(R.drawable.ic_empty_match),
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        iconTint = Color.Unspecified,
        iconBackgroundColor = Color(0x2E787880)
    )
}

/**
 * Draws nothing at all, not even the refresh indicator, while the UI state has no match model;
 * otherwise it picks one of two full-size layouts from the model's edit flag.
 */
@Composable
private fun ContentState(
    state: MatchDetailsUiState,
    onRefresh: () -> Unit,
    onSelect: (String?) -> Unit,
    onPair: (String, String) -> Unit,
    onNavigate: (String) -> Unit,
    onEdit: (String) -> Unit,
    onDelete: (String) -> Unit,
    onSave: (String) -> Unit,
    onShare: (String) -> Unit,
    onBack: (String) -> Unit,
    onPairSecond: (String, String) -> Unit,
    onOpen: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return happens before any remember call, so the remembered values below only exist
    // while a model is present.
    val model = state.matchModel ?: return
    // Remembered outside AnimatedContent, so it survives switches between editing and viewing. It
    // starts as true and only turns false when the viewing layout calls onFirstSelectHandled.
    var isFirstSelect by remember { mutableStateOf(true) }
    // Holds pixels, not dp. Both layouts write it from onGloballyPositioned, and it stays at 0
    // until the first layout pass, so the first frame uses a 0 dp offset.
    var headerBottomY by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Top status-bar inset, applied as top padding to both layouts so their content starts below
    // the status bar.
    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // The refresh indicator follows state.isRefreshing, and a pull calls onRefresh; the new data
    // only appears through a new state passed in.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize()
    ) {
        // The content is keyed on the edit flag, so a change of model.isEditMode runs the
        // transition. Entry and exit both slide by half the width over 200 ms while fading with a
        // non-bouncy spring; for a 1080 px wide box, the incoming layout starts 540 px to the
        // right.
        AnimatedContent(
            targetState = model.isEditMode,
            transitionSpec = {
                (slideInHorizontally(tween(200)) { it / 2 } + fadeIn(spring(dampingRatio = Spring.DampingRatioNoBouncy)))
                    .togetherWith(slideOutHorizontally(tween(200)) { it / 2 } + fadeOut(spring(dampingRatio = Spring.DampingRatioNoBouncy)))
            },
            label = "MatchDetailsLayoutTransition"
        ) { isEditing ->
            if (isEditing) {
                // Editing layout. The selected point is read through .value, so a change to it
                // recomposes this layout. The info card text is always the fixed unknown-title
                // string.
                MapControlsEdit(
                    matchMapUiState = model.matchMapUiState,
                    modifier = Modifier.fillMaxSize().padding(top = topPadding).onGloballyPositioned { headerBottomY = it.boundsInParent().bottom.roundToInt() },
                    editModeState = model.editModeState,
                    selectedNodePoint = model.selectedPoint.value,
                    events = model.events,
                    onNodeSelected = onSelect,
                    onCancel = onBack,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    infoCardText = stringResource(R.string.title_unknown),
                    areSubstitutionsAvailable = model.areSubstitutionsAvailable,
                    onSave = onSave,
                    onShare = onShare
                )
            } else {
                // Viewing layout. Here starting an edit and saving a node are empty lambdas, so
                // edit mode cannot be entered from these two callbacks. onPairSecond is the
                // screen's onSubmit.
                MatchControls(
                    modifier = Modifier.fillMaxSize().padding(top = topPadding).onGloballyPositioned { headerBottomY = it.boundsInParent().bottom.roundToInt() },
                    onShare = onShare,
                    matchModel = model,
                    selectedPoint = model.selectedPoint.value,
                    selectedSuggestion = model.selectedSuggestion.value,
                    highlightedLineIds = model.highlightedLineIds,
                    events = model.events,
                    selectedTimelineEventId = model.selectedTimelineEventId,
                    onNodeSelected = onSelect,
                    onPairNodesSelected = onPair,
                    onSecondaryPairNodesSelected = onPairSecond,
                    onNodeDoubleTapped = onOpen,
                    onAddEvent = onNavigate,
                    onStartEdit = {  },
                    onDeleteNode = onDelete,
                    onSaveNode = {},
                    onCancel = onBack,
                    // Measured header bottom, converted back to dp for the content offset
                    headerOffset = with(density) { headerBottomY.toDp() },
                    isFirstSelect = isFirstSelect,
                    onFirstSelectHandled = { isFirstSelect = false }
                )
            }
        }
    }
}

/**
 * Puts the caller's content below a header row with the team avatar and name and a divider. When
 * onTeamNameClick is null, the avatar and name get an empty click handler instead of none.
 */
@Composable
fun GoalsAndAssistsCard(
    modifier: Modifier,
    teamModel: MatchTeamModel?,
    content: @Composable () -> Unit,
    onTeamNameClick: (() -> Unit)?,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    // The card container is transparent, so the gradient Box below is the only visible background.
    // The padding comes after fillMaxWidth, so it insets the card from the full width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        // A fixed two-color vertical gradient fills the card, and the 8 dp padding applies inside
        // it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF16222C),
                            Color(0xFF091018)
                        )
                    )
                )
                .padding(8.dp)
        ) {
            // Places 4 dp between the header row, the divider and the content.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // With no team model, the image model is null. ContentScale.Inside only scales
                    // an image down, never up, to fit the 24 dp box.
                    AsyncImage(
                        model = teamModel?.avatar,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                            .noRippleClickable(
                                onTeamNameClick ?: {}
                            ),
                        contentScale = ContentScale.Inside
                    )
                    // With no team model, the name shows "-". Long names stay on one line and end
                    // in an ellipsis.
                    Text(
                        text = teamModel?.name ?: "-",
                        style = BeltetiaTypography.subtitle3,
                        color = Color.White,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.noRippleClickable(
                            onTeamNameClick ?: {}
                        )
                    )
                }
                // A 1 dp rule in 30% white separates the header from the content.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = 0.3f),
                    thickness = 1.dp
                )

                // Caller content is drawn last, inside the same gradient and padding.
                content()
            }
        }
    }
}

/**
 * Full-width 1 dp divider with no color passed, so it uses the library default color.
 */
@Composable
fun GoalsDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth(),
        thickness = 1.dp
    )
}

/*
 * Builds the match details screen's Compose pieces: a card for the match input summary, a players
 * section header, a check-in prompt, a card with both teams' recent form, and LazyListScope
 * builders that add list sections. Data comes in from MatchDetailsModel and
 * MatchInputSummaryUiModel, and clicks go back out through callbacks, so none of these composables
 * hold state. Each section builder returns whether it added anything to the list, so a caller can
 * tell which sections appeared.
 */
// region Match input summary card

/**
 * Card with the match input data summary.
 *
 * When [model.reflection] is non-null, a thin divider and the reflection are appended
 * below the summary, inside the same card.
 */
@Composable
fun MatchInputSummaryCard(
    model: MatchInputSummaryUiModel,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MatchInputDataSummary(
                model = model,
                modifier = Modifier.padding(16.dp),
            )
            // The divider is drawn only together with the reflection, so a summary with no
            // reflection has no stray line under it.
            if (model.reflection != null) {
                // Divider between data and reflection.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(MaterialTheme.colorScheme.outlineVariant),
                )
                MatchInputReflections(model.reflection)
            }
        }
    }
}
// endregion

// region Match input sections
@Composable
private fun PlayersHeader(
    onShowMoreClick: () -> Unit,
) {
    // The show-more action calls onShowMoreClick unchanged, so the caller decides what it opens.
    SectionHeader(
        title = stringResource(R.string.match_details_teams_players_header_title),
        modifier = Modifier.padding(top = 16.dp),
        subtitle = stringResource(R.string.match_details_match_input_players_header_subtitle),
        action = SectionAction(
            title = stringResource(R.string.match_details_action_show_more),
            onClick = onShowMoreClick,
        ),
    )
}

/**
 * Shows the check-in prompt with the own team's match input players.
 */
@Composable
private fun PostMatchPreInputContent(
    match: MatchDetailsModel,
    onEnterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each own-team match input player is converted for the check-in prompt, and an empty list
        // is passed through as it is.
        val checkInPlayers = match.ownTeamMiPlayers.map { it.toCheckInPlayer() }
        // Modifier.align overrides the Box's TopStart content alignment, so the prompt is centred
        // in the padded Box.
        CheckInExtension(
            checkInPlayers = checkInPlayers,
            onCheckInClick = onEnterClick,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Card with the recent form of both teams, one row per team.
 */
@Composable
private fun TeamsFormCard(
    homeTeamName: String,
    homeTeamAbbr: String,
    homeTeamResults: List<MatchTeamFormResult>,
    awayTeamName: String,
    awayTeamAbbr: String,
    awayTeamResults: List<MatchTeamFormResult>,
    modifier: Modifier = Modifier,
) {
    // The 12 dp top and 16 dp horizontal padding space the card away from the item above it and
    // from the screen edges.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
    ) {
        // The home team always comes first with isFirstRow true, and each team's abbreviation is
        // used as the content description for its results.
        TeamFormRow(
            teamName = homeTeamName,
            results = homeTeamResults,
            resultsDescriptionContentDescription = homeTeamAbbr,
            isFirstRow = true,
        )
        TeamFormRow(
            teamName = awayTeamName,
            results = awayTeamResults,
            resultsDescriptionContentDescription = awayTeamAbbr,
            isFirstRow = false,
        )
    }
}
// endregion

// region Section builders

private fun LazyListScope.activityStreamPostsSection(
    match: MatchDetailsModel,
    onMatchPostsClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
): Boolean {
    // With no posts, nothing is added and false is returned.
    if (!match.hasPosts) return false
    // The show-all action appears only from seven posts upward: six posts give no action, seven
    // do. The action passes the match slug, and highlightsSection's result is returned as it is.
    return highlightsSection(
        items = match.posts,
        showAllAction = match.posts.size >= 7,
        actionLabelRes = R.string.match_details_posts_header_title,
        onActionClick = { onMatchPostsClick(match.slug) },
        onPostClick = onPostClick,
    )
}

/**
 * Adds one post-highlight card for participants only, and returns whether it was added.
 */
private fun LazyListScope.addHighlightSection(
    match: MatchDetailsModel,
    onAddHighlight: () -> Unit,
): Boolean {
    // Non-participants get no card, and false is returned.
    if (!match.userIsParticipant) return false
    item {
        PostHighlightCard(
            title = if (match.hasPosts) {
                stringResource(R.string.activity_details_post_highlight_add_another)
            } else {
                stringResource(R.string.activity_details_post_highlight_cta)
            },
            onClick = onAddHighlight,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        )
    }
    // The card item has been added, so the section counts as shown.
    return true
}
// endregion
