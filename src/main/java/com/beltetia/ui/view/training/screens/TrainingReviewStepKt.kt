/*
 * Builds the final screen of a two-step training input flow from plain values, with no state of
 * its own. TrainingReviewStep adds the extra minutes to the base minutes and shows the result in a
 * hero. It passes the base minutes and physical feel to a summary card, which draws them as two
 * centred label/value pairs. Back and post taps go straight to the caller's callbacks.
 */
package com.beltetia.ui.view.training.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltetia.designsystem.InputActivityHero
import com.beltetia.designsystem.InputFlowFooter
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R

@Composable
fun TrainingReviewStep(
    minutes: Int,
    physicalFeel: String?,
    extraMinutes: Int?,
    onBackClick: () -> Unit,
    onPostClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null extraMinutes leaves the base value unchanged. For example, 80 minutes plus 10 extra
    // gives 90.
    val totalMinutes = if (extraMinutes != null) minutes + extraMinutes else minutes

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Step 2 of 2 marks this as the last step in the top bar. The back callback is
            // forwarded unchanged.
            TrainingInputTopBar(activeStep = 2, totalSteps = 2, onCloseClick = onBackClick)

            // weight(1f) gives this column all the height left over by the top bar and footer.
            // This keeps the footer pinned to the bottom of the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The XP figure uses the combined total, while the participation section shows
                // only the base minutes. With 80 and 10 that is XP 90 next to 80 minutes.
                InputActivityHero(
                    totalMinutes = totalMinutes,
                    minutesAdded = minutes,
                    label = stringResource(R.string.match_input_minutes_played_section_title)
                )

                Spacer(modifier = Modifier.height(16.dp))

                TrainingSummaryCard(physicalFeel = physicalFeel, minutes = minutes)
            }

            // Posting is always enabled here, so tapping the footer calls onPostClick with no
            // further checks on the inputs.
            InputFlowFooter(
                primaryLabel = stringResource(R.string.activity_input_post_cta),
                isPrimaryEnabled = true,
                onPrimaryClick = onPostClick,
                modifier = Modifier.navigationBarsPadding()
            )
        }
    }
}

/**
 * Shows only the raw inputs; extra minutes never appear in this card.
 */
@Composable
private fun TrainingSummaryCard(
    physicalFeel: String?,
    minutes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 24.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The feel value is uppercased for display, and a null value shows "-" instead. A digit
        // such as "5" is unchanged.
        SummaryDataPoint(
            label = stringResource(R.string.activity_details_input_summary_physical_feel),
            value = physicalFeel?.uppercase() ?: "-"
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Shows the base minutes, not the total with extra minutes, so it matches the hero's
        // participation value rather than its XP.
        SummaryDataPoint(
            label = stringResource(R.string.activity_details_input_summary_minutes),
            value = minutes.toString()
        )
    }
}

/**
 * Stacks a small label over a large bold value, both centred, using the theme's onSurface colour.
 */
@Composable
private fun SummaryDataPoint(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 35.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.4.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The sample values give a hero XP of 90, while the card and participation section both show 80.
 */
@Preview(showBackground = true)
@Composable
private fun TrainingReviewStepPreview() {
    BeltetiaTheme(true) {
        TrainingReviewStep(
            minutes = 80,
            physicalFeel = "5",
            extraMinutes = 10,
            onBackClick = {},
            onPostClick = {}
        )
    }
}
