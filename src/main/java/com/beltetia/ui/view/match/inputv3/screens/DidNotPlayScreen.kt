/*
 * Renders the step of match input where a player gives the reason they did not play: a scrollable
 * single-choice list of sideline reasons above a fixed "done" footer. DidNotPlayScreen collects
 * the view model's uiState and passes it into the stateless DidNotPlayContent, which reports taps
 * back through callbacks. Selection lives only in the view model, so a row appears selected only
 * after uiState emits a new selectedDnpReason. On submit, the tracking call runs first, then the
 * view model's submit, then the caller's onSubmit. Previews drive the content with fixed sample
 * reasons.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.InputFlowFooter
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.match.inputv3.MatchInputViewModel
import com.beltetia.ui.view.match.matchInputDidNotPlayTapped

/**
 * Holds no state of its own. option decides which row is drawn as selected. canSubmitDnp alone
 * enables the footer, whether or not option is null.
 */
@Composable
internal fun DidNotPlayContent(
    list: List<SidelineReasonOption>,
    option: SidelineReasonOption?,
    canSubmitDnp: Boolean,
    onReasonSelected: (SidelineReasonOption) -> Unit,
    onSubmit: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // imePadding shrinks this column when the keyboard is open, so the weighted scroll area
        // gives up space and the footer stays above the keyboard.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable content area
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 32.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.match_input_why_not_played_title).uppercase(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Selection compares ids, not object equality, so a reason from a freshly loaded
                // list still matches. With option null, no row is selected. If two items share an
                // id, both show as selected.
                list.forEachIndexed { index, option_item ->
                    val isSelected = option != null && option.id == option_item.id
                    SidelineReasonItem(
                        option_item,
                        isSelected,
                        onClick = {
                            onReasonSelected(option_item)
                        },
                    )
                    // Gaps go only between items. With three items, indices 0 and 1 get a spacer
                    // and index 2 (lastIndex) does not. An empty list draws no rows and no gaps.
                    if (index < list.lastIndex) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                // Adds extra room after the last reason inside the scroll area, so the list ends
                // with blank space before the footer.
                Spacer(modifier = Modifier.height(100.dp))
            }

            // Fixed footer at bottom
            InputFlowFooter(
                primaryLabel = stringResource(R.string.match_input_done_cta),
                isPrimaryEnabled = canSubmitDnp,
                onPrimaryClick = onSubmit,
            )
        }
    }
}

/**
 * Draws a 32dp circle outlined in onSurfaceVariant at 36% alpha. When selected, a filled 20dp dot
 * is centred inside it, leaving a 6dp gap on each side ((32 − 20) / 2).
 */
@Composable
private fun RadioButton(selected: Boolean) {
    Box(
        modifier =
            Modifier
                .size(32.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.36f),
                    shape = CircleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            Box(
                modifier =
                    Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onBackground),
            )
        }
    }
}

/**
 * Shows the empty state: no reason chosen and the footer disabled.
 */
@Preview(name = "Initial State", showBackground = true)
@Composable
private fun DidNotPlayPreviewInitial() {
    BeltetiaTheme {
        DidNotPlayContent(
            list = previewSidelineReasons(),
            option = null,
            canSubmitDnp = false,
            onReasonSelected = {},
            onSubmit = {},
        )
    }
}

/**
 * Selects the first sample reason (id 1) with the footer enabled.
 */
@Preview(name = "Injury Selected", showBackground = true)
@Composable
private fun DidNotPlayPreviewInjurySelected() {
    BeltetiaTheme {
        val reasons = previewSidelineReasons()
        DidNotPlayContent(
            list = reasons,
            option = reasons.first(),
            canSubmitDnp = true,
            onReasonSelected = {},
            onSubmit = {},
        )
    }
}

/**
 * Index 2 is the third sample item (id 3).
 */
@Preview(name = "With Selection", showBackground = true)
@Composable
private fun DidNotPlayPreviewWithSelection() {
    BeltetiaTheme {
        val reasons = previewSidelineReasons()
        DidNotPlayContent(
            list = reasons,
            option = reasons[2], // Coach's decision
            canSubmitDnp = true,
            onReasonSelected = {},
            onSubmit = {},
        )
    }
}

/**
 * Wires the view model to the content. collectAsState recomposes this function on each uiState
 * emission, so the list, the selection and the footer's enabled state always reflect the latest
 * state.
 */
@Composable
fun DidNotPlayScreen(
    model: MatchInputViewModel,
    onSubmit: () -> Unit,
) {
    val uiState by model.uiState.collectAsState()

    // On submit, the tracker is called only when a reason is selected, using the selectedDnpReason
    // from the state captured at this composition. model.onSubmitDnp then runs before the caller's
    // onSubmit, so the view model receives the submission before the caller's callback runs.
    DidNotPlayContent(
        list = uiState.sidelineReasons,
        option = uiState.selectedDnpReason,
        canSubmitDnp = uiState.canSubmitDnp,
        onReasonSelected = {
            model.onDnpReasonSelected(it)
        },
        onSubmit = {
            uiState.selectedDnpReason?.let { reason ->
                Tracker.matchInputDidNotPlayTapped(reason.id)
            }
            model.onSubmitDnp()
            onSubmit()
        },
    )
}

/**
 * The clickable modifier is on the whole row, so tapping either the radio circle or the text
 * reports this option. The label shows localizedQuestion rather than trackingName.
 */
@Composable
private fun SidelineReasonItem(
    option: SidelineReasonOption,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio circle is display-only and has no click handling; all input goes through the
        // row's clickable modifier.
        RadioButton(selected = selected)
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = option.localizedQuestion,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Preview-only sample data.
 */
internal fun previewSidelineReasons(): List<SidelineReasonOption> =
    listOf(
        SidelineReasonOption(id = 1, trackingName = "injury", localizedQuestion = "I was injured"),
        SidelineReasonOption(id = 2, trackingName = "illness", localizedQuestion = "I was sick"),
        SidelineReasonOption(id = 3, trackingName = "coach_decision", localizedQuestion = "Coach's decision"),
        SidelineReasonOption(id = 4, trackingName = "personal", localizedQuestion = "Personal reasons"),
        SidelineReasonOption(id = 5, trackingName = "school", localizedQuestion = "School/work commitments"),
        SidelineReasonOption(id = 6, trackingName = "suspension", localizedQuestion = "I was suspended"),
        SidelineReasonOption(id = 7, trackingName = "other", localizedQuestion = "Other reason"),
    )
