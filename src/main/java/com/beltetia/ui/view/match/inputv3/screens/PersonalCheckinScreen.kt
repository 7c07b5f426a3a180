/*
 * Builds the first step of a match input flow, where the player rates how they felt physically,
 * can write a free-text reflection, and then chooses Next or "didn't play". PersonalCheckinScreen
 * collects the view model's state and passes plain values into the stateless
 * PersonalCheckinContent. Slider and text edits go straight to the view model. The two footer
 * actions notify the view model before calling the caller's callback. Onboarding mode adds a
 * header and a dismissible privacy callout, and the previews render the content with fixed values
 * and no view model.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.InputFlowFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.staticdata.PhysicalEffortLevel
import com.beltetia.ui.R
import com.beltetia.ui.view.components.PhysicalFeelSlider
import com.beltetia.ui.view.components.ReflectionInputSection
import com.beltetia.ui.view.match.inputv3.MatchInputViewModel

/**
 * Personal Check-in Screen (Step 1 of Match Input v3)
 * 
 * This is step 1 of the match input flow containing:
 * - Physical feeling slider
 * - Reflection section with title, text field, and placeholder
 * - Privacy callout (only shown in onboarding)
 * - CTAs: "Next" and "I didn't play"
 */
@Composable
fun PersonalCheckinScreen(
    viewModel: MatchInputViewModel,
    isOnboarding: Boolean = false,
    onContinueClick: () -> Unit,
    onDidNotPlayClick: () -> Unit
) {
    // collectAsState with no initial value works only on a StateFlow, so this reads its current
    // value and recomposes the screen whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    
    // Both footer wrappers call the view model first and the navigation callback second. This lets
    // the view model record the step-1 outcome before the caller moves on. Swapping the order
    // would let navigation run before that state is updated. Continue availability comes from
    // canContinueStep1, so the rule for enabling Next lives in the view model, not here.
    PersonalCheckinContent(
        physicalEffortLevels = uiState.physicalEffortLevels,
        selectedPhysicalRank = uiState.selectedPhysicalRank,
        reflectionText = uiState.reflectionText,
        canContinue = uiState.canContinueStep1,
        isOnboarding = isOnboarding,
        onPhysicalEffortSelected = viewModel::onPhysicalEffortSelected,
        onReflectionTextChanged = viewModel::onReflectionTextChanged,
        onContinueClick = {
            viewModel.onContinueFromStep1()
            onContinueClick()
        },
        onDidNotPlayClick = {
            viewModel.onDidNotPlayFromStep1()
            onDidNotPlayClick()
        }
    )
}

/**
 * Stateless content composable for Personal Check-in screen.
 */
@Composable
internal fun PersonalCheckinContent(
    physicalEffortLevels: List<PhysicalEffortLevel>,
    selectedPhysicalRank: Int?,
    reflectionText: String,
    canContinue: Boolean,
    isOnboarding: Boolean = false,
    onPhysicalEffortSelected: (Int) -> Unit,
    onReflectionTextChanged: (String) -> Unit,
    onContinueClick: () -> Unit,
    onDidNotPlayClick: () -> Unit
) {
    // The outer Box only paints the theme background across the whole screen, behind both the
    // scrolling body and the footer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // imePadding shrinks this column by the keyboard's height, so the footer stays above the
        // keyboard while the reflection field is being edited. The inner column takes weight 1f,
        // so it gets whatever height the footer leaves and scrolls within it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable content
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // showPrivacyCallout is remembered inside the onboarding branch, so it exists only
                // while that branch is composed. A dismissal lasts until this content leaves
                // composition or isOnboarding turns false. Plain remember does not survive
                // configuration changes, so a rotation brings the callout back.
                if (isOnboarding) {
                    // Header (onboarding)
                    var showPrivacyCallout by remember { mutableStateOf(true) }

                    // The onboarding header replaces the 8dp top spacer used outside onboarding,
                    // and 24dp separates it from the callout or slider below.
                    OnboardingHeader(
                        title = stringResource(R.string.match_input_onboarding_personal_checkin_title),
                        subtitle = stringResource(R.string.match_input_onboarding_personal_checkin_subtitle)
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Privacy callout (onboarding only)
                    if (showPrivacyCallout) {
                        PrivacyCallout(
                            onDismiss = { showPrivacyCallout = false },
                            modifier = Modifier.padding(horizontal = 32.dp)
                        )
                        // This spacer sits inside the same condition as the callout, so dismissing
                        // the callout also removes its 16dp gap instead of leaving empty space.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                } else {
                    // Not onboarding: spacer for top padding
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Physical feel section
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The section title is uppercased in code rather than in the string resource,
                    // and it is centred to line up with the slider in this centre-aligned column.
                    Text(
                        text = stringResource(R.string.match_input_physicalilty_level_section_title).uppercase(),
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The slider receives the full level list and the currently selected rank. A
                    // null rank, as in the initial preview, means nothing is chosen yet. Each
                    // selection goes straight to the callback, and this screen keeps no copy of
                    // it.
                    PhysicalFeelSlider(
                        list = physicalEffortLevels,
                        selectedRank = selectedPhysicalRank,
                        onValueChange = onPhysicalEffortSelected
                    )
                }

                // Equal 32dp gaps above and below the half-dp divider split the physical feel
                // section from the reflection section.
                Spacer(modifier = Modifier.height(32.dp))

                // Divider
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f)
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Reflection section
                ReflectionInputSection(
                    title = stringResource(R.string.match_input_reflections_section_title).uppercase(),
                    input = reflectionText,
                    placeholder = stringResource(R.string.match_input_reflections_placeholder),
                    onInputChanged = onReflectionTextChanged,
                    modifier = Modifier.padding(horizontal = 32.dp)
                )

                // Bottom padding for footer
                Spacer(modifier = Modifier.height(100.dp))
            }

            // Footer
            InputFlowFooter(
                primaryLabel = stringResource(R.string.match_input_next_cta),
                isPrimaryEnabled = canContinue,
                onPrimaryClick = onContinueClick,
                secondaryLabel = stringResource(R.string.match_input_didnt_play_cta),
                onSecondaryClick = onDidNotPlayClick
            )
        }
    }
}

