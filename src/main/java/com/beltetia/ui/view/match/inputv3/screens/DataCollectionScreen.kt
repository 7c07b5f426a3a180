/*
 * Renders the play-stats step of a match input flow and sends every user action back to
 * MatchInputViewModel. DataCollectionScreen collects the view model's uiState and passes each
 * field, plus a method reference for each callback, to the stateless DataCollectionContent. All
 * data therefore lives in the view model, and this screen only reads it and reports taps.
 * DataCollectionContent draws two optional dialogs, a scrolling column of score, minutes, position
 * and goal sections, and a footer pinned below them, with smaller private composables drawing one
 * section each. The only state kept locally is the dropdown's open flag in PositionPicker, and the
 * previews feed fixed sample data into DataCollectionContent.
 */
package com.beltetia.ui.view.match.inputv3.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.InputFlowFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.TrackOnce
import com.beltetia.ui.view.components.MinutesPlayedPicker
import com.beltetia.ui.view.match.matchInputPlayStatsShown
import com.beltetia.ui.view.match.inputv3.ConfirmTakeDialogState
import com.beltetia.ui.view.match.inputv3.GoalUiModel
import com.beltetia.ui.view.match.inputv3.MatchInputUiState
import com.beltetia.ui.view.match.inputv3.MatchInputViewModel
import com.beltetia.ui.view.play.MatchTeamsAndScore

/**
 * Step 2 of the match input flow: play stats (score, minutes played, position,
 * goals and assists).
 */
@Composable
fun DataCollectionScreen(
    viewModel: MatchInputViewModel,
    isOnboardingVariant: Boolean = false,
    onNextStep: () -> Unit
) {
    // collectAsState turns the view model's state flow into Compose state, so each new state
    // recomposes this screen and pushes the new values down to DataCollectionContent.
    val uiState: MatchInputUiState by viewModel.uiState.collectAsState()
    // The shown event goes through TrackOnce instead of being called directly in the composable
    // body, because code in the body runs again on every recomposition.
    TrackOnce {
        Tracker.matchInputPlayStatsShown()
    }

    // Every callback except the footer's is a direct method reference. The footer lambda calls
    // onContinueFromStep2 before onNextStep, so the view model handles the continue before the
    // caller moves the flow on. user is read from viewModel.currentUser rather than from uiState,
    // so it is not part of the collected state.
    DataCollectionContent(
        isOnboardingVariant = isOnboardingVariant,
        homeTeamName = uiState.homeTeamName,
        homeTeamLogoUrl = uiState.homeTeamLogoUrl,
        homeColor = uiState.homeTeamColor,
        homeScore = uiState.homeTeamScore,
        awayTeamName = uiState.awayTeamName,
        awayTeamLogoUrl = uiState.awayTeamLogoUrl,
        awayColor = uiState.awayTeamColor,
        awayScore = uiState.awayTeamScore,
        showEditScore = uiState.showEditScore,
        showScoreOverrideOption = uiState.showScoreOverrideOption,
        showScoreOverrideDialog = uiState.showScoreOverrideDialog,
        minutesOptions = uiState.minutesPlayedOptions,
        selectedMinutesPlayed = uiState.minutesPlayed,
        positions = uiState.positions,
        selectedPosition = uiState.selectedPosition,
        isSubstitute = uiState.isSubstitute,
        items = uiState.goalsList,
        user = viewModel.currentUser,
        canContinue = uiState.canContinueStep2,
        isLoading = uiState.isLoading,
        confirmTakeDialog = uiState.confirmTakeDialog,
        onScoreUpdated = viewModel::onScoreUpdated,
        onScoreOverrideRequested = viewModel::onScoreOverrideRequested,
        onScoreOverrideDismissed = viewModel::onScoreOverrideDismissed,
        onScoreOverrideConfirmed = viewModel::onScoreOverrideConfirmed,
        onMinutesPlayedSelected = viewModel::onMinutesPlayedSelected,
        onPositionSelected = viewModel::onPositionSelected,
        onSubstituteToggled = viewModel::onSubstituteToggled,
        onGoalClicked = viewModel::onGoalClicked,
        onAssistClicked = viewModel::onAssistClicked,
        onConfirmTakeDismiss = viewModel::onConfirmTakeDismiss,
        onConfirmTakeConfirm = viewModel::onConfirmTakeConfirm,
        onTakeConfirmed = {
            viewModel.onContinueFromStep2()
            onNextStep()
        }
    )
}

