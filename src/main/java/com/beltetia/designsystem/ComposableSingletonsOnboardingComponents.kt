/*
 * Builds sample onboarding UI from fixed strings: a header, a selected and an unselected pill, a
 * filled and an empty form section, and two footers with different options. Each internal render
 * function stands alone, with no shared state, and every click is wired to a handler that does
 * nothing. The form preview gets its section contents from the private value builders below it.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Each clickable gets its own empty handler, passed as a function reference.
 */
private fun noOpPillsFirst() = Unit

private fun noOpPillsSecond() = Unit

private fun noOpFormFirst() = Unit

private fun noOpFormSecond() = Unit

private fun noOpFooterFirst() = Unit

private fun noOpFooterSecond() = Unit

private fun noOpFooterThird() = Unit

@Composable
internal fun renderHeaderPreview() = OnboardingHeader(
    title = "The essentials",
    subtitle = "Fill in your core details to complete your player card.",
)

@Composable
internal fun renderPillsPreview() = Row(
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.Top,
) {
    // The two pills differ only in title and selected, so both selection states show side by side.
    OnboardingPill(
        title = "LEFT",
        selected = true,
        onClick = ::noOpPillsFirst,
    )
    OnboardingPill(
        title = "RIGHT",
        selected = false,
        onClick = ::noOpPillsSecond,
    )
}

@Composable
internal fun renderFormPreview() = Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
) {
    OnboardingFormSection(
        title = "BORN IN",
        onClick = ::noOpFormFirst,
        content = { renderFormValuePreview() },
    )
    OnboardingFormSection(
        title = "POSITION",
        onClick = ::noOpFormSecond,
        content = { renderEmptyFormValuePreview() },
    )
}

@Composable
private fun renderFormValuePreview() = OnboardingFormSectionValue(
    value = "01/01/2010",
    filled = true,
)

/**
 * With filled false and placeholder text, a section whose value is unset.
 */
@Composable
private fun renderEmptyFormValuePreview() = OnboardingFormSectionValue(
    value = "NOT SET",
    filled = false,
)

@Composable
internal fun renderFooterPreview() = Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
) {
    OnboardingFooter(
        primaryLabel = "Next",
        secondaryLabel = "Secondary",
        primaryEnabled = true,
        onPrimaryClick = ::noOpFooterFirst,
        onSecondaryClick = ::noOpFooterSecond,
    )
    // Leaves out the secondary label and handler and disables the primary action, unlike the first
    // footer.
    OnboardingFooter(
        primaryLabel = "Next",
        primaryEnabled = false,
        onPrimaryClick = ::noOpFooterThird,
    )
}