/**
 * Draws the onboarding privacy notice as a rounded surface card with a title and body text, plus a
 * top-end button that runs onDismiss. The card keeps no state of its own; whether it shows is
 * decided by the caller's remembered flag.
 */
@Composable
private fun PrivacyCallout(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        // The button is aligned to the top-end corner of the Box and drawn before the Column. The
        // title's 24dp end padding keeps its text from running into this corner area.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
        }
        
        // The 16dp padding applies to the text only; the button sits outside this column, directly
        // on the Box.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth together with end padding makes the title wrap before the button's
            // corner, while the body text below may use the full width.
            Text(
                text = stringResource(R.string.match_input_onboarding_privacy_title),
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.SemiBold
                ),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 24.dp)
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            Text(
                text = stringResource(R.string.match_input_onboarding_privacy_body),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

// MARK: - Previews

@Preview(name = "Initial State", showBackground = true)
@Composable
private fun PersonalCheckinPreviewInitial() {
    // This preview shows the non-onboarding layout with no rank and no text, with Next disabled.
    BeltetiaTheme {
        PersonalCheckinContent(
            physicalEffortLevels = previewPhysicalEffortLevels(),
            selectedPhysicalRank = null,
            reflectionText = "",
            canContinue = false,
            isOnboarding = false,
            onPhysicalEffortSelected = {},
            onReflectionTextChanged = {},
            onContinueClick = {},
            onDidNotPlayClick = {}
        )
    }
}

@Preview(name = "Onboarding Mode", showBackground = true)
@Composable
private fun PersonalCheckinPreviewOnboarding() {
    // This preview shows onboarding mode, so the header and privacy callout appear, with rank 3
    // selected and Next still disabled. canContinue is passed directly, so this state is shown as
    // given, not computed.
    BeltetiaTheme {
        PersonalCheckinContent(
            physicalEffortLevels = previewPhysicalEffortLevels(),
            selectedPhysicalRank = 3,
            reflectionText = "",
            canContinue = false,
            isOnboarding = true,
            onPhysicalEffortSelected = {},
            onReflectionTextChanged = {},
            onContinueClick = {},
            onDidNotPlayClick = {}
        )
    }
}

@Preview(name = "With Reflection", showBackground = true)
@Composable
private fun PersonalCheckinPreviewWithReflection() {
    // This preview shows a reflection with no rank selected and Next enabled. It shows only how
    // the screen looks in that combination, since the real enabling rule lives in the view model.
    BeltetiaTheme {
        PersonalCheckinContent(
            physicalEffortLevels = previewPhysicalEffortLevels(),
            selectedPhysicalRank = null,
            reflectionText = "Felt strong today",
            canContinue = true,
            isOnboarding = false,
            onPhysicalEffortSelected = {},
            onReflectionTextChanged = {},
            onContinueClick = {},
            onDidNotPlayClick = {}
        )
    }
}

@Preview(name = "With Selection", showBackground = true)
@Composable
private fun PersonalCheckinPreviewWithSelection() {
    // This preview selects rank 5 from the sample list, which is the first of the two "Normal"
    // entries, with Next enabled.
    BeltetiaTheme {
        PersonalCheckinContent(
            physicalEffortLevels = previewPhysicalEffortLevels(),
            selectedPhysicalRank = 5,
            reflectionText = "",
            canContinue = true,
            isOnboarding = false,
            onPhysicalEffortSelected = {},
            onReflectionTextChanged = {},
            onContinueClick = {},
            onDidNotPlayClick = {}
        )
    }
}

/**
 * The sample list holds ten levels ranked 1 to 10, and each adjacent pair shares a label and
 * description. Rank 5 and rank 6 are both "Normal", so the previews can show neighbouring ranks
 * with the same text. The fully qualified constructor names repeat the imported
 * PhysicalEffortLevel type.
 */
internal fun previewPhysicalEffortLevels() = listOf(
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(1, "Exhausted", "Very low energy"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(2, "Exhausted", "Very low energy"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(3, "Tired", "Below average"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(4, "Tired", "Below average"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(5, "Normal", "Average energy"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(6, "Normal", "Average energy"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(7, "Good", "Above average"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(8, "Good", "Above average"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(9, "Great", "Peak performance"),
    com.beltetia.domain.models.staticdata.PhysicalEffortLevel(10, "Great", "Peak performance")
)
