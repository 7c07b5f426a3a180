/*
 * Shows the match-input summary step. SummaryMediaScreen reads the view model's ui state, reports
 * a summary-shown event through Tracker, adds up the minutes and passes a summary ui model to
 * SummaryContent. SummaryContent draws a scrolling hero and summary card above a fixed footer
 * button. Pressing that button calls the view model's onSubmit first and then the caller's
 * onNextClick, so submission always happens before the caller's navigation.
 */
package com.beltetia.ui.view.match.inputv3.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.InputActivityHero
import com.beltetia.designsystem.InputFlowFooter
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.TrackOnce
import com.beltetia.ui.view.match.inputv3.MatchInputViewModel
import com.beltetia.ui.view.match.inputv3.components.MatchInputDataSummary
import com.beltetia.ui.view.match.matchInputSummaryShown
import com.beltetia.ui.view.play.MatchInputSummaryUiModel

/**
 * Stateless layout that draws only the values and callback it is given, which lets the previews
 * render it without a view model.
 */
@Composable
internal fun SummaryContent(
    model: MatchInputSummaryUiModel,
    totalMinutes: Int,
    onNextClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // imePadding keeps this column, and the footer at its bottom, above the on-screen keyboard
        // when it is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column whatever height the footer leaves over, so only the
            // hero and card scroll while the footer stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The hero gets the overall total and this match's minutes as separate values, for
                // example 195 in total with 75 played.
                InputActivityHero(
                    totalMinutes = totalMinutes,
                    minutesAdded = model.minutesPlayed,
                    label = stringResource(R.string.match_input_minutes_played_section_title),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = 24.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MatchInputDataSummary(model = model)
                }
                // Adds 100dp of empty space below the card, so the scrolled content can move up
                // past the card's last row.
                Spacer(modifier = Modifier.height(100.dp))
            }
            // isPrimaryEnabled is fixed to true, so the next button is always active on this step.
            InputFlowFooter(
                primaryLabel = stringResource(R.string.match_input_next_cta),
                isPrimaryEnabled = true,
                onPrimaryClick = onNextClick,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SummaryContentPreview() {
    BeltetiaTheme {
        SummaryContent(
            model = previewSummary(),
            totalMinutes = 0,
            onNextClick = {},
        )
    }
}


/**
 * Renders the same sample summary with totalMinutes set to 0.
 */
@Preview(name = "No Previous Minutes", showBackground = true)
@Composable
private fun SummaryContentNoPreviousMinutesPreview() {
    BeltetiaTheme {
        SummaryContent(
            model = previewSummary(),
            totalMinutes = 0,
            onNextClick = {},
        )
    }
}

/**
 * Sample data for the previews, with no reflection.
 */
internal fun previewSummary() = MatchInputSummaryUiModel(
    physicalFeel = "Good",
    position = "ST",
    goals = 1,
    assists = 2,
    minutesPlayed = 75,
    reflection = null,
)


@Composable
fun SummaryMediaScreen(
    model: MatchInputViewModel,
    onNextClick: () -> Unit,
) {
    // collectAsState recomposes the screen each time uiState emits a new state.
    val state by model.uiState.collectAsState()
    val matchSlug = model.matchSlug
    val matchWon = state.matchWon
    // The event carries the match slug and the matchWon value read from the state during this
    // composition.
    TrackOnce {
        Tracker.matchInputSummaryShown(
            matchSlug = matchSlug,
            matchWon = matchWon,
        )
    }
    // Null values count as 0. For example, totalActivityMinutes 120 and minutesPlayed 75 give 195,
    // and if both are null the result is 0.
    val totalMinutes = (state.totalActivityMinutes?.toInt() ?: 0) + (state.minutesPlayed ?: 0)
    // The summary model is built from the current state together with the signed-in user's slug.
    SummaryContent(
        model = state.toSummaryUiModel(model.currentUser.slug),
        totalMinutes = totalMinutes,
        onNextClick = {
            model.onSubmit()
            onNextClick()
        },
    )
}
