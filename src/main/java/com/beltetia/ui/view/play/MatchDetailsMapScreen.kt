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