/**
 * Stateless body of the step: every value arrives as a parameter and every tap leaves through a
 * callback, which lets the previews render it without a view model. Both dialogs are driven only
 * by their inputs, showScoreOverrideDialog and a non-null confirmTakeDialog. Neither dialog clears
 * its own flag, because confirming or dismissing only calls back, so the caller must change the
 * state for a dialog to close.
 */
@Composable
private fun DataCollectionContent(
    isOnboardingVariant: Boolean = false,
    homeTeamName: String,
    homeTeamLogoUrl: String?,
    homeColor: String?,
    homeScore: Int?,
    awayTeamName: String,
    awayTeamLogoUrl: String?,
    awayColor: String?,
    awayScore: Int?,
    showEditScore: Boolean,
    showScoreOverrideOption: Boolean,
    showScoreOverrideDialog: Boolean,
    minutesOptions: List<Int>,
    selectedMinutesPlayed: Int?,
    positions: List<Position>,
    selectedPosition: Position?,
    isSubstitute: Boolean,
    items: List<GoalUiModel>,
    user: User,
    canContinue: Boolean,
    isLoading: Boolean,
    confirmTakeDialog: ConfirmTakeDialogState?,
    onScoreUpdated: (Int?, Int?) -> Unit,
    onScoreOverrideRequested: () -> Unit,
    onScoreOverrideDismissed: () -> Unit,
    onScoreOverrideConfirmed: () -> Unit,
    onMinutesPlayedSelected: (Int) -> Unit,
    onPositionSelected: (Position) -> Unit,
    onSubstituteToggled: (Boolean) -> Unit,
    onGoalClicked: (Int) -> Unit,
    onAssistClicked: (Int) -> Unit,
    onConfirmTakeDismiss: () -> Unit,
    onConfirmTakeConfirm: () -> Unit,
    onTakeConfirmed: () -> Unit
) {
    // Shown while showScoreOverrideDialog is true. A tap outside the dialog and the cancel button
    // both call onScoreOverrideDismissed, so backing out reaches the view model by one path.
    if (showScoreOverrideDialog) {
        AlertDialog(
            onDismissRequest = onScoreOverrideDismissed,
            confirmButton = {
                TextButton(onClick = onScoreOverrideConfirmed) {
                    Text(
                        stringResource(com.beltetia.ui.R.string.match_input_score_override_confirm),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = onScoreOverrideDismissed) {
                    // The cancel label resource is shared with the take-confirmation dialog below,
                    // so changing its text changes both dialogs.
                    Text(
                        stringResource(com.beltetia.ui.R.string.match_input_score_override_cancel),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            },
            title = {
                Text(stringResource(com.beltetia.ui.R.string.match_input_score_override_clear_title))
            },
            text = {
                Text(
                    stringResource(com.beltetia.ui.R.string.match_input_score_override_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        )
    }

    // Confirmation shown when the user takes a goal or assist that is
    // registered to another player.
    if (confirmTakeDialog != null) {
        // stringRes takes an explicit Context, so the current one is read here, inside the branch,
        // and only while this dialog is shown.
        val context = LocalContext.current
        // isGoal picks the event word that is put into the warning: the goal label for a goal, the
        // assist label for anything else.
        val eventType = if (confirmTakeDialog.isGoal) {
            com.beltetia.ui.R.string.utility_goal.stringRes(context)
        } else {
            com.beltetia.ui.R.string.utility_assist.stringRes(context)
        }
        // The template is filled by named placeholders: user receives the name of the player who
        // currently holds the event, and event_type receives the word chosen above.
        val message = com.beltetia.ui.R.string.match_input_warning_removing_other_players_event.stringRes(
            context,
            "user" to confirmTakeDialog.currentOwnerName,
            "event_type" to eventType
        )
        // As with the score dialog, a tap outside and the cancel button both call
        // onConfirmTakeDismiss, while only the confirm button calls onConfirmTakeConfirm.
        AlertDialog(
            onDismissRequest = onConfirmTakeDismiss,
            confirmButton = {
                TextButton(onClick = onConfirmTakeConfirm) {
                    Text(
                        stringResource(com.beltetia.ui.R.string.match_input_confirm_take_cta),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = onConfirmTakeDismiss) {
                    Text(
                        stringResource(com.beltetia.ui.R.string.match_input_score_override_cancel),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            },
            title = {
                Text(stringResource(com.beltetia.ui.R.string.match_input_confirm_take_title))
            },
            text = {
                Text(message)
            }
        )
    }

    // The outer Box lets the loading spinner be layered over the whole column and centred on
    // screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // imePadding shrinks the column when the soft keyboard opens, so the footer moves above
        // the keyboard instead of being covered by it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scroll region takes the remaining vertical space above the footer,
            // so the footer stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The onboarding variant adds a header framed by 8dp and 24dp gaps above the score
                // section. Otherwise only a 16dp gap is placed there.
                if (isOnboardingVariant) {
                    Spacer(modifier = Modifier.height(8.dp))
                    OnboardingHeader(
                        title = stringResource(com.beltetia.ui.R.string.match_input_onboarding_data_collection_title),
                        subtitle = stringResource(com.beltetia.ui.R.string.match_input_onboarding_data_collection_subtitle)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // SCORE section header + trailing "more" action when score overriding is allowed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Section titles come from resources and are uppercased at runtime; every
                    // section title on this screen follows the same rule.
                    Text(
                        text = stringResource(com.beltetia.ui.R.string.match_input_score_section_title).uppercase(),
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // The more icon is drawn, and is clickable, only when showScoreOverrideOption
                    // is true. Tapping it asks the view model to raise the override dialog, and
                    // nothing opens locally.
                    if (showScoreOverrideOption) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            imageVector = Icons.Filled.MoreHoriz,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable { onScoreOverrideRequested() }
                        )
                    }
                }

                // Fixed gap between the section title row and the teams block.
                Spacer(modifier = Modifier.height(12.dp))

                // Arguments are passed by position in MatchTeamsAndScore's declared order. The
                // trailing lambda receives a scope exposing the two team name references, which
                // the score buttons below are constrained to.
                MatchTeamsAndScore(
                    true,
                    homeTeamName,
                    homeTeamLogoUrl,
                    homeColor,
                    homeScore,
                    awayTeamName,
                    awayTeamLogoUrl,
                    awayColor,
                    awayScore,
                    64,
                    12,
                    48,
                    true,
                    Modifier.padding(horizontal = 16.dp)
                ) { scoreScope ->
                    if (showEditScore) {
                        // A null score counts as 0 for editing, so the first add on an unset score
                        // sends 1 and subtract stays disabled. For example, with home null and
                        // away 2, tapping home add calls onScoreUpdated(1, 2).
                        val localHomeScore = homeScore ?: 0
                        val localAwayScore = awayScore ?: 0
                        // Score buttons below the home team name.
                        Box(
                            modifier = Modifier.constrainAs(createRef()) {
                                // The button row is linked to the top, start and end of the home
                                // team name, so it sits 16dp below the name.
                                // Dimension.fillToConstraints makes its width follow those links,
                                // which centres the buttons under the name.
                                top.linkTo(scoreScope.homeTeamNameRef.bottom, margin = 16.dp)
                                start.linkTo(scoreScope.homeTeamNameRef.start)
                                end.linkTo(scoreScope.homeTeamNameRef.end)
                                width = Dimension.fillToConstraints
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            ScoreAdjustButtons(
                                onSubtract = {
                                    if (localHomeScore > 0) {
                                        // The guard repeats canSubtract, so a value below zero is
                                        // never sent. Both scores are always sent with the other
                                        // team's value unchanged: home 2 and away 3 sends (1, 3),
                                        // while home 0 sends nothing.
                                        onScoreUpdated(localHomeScore - 1, localAwayScore)
                                    }
                                },
                                onAdd = { onScoreUpdated(localHomeScore + 1, localAwayScore) },
                                canSubtract = localHomeScore > 0
                            )
                        }
                        // Score buttons below the away team name.
                        Box(
                            modifier = Modifier.constrainAs(createRef()) {
                                // Same constraints as the home row, anchored to the away team name
                                // instead.
                                top.linkTo(scoreScope.awayTeamNameRef.bottom, margin = 16.dp)
                                start.linkTo(scoreScope.awayTeamNameRef.start)
                                end.linkTo(scoreScope.awayTeamNameRef.end)
                                width = Dimension.fillToConstraints
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            ScoreAdjustButtons(
                                onSubtract = {
                                    if (localAwayScore > 0) {
                                        // Mirror of the home case, where only the away value
                                        // changes: (3, 1) becomes (3, 0), and a further tap sends
                                        // nothing.
                                        onScoreUpdated(localHomeScore, localAwayScore - 1)
                                    }
                                },
                                onAdd = { onScoreUpdated(localHomeScore, localAwayScore + 1) },
                                canSubtract = localAwayScore > 0
                            )
                        }
                    }
                }

                // Extra gap when the score buttons are shown below the team names
                Spacer(modifier = Modifier.height(if (showEditScore) 32.dp else 24.dp))

                // --- SECTION DIVIDER MINUTES PLAYED ---
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                // Gap between the score divider and the minutes picker. Together with the
                // preceding gap, it sets the spacing around the divider.
                Spacer(modifier = Modifier.height(32.dp))

                // --- SECTION: MINUTES PLAYED ---
                MinutesPlayedPicker(
                    title = stringResource(com.beltetia.ui.R.string.match_input_minutes_played_section_title).uppercase(),
                    minuteOptions = minutesOptions,
                    selectedMinutes = selectedMinutesPlayed,
                    onMinutesChanged = onMinutesPlayedSelected,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // Closes the minutes section before the position divider.
                Spacer(modifier = Modifier.height(24.dp))

                // --- SECTION DIVIDER POSITION PLAYED ---
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                Spacer(modifier = Modifier.height(24.dp))

                // --- SECTION: POSITION PLAYED ---
                PositionPicker(
                    title = stringResource(com.beltetia.ui.R.string.match_input_position_played_section_title).uppercase(),
                    positions = positions,
                    selectedPosition = selectedPosition,
                    isSubstitute = isSubstitute,
                    onPositionSelected = onPositionSelected,
                    onSubstituteToggled = onSubstituteToggled,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // Closes the position section before the goals divider.
                Spacer(modifier = Modifier.height(16.dp))

                // --- SECTION DIVIDER GOALS AND ASSISTS ---
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                Spacer(modifier = Modifier.height(24.dp))

                // The goals section is omitted entirely when the list is empty, leaving only the
                // surrounding spacers, as in the score-not-editable preview.
                if (items.isNotEmpty()) {
                    // --- SECTION: GOALS AND ASSISTS ---
                    GoalsAndAssistsSection(
                        title = stringResource(com.beltetia.ui.R.string.match_input_goals_and_assists_section_title).uppercase(),
                        items = items,
                        currentUser = user,
                        onGoalClicked = onGoalClicked,
                        onAssistClicked = onAssistClicked,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }

                // Bottom gap, so the last pill does not touch the footer when scrolled to the end.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The footer sits outside the scrolling column, so it stays visible. It is disabled
            // whenever canContinue is false and also while isLoading is true, so a continue cannot
            // be sent while the spinner shows.
            InputFlowFooter(
                primaryLabel = stringResource(com.beltetia.ui.R.string.match_input_next_cta),
                isPrimaryEnabled = canContinue && !isLoading,
                onPrimaryClick = onTakeConfirmed
            )
        }

        // Drawn last inside the Box, so it paints above the content. It does not take touches
        // itself, which is why the footer also checks isLoading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Draws one numbered block per GoalUiModel, each with a goal pill and an assist pill. The heading
 * number comes from the item's position in the list, while taps report goal.id, so reordering the
 * list renumbers the headings without changing which goal a tap refers to.
 */
@Composable
private fun GoalsAndAssistsSection(
    title: String,
    items: List<GoalUiModel>,
    currentUser: User,
    onGoalClicked: (Int) -> Unit,
    onAssistClicked: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // The heading shows index plus one, so the first entry always reads as goal 1 whatever its
        // id is; with five entries the headings run 1 to 5.
        items.forEachIndexed { index, goal ->
            Spacer(modifier = Modifier.height(16.dp))

            // "GOAL 1" header — large title
            Text(
                text = stringResource(
                    com.beltetia.ui.R.string.match_input_goal_number,
                    index + 1
                ).uppercase(),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.colorScheme.onBackground
            )

            // Each block repeats a 16dp gap before its heading and another after it, so the blocks
            // are evenly spaced.
            Spacer(modifier = Modifier.height(16.dp))

            // spacedBy(12.dp) separates the goal and assist pills inside one block.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The pill is inverted when the scorer's slug equals the current user's slug,
                // which highlights the user's own goal.
                ContributionPill(
                    label = stringResource(com.beltetia.ui.R.string.match_input_goal_label),
                    user = goal.goalScorer,
                    isInverted = goal.goalScorer?.slug == currentUser.slug,
                    onClick = { onGoalClicked(goal.id) }
                )
                // The same slug rule applies to the assist provider. One goal can highlight the
                // user in the goal pill, the assist pill, both or neither.
                ContributionPill(
                    label = stringResource(com.beltetia.ui.R.string.match_input_assist_label),
                    user = goal.assistProvider,
                    isInverted = goal.assistProvider?.slug == currentUser.slug,
                    onClick = { onAssistClicked(goal.id) }
                )
            }
        }
    }
}

/**
 * One tappable pill for a goal or assist slot, showing an avatar, the first name or a dash, a
 * label, and an add or remove icon. A present user makes the slot filled; isInverted swaps the
 * fill and text colours to the theme's onBackground and background and hides the outline. The
 * opt-in is needed because GlideImage is marked experimental in Glide's Compose integration. A tap
 * always calls onClick, whether the slot is empty, filled or inverted.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ContributionPill(
    label: String,
    user: User?,
    isInverted: Boolean,
    onClick: () -> Unit
) {
    // A slot counts as filled whenever any user is present, no matter who. Being filled chooses
    // the remove icon over the add icon.
    val isSelected = user != null
    // The inverted pill is filled with onBackground; otherwise it is transparent and only the
    // outline marks its edge.
    val containerColor = if (isInverted) MaterialTheme.colorScheme.onBackground else Color.Transparent
    val outlineColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.36f)
    val contentColor = if (isInverted) {
        MaterialTheme.colorScheme.background
    } else {
        MaterialTheme.colorScheme.onBackground
    }
    // On the inverted fill, the label uses the background colour at 60% opacity so it stays
    // legible against the onBackground fill.
    val subtitleColor = if (isInverted) {
        MaterialTheme.colorScheme.background.copy(alpha = 0.6f)
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    // The pill has a fixed size of 240 by 56dp, and its 28dp corner radius is half the height,
    // which gives fully rounded ends. clip comes before background and clickable, so the fill and
    // the ripple both follow the rounded shape.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .width(240.dp)
            .height(56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(containerColor)
            .border(1.dp, if (isInverted) Color.Transparent else outlineColor, RoundedCornerShape(28.dp))
            .clickable(onClick = onClick)
            .padding(start = 12.dp, end = 16.dp)
    ) {
        // The URL is copied to a local so the null check smart-casts it for the Glide model.
        val pictureUrl = user?.pictureUrl
        if (pictureUrl != null) {
            GlideImage(
                model = pictureUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
            )
        } else {
            // Without a picture, a grey circle of the same 32dp size keeps the name in the same
            // place.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.36f))
            )
        }
        // weight(1f) gives the text column all the width left after the avatar and the icon, so a
        // long name is cut at one line instead of pushing the icon out of the pill.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A dash stands in when no user is assigned or the user has no first name.
            Text(
                text = user?.firstName ?: "-",
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                color = contentColor
            )
            // The label, such as goal or assist, always shows, whether or not a user is set.
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = subtitleColor
            )
        }
        Icon(
            imageVector = if (isSelected) Icons.Filled.RemoveCircle else Icons.Filled.AddCircle,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            // Red tint marks a filled slot that can be cleared.
            tint = when {
                // Order matters: inverted comes first, so the user's own entry always shows the
                // icon in the background colour. A filled slot for another player gets the red
                // tint, and an empty slot uses the subtitle colour.
                isInverted -> MaterialTheme.colorScheme.background
                isSelected -> Color(0xFFFF453A)
                else -> subtitleColor
            }
        )
    }
}

/**
 * Shows the selected position as a large tappable title that opens a dropdown of positions, with a
 * substitute toggle below it. Choosing an item reports the position and closes the menu. The title
 * reads only from selectedPosition, so it changes only after the caller passes back the new
 * selection; the toggle likewise reports its new value and draws from isSubstitute.
 */
@Composable
private fun PositionPicker(
    title: String,
    positions: List<Position>,
    selectedPosition: Position?,
    isSubstitute: Boolean,
    onPositionSelected: (Position) -> Unit,
    onSubstituteToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local expand/collapse flag for the position dropdown. The substitute
    // checkbox lives outside the dropdown so it remains visible regardless of
    // whether the menu is open.
    var showMenu by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same centred label style as the other section titles.
        Text(
            text = title,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.height(12.dp))

        // A tap anywhere on the title row only sets the local flag. The menu closes through
        // onDismissRequest on an outside tap, or after a choice.
        Row(
            modifier = Modifier.clickable { showMenu = true },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null selection, or a position without a name, shows a dash.
            Text(
                text = (selectedPosition?.name ?: "-").uppercase(),
                style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.colorScheme.onBackground
            )
            // Gap before the unfold icon, which marks the title as a menu trigger.
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Filled.UnfoldMore,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

        // The menu is declared inside this Column, so it opens relative to the picker. With an
        // empty positions list it opens with no items.
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false }
        ) {
            // A position with a null name is listed with empty text but can still be chosen and
            // reported.
            positions.forEach { position ->
                DropdownMenuItem(
                    text = { Text(position.name ?: "") },
                    onClick = {
                        onPositionSelected(position)
                        showMenu = false
                    }
                )
            }
        }

        // Substitute toggle, rendered locally as a round checkbox with a label.
        Spacer(modifier = Modifier.height(12.dp))
        // The toggle reports the negated current value, so the caller receives the new desired
        // state: tapping while unchecked sends true. The checkmark follows isSubstitute, not any
        // local state.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onSubstituteToggled(!isSubstitute) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // A 40dp corner radius on a 24dp box is more than half its side, so the shape is drawn
            // as a full circle.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.36f),
                        RoundedCornerShape(40.dp)
                    )
                    .background(
                        if (isSubstitute) MaterialTheme.colorScheme.onBackground else Color.Transparent
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The checkmark is drawn only when checked, in the background colour on the
                // onBackground fill.
                if (isSubstitute) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.background
                    )
                }
            }
            // The label sits inside the clickable row, so tapping the text toggles as well.
            Text(
                text = stringResource(com.beltetia.ui.R.string.match_input_substitute_position_label),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

/**
 * Decrement and increment buttons for one team's score.
 */
@Composable
private fun ScoreAdjustButtons(
    onSubtract: () -> Unit,
    onAdd: () -> Unit,
    canSubtract: Boolean
) {
    // One shared translucent fill is used for both buttons.
    val containerBg = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.24f)

    // Each button is a square capped at 40dp by sizeIn with aspectRatio(1f). It is clipped to a
    // circle before the fill and the click, so the ripple stays round.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decrement action — disabled when the score is already zero.
        Box(
            modifier = Modifier
                .sizeIn(maxWidth = 40.dp, maxHeight = 40.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(containerBg)
                .clickable(enabled = canSubtract) { onSubtract() },
            contentAlignment = Alignment.Center
        ) {
            // When canSubtract is false, the click is disabled and the icon is dimmed to half
            // opacity, so the zero limit is visible as well as enforced.
            Icon(
                imageVector = Icons.Filled.Remove,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (canSubtract) {
                    MaterialTheme.colorScheme.onBackground
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                }
            )
        }

        // Increment action.
        Box(
            modifier = Modifier
                .sizeIn(maxWidth = 40.dp, maxHeight = 40.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(containerBg)
                .clickable { onAdd() },
            contentAlignment = Alignment.Center
        ) {
            // The add icon is never disabled, because no upper limit is applied to a score here.
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

// region Preview helpers

private fun previewUser(): User = User(
    id = "preview-user",
    firstName = "Preview",
    lastName = "User"
)

/**
 * Builds count goals with ids 1 to count, each created from its id alone; count 3 gives ids 1, 2
 * and 3.
 */
private fun previewGoals(count: Int): List<GoalUiModel> =
    List(count) { GoalUiModel(id = it + 1) }

/**
 * Minutes from 0 to 90 in steps of 5, giving 19 options: 0, 5, 10 and so on up to 90.
 */
private fun previewMinutesOptions(): List<Int> = (0..90 step 5).toList()

/**
 * Fixed sample positions. Index 1 is used as the selection in the second preview.
 */
private fun previewPositions(): List<Position> = listOf(
    Position(id = 1, _name = "Goalkeeper"),
    Position(id = 2, _name = "Defender"),
    Position(id = 3, _name = "Midfielder"),
    Position(id = 4, _name = "Forward")
)

// endregion

@Preview(name = "Initial State", showBackground = true)
@Composable
private fun DataCollectionPreviewInitial() {
    // Every preview wraps the content in the app theme with its first argument set to true.
    BeltetiaTheme(true) {
        // Empty-selection state: no minutes or position, one empty goal slot, and an editable
        // score of 5 to 0, so only the away subtract button is disabled.
        DataCollectionContent(
            isOnboardingVariant = false,
            homeTeamName = "Home Team",
            homeTeamLogoUrl = null,
            homeColor = "#D565F9",
            homeScore = 5,
            awayTeamName = "Away Team",
            awayTeamLogoUrl = null,
            awayColor = "#000000",
            awayScore = 0,
            showEditScore = true,
            showScoreOverrideOption = true,
            showScoreOverrideDialog = false,
            minutesOptions = previewMinutesOptions(),
            selectedMinutesPlayed = null,
            positions = previewPositions(),
            selectedPosition = null,
            isSubstitute = false,
            items = previewGoals(1),
            user = previewUser(),
            canContinue = false,
            isLoading = false,
            confirmTakeDialog = null,
            onScoreUpdated = { _, _ -> },
            onScoreOverrideRequested = {},
            onScoreOverrideDismissed = {},
            onScoreOverrideConfirmed = {},
            onMinutesPlayedSelected = {},
            onPositionSelected = {},
            onSubstituteToggled = {},
            onGoalClicked = {},
            onAssistClicked = {},
            onConfirmTakeDismiss = {},
            onConfirmTakeConfirm = {},
            onTakeConfirmed = {}
        )
    }
}

@Preview(name = "With Selections", showBackground = true)
@Composable
private fun DataCollectionPreviewWithSelections() {
    BeltetiaTheme(true) {
        // Filled state with 45 minutes, the second sample position, substitute checked and five
        // goal blocks, which makes the column long enough to scroll.
        DataCollectionContent(
            isOnboardingVariant = false,
            homeTeamName = "Home Team",
            homeTeamLogoUrl = null,
            homeColor = "#D565F9",
            homeScore = 3,
            awayTeamName = "Away Team",
            awayTeamLogoUrl = null,
            awayColor = "#000000",
            awayScore = 2,
            showEditScore = true,
            showScoreOverrideOption = true,
            showScoreOverrideDialog = false,
            minutesOptions = previewMinutesOptions(),
            selectedMinutesPlayed = 45,
            positions = previewPositions(),
            selectedPosition = previewPositions()[1],
            isSubstitute = true,
            items = previewGoals(5),
            user = previewUser(),
            canContinue = false,
            isLoading = false,
            confirmTakeDialog = null,
            onScoreUpdated = { _, _ -> },
            onScoreOverrideRequested = {},
            onScoreOverrideDismissed = {},
            onScoreOverrideConfirmed = {},
            onMinutesPlayedSelected = {},
            onPositionSelected = {},
            onSubstituteToggled = {},
            onGoalClicked = {},
            onAssistClicked = {},
            onConfirmTakeDismiss = {},
            onConfirmTakeConfirm = {},
            onTakeConfirmed = {}
        )
    }
}

@Preview(name = "Score Not Editable", showBackground = true)
@Composable
private fun DataCollectionPreviewScoreNotEditable() {
    BeltetiaTheme(true) {
        // Score not editable and no override option, so neither the score buttons nor the more
        // icon appear. The empty goals list hides that section.
        DataCollectionContent(
            isOnboardingVariant = false,
            homeTeamName = "Home Team",
            homeTeamLogoUrl = null,
            homeColor = "#D565F9",
            homeScore = 0,
            awayTeamName = "Away Team",
            awayTeamLogoUrl = null,
            awayColor = "#000000",
            awayScore = 0,
            showEditScore = false,
            showScoreOverrideOption = false,
            showScoreOverrideDialog = false,
            minutesOptions = previewMinutesOptions(),
            selectedMinutesPlayed = null,
            positions = previewPositions(),
            selectedPosition = null,
            isSubstitute = false,
            items = emptyList(),
            user = previewUser(),
            canContinue = false,
            isLoading = false,
            confirmTakeDialog = null,
            onScoreUpdated = { _, _ -> },
            onScoreOverrideRequested = {},
            onScoreOverrideDismissed = {},
            onScoreOverrideConfirmed = {},
            onMinutesPlayedSelected = {},
            onPositionSelected = {},
            onSubstituteToggled = {},
            onGoalClicked = {},
            onAssistClicked = {},
            onConfirmTakeDismiss = {},
            onConfirmTakeConfirm = {},
            onTakeConfirmed = {}
        )
    }
}

@Preview(name = "Initial State", showBackground = true)
@Composable
private fun DataCollectionOnboardingPreviewInitial() {
    BeltetiaTheme(true) {
        // Onboarding variant: like the first preview, but with the header shown and an away score
        // of 3, so both subtract buttons are enabled.
        DataCollectionContent(
            isOnboardingVariant = true,
            homeTeamName = "Home Team",
            homeTeamLogoUrl = null,
            homeColor = "#D565F9",
            homeScore = 5,
            awayTeamName = "Away Team",
            awayTeamLogoUrl = null,
            awayColor = "#000000",
            awayScore = 3,
            showEditScore = true,
            showScoreOverrideOption = true,
            showScoreOverrideDialog = false,
            minutesOptions = previewMinutesOptions(),
            selectedMinutesPlayed = null,
            positions = previewPositions(),
            selectedPosition = null,
            isSubstitute = false,
            items = previewGoals(1),
            user = previewUser(),
            canContinue = false,
            isLoading = false,
            confirmTakeDialog = null,
            onScoreUpdated = { _, _ -> },
            onScoreOverrideRequested = {},
            onScoreOverrideDismissed = {},
            onScoreOverrideConfirmed = {},
            onMinutesPlayedSelected = {},
            onPositionSelected = {},
            onSubstituteToggled = {},
            onGoalClicked = {},
            onAssistClicked = {},
            onConfirmTakeDismiss = {},
            onConfirmTakeConfirm = {},
            onTakeConfirmed = {}
        )
    }
}
