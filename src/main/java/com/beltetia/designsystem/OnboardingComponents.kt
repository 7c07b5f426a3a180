/*
 * Building blocks of the onboarding screens: a title with an optional subtitle, a selectable pill,
 * a tappable form section with its value, and a footer with a primary and an optional secondary
 * action.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.tokens.Tokens

/**
 * Title and subtitle are both centred and spaced 8.dp apart. A null subtitle removes the second
 * Text entirely, so no blank gap is left.
 */
@Composable
fun OnboardingHeader(
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = Tokens.typography.header.large,
            color = Tokens.color.content.primary,
            textAlign = TextAlign.Center,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = Tokens.typography.body.base,
                color = Tokens.color.content.secondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun OnboardingPill(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 50 here is a percentage of the corner size, so both ends are fully round at any pill
    // width.
    val shape = RoundedCornerShape(50)
    // Selection switches three colours together. When selected, the pill takes the accent fill and
    // border with onPrimary text. Otherwise it takes the secondary background, a tertiary border
    // and primary text.
    Text(
        text = title,
        style = Tokens.typography.label.strong,
        color = if (selected) MaterialTheme.colorScheme.onPrimary else Tokens.color.content.primary,
        modifier = modifier
            .background(if (selected) Tokens.color.brand.accent else Tokens.color.background.secondary, shape)
            .border(1.dp, if (selected) Tokens.color.brand.accent else Tokens.color.content.tertiary, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 12.dp),
    )
}

/**
 * Title and content are placed inside one clickable Column, so a tap anywhere on the section calls
 * onClick, unless the content handles the tap itself.
 */
@Composable
fun OnboardingFormSection(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = title,
            style = Tokens.typography.label.strong,
            color = Tokens.color.content.secondary,
        )
        // The content sits 4.dp below the title.
        content()
    }
}

/**
 * filled picks the primary colour for a real value and the tertiary colour for a placeholder; the
 * text is shown exactly as given either way.
 */
@Composable
fun OnboardingFormSectionValue(
    value: String,
    filled: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        text = value,
        style = Tokens.typography.header.medium,
        color = if (filled) Tokens.color.content.primary else Tokens.color.content.tertiary,
        modifier = modifier,
    )
}

/**
 * The layout matches InputFlowFooter except for uniform 16.dp padding and labels in the default
 * Button text style instead of token typography.
 */
@Composable
fun OnboardingFooter(
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = true,
    secondaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = onPrimaryClick,
            enabled = primaryEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = primaryLabel)
        }
        // The secondary action appears only when both its label and its callback are given.
        if (secondaryLabel != null && onSecondaryClick != null) {
            TextButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = secondaryLabel)
            }
        }
    }
}
