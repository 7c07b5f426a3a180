/*
 * This is the first step of a two-step team-training input flow. It shows a scrollable form that
 * collects minutes played, a physical effort level and a written reflection, with a footer button
 * that moves the flow forward. TrainingInputStep holds no state of its own: every value comes in
 * as a parameter and every edit goes out through a callback, so the caller owns the state and must
 * pass updated values back before the UI changes. TrainingInputTopBar draws the step dots and the
 * close button, and PhysicalEffortCard wraps the effort slider in a surface card.
 */
package com.beltetia.ui.view.training.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.InputFlowFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.domain.models.staticdata.PhysicalEffortLevel
import com.beltetia.ui.R
import com.beltetia.ui.view.components.MinutesPlayedPicker
import com.beltetia.ui.view.components.PhysicalFeelSlider
import com.beltetia.ui.view.components.ReflectionInputSection

/**
 * A null selectedOrderPhysicalLevel or selectedMinutes is passed straight to the child pickers.
 * isFilled and isSaving only decide whether the footer button is enabled and whether the spinner
 * shows.
 */
@Composable
internal fun TrainingInputStep(
    allPhysicalLevels: List<PhysicalEffortLevel>,
    selectedOrderPhysicalLevel: Int?,
    textFieldInput: String,
    selectedMinutes: Int?,
    minuteOptions: List<Int>,
    isFilled: Boolean,
    isSaving: Boolean,
    onCloseClick: () -> Unit,
    onMinutesChanged: (Int) -> Unit,
    onPhysicalEffortLevelChanged: (Int) -> Unit,
    onReflectionsChanged: (String) -> Unit,
    onCategoryClick: () -> Unit = {},
    onNextClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The outer column applies IME and navigation-bar insets, so the footer at the bottom of
        // this column stays above the on-screen keyboard while the reflection text is being typed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the scrolling column all the height left after the footer is
            // measured. The footer therefore stays pinned at the bottom and only the form above it
            // scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With activeStep 1 of 2, the dot at index 0 is drawn at 0.6 alpha and the dot at
                // index 1 at 0.3, which marks this screen as the first step.
                TrainingInputTopBar(
                    activeStep = 1,
                    totalSteps = 2,
                    onCloseClick = onCloseClick,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The title resource carries an "{activity}" placeholder that is swapped for the
                // team-training title. If the placeholder is absent, replace returns the string
                // unchanged.
                val header = stringResource(R.string.activity_input_title)
                    .replace("{activity}", stringResource(R.string.activity_team_training_title))
                OnboardingHeader(
                    title = header,
                    subtitle = stringResource(R.string.activity_input_subtitle),
                )

                Spacer(modifier = Modifier.height(40.dp))

                // Modifier order matters here: the first padding acts as an outer margin, clip and
                // background then paint the rounded card, and the second padding insets the picker
                // content 24dp sideways and 32dp vertically inside the card.
                MinutesPlayedPicker(
                    title = stringResource(R.string.match_input_minutes_played_section_title).uppercase(),
                    minuteOptions = minuteOptions,
                    selectedMinutes = selectedMinutes,
                    onMinutesChanged = onMinutesChanged,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = 24.dp, vertical = 32.dp),
                )

                Spacer(modifier = Modifier.height(16.dp))

                PhysicalEffortCard(
                    allPhysicalLevels = allPhysicalLevels,
                    selectedPhysicalLevel = selectedOrderPhysicalLevel,
                    onPhysicalLevelChanged = onPhysicalEffortLevelChanged,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The section title goes through the same "{activity}" substitution as the header
                // and is uppercased afterwards, so the substituted activity name is uppercased
                // too.
                ReflectionInputSection(
                    title = stringResource(R.string.activity_input_reflections_section_title)
                        .replace("{activity}", stringResource(R.string.activity_team_training_title))
                        .uppercase(),
                    input = textFieldInput,
                    subtitle = stringResource(R.string.match_input_physicalilty_level_section_title),
                    onInputChanged = onReflectionsChanged,
                    onCategoryClick = onCategoryClick,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Spacer(modifier = Modifier.height(32.dp))
            }

            // The button is enabled only when isFilled is true and isSaving is false. This blocks
            // repeat taps on next while a save is running.
            InputFlowFooter(
                primaryLabel = stringResource(R.string.match_input_next_cta),
                isPrimaryEnabled = isFilled && !isSaving,
                onPrimaryClick = onNextClicked,
                modifier = Modifier.navigationBarsPadding(),
            )
        }

        // The spinner is declared after the column inside the same Box, so it is drawn on top of
        // the form and centered in the full screen.
        if (isSaving) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TrainingInputStepPreview() {
    // This builds ten sample levels indexed 1 to 10, with labels assigned by band. For example,
    // index 7 fails the checks for 3 and 6 and matches 8, so it reads "Good"; indices 9 and 10
    // fall through to "Great".
    val physicalLevels = (1..10).map { index ->
        PhysicalEffortLevel(
            rank = index,
            primaryLabel = when {
                index <= 3 -> "Tired"
                index <= 6 -> "Normal"
                index <= 8 -> "Good"
                else -> "Great"
            },
            secondaryLabel = "Secondary label",
        )
    }

    com.beltetia.designsystem.theme.BeltetiaTheme(darkTheme = true) {
        // The preview starts with nothing selected and isFilled false, so the next button renders
        // disabled. The minute range 5..180 step 5 yields 36 options.
        TrainingInputStep(
            allPhysicalLevels = physicalLevels,
            selectedOrderPhysicalLevel = null,
            textFieldInput = "",
            selectedMinutes = null,
            minuteOptions = (5..180 step 5).toList(),
            isFilled = false,
            isSaving = false,
            onCloseClick = {},
            onMinutesChanged = {},
            onPhysicalEffortLevelChanged = {},
            onReflectionsChanged = {},
            onNextClicked = {},
        )
    }
}

@Composable
internal fun TrainingInputTopBar(
    activeStep: Int,
    totalSteps: Int,
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One dot is drawn per step, and a dot is brighter when its index is below activeStep.
            // An activeStep of 0 leaves every dot dim, and any activeStep of totalSteps or more
            // makes every dot bright.
            repeat(totalSteps) { index ->
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            color = MaterialTheme.colorScheme.onSurface.copy(
                                alpha = if (index < activeStep) 0.6f else 0.3f,
                            ),
                            shape = CircleShape,
                        ),
                )
            }
        }

        // The dots and the close button are aligned separately within the same 56dp Box. This
        // keeps the dots centered across the full width no matter how wide the button is.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            closeIcon()
        }
    }
}

/**
 * The card passes the selection and the change callback to PhysicalFeelSlider unchanged. The
 * caller's modifier comes first in the chain and acts as an outer margin, then the rounded surface
 * background is painted, then the 24dp padding insets the title and slider inside it.
 */
@Composable
private fun PhysicalEffortCard(
    allPhysicalLevels: List<PhysicalEffortLevel>,
    selectedPhysicalLevel: Int?,
    onPhysicalLevelChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.match_input_physicalilty_level_section_title).uppercase(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        PhysicalFeelSlider(
            list = allPhysicalLevels,
            selectedRank = selectedPhysicalLevel,
            onValueChange = onPhysicalLevelChanged,
        )
    }
}
