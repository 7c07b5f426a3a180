/*
 * Shows a compact row of goal and assist counts, each as a large number followed by an icon. A
 * small round dot appears between them only when both counts are present. DataSummaryContribution
 * decides which parts appear and hands each count to IconValuePair. Spacing and sizes are declared
 * in sp and turned into dp with toDp() where they are used. Two previews render it in dark mode
 * and in light mode at 2.5x font scale.
 */
package com.beltetia.designsystem.datasummary

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltetia.designsystem.R
import com.beltetia.designsystem.theme.BeltetiaDebugTheme
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.designsystem.toDp

// Spacing and sizes in sp, converted with toDp() where used.
private val WRAPPER_GAP = 8.sp
/**
 * Gap between a number and its icon inside one pair, smaller than WRAPPER_GAP, which separates
 * pairs and the dot.
 */
private val PAIR_GAP = 4.sp
/**
 * Diameter of the round divider dot.
 */
private val DIVIDER_SIZE = 4.sp
private val ICON_SIZE = 28.sp

@Composable
fun DataSummaryContribution(
    goals: Int,
    assists: Int,
    modifier: Modifier = Modifier,
) {
    // The dot appears only when both counts are positive. For example, goals=2 and assists=0 shows
    // only the goals pair with no dot. A count of zero or below hides its pair, so zero for both
    // leaves the Row empty.
    val showDivider = goals > 0 && assists > 0

    // spacedBy adds WRAPPER_GAP only between children that are actually emitted, so a hidden pair
    // leaves no stray gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(WRAPPER_GAP.toDp()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (goals > 0) {
            IconValuePair(icon = R.drawable.ic_data_summary_goal, label = "Goals", value = goals)
        }
        if (showDivider) {
            // The Box has no content; its fixed size plus a CircleShape background paint a filled
            // dot in the secondary content color.
            Box(
                modifier = Modifier
                    .size(DIVIDER_SIZE.toDp())
                    .background(
                        color = Tokens.color.content.secondary,
                        shape = CircleShape,
                    ),
            )
        }
        if (assists > 0) {
            IconValuePair(icon = R.drawable.ic_data_summary_assist, label = "Assists", value = assists)
        }
    }
}

/**
 * The label is never shown as text; it is the icon's content description for accessibility.
 */
@Composable
private fun IconValuePair(
    icon: Int,
    label: String,
    value: Int,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(PAIR_GAP.toDp()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Sets display.large as the ambient style, which the Text inherits.
        ProvideTextStyle(value = Tokens.typography.display.large) {
            Text(
                text = "$value",
                color = Tokens.color.content.primary,
                textAlign = TextAlign.Center,
            )
        }
        Icon(
            painter = painterResource(icon),
            contentDescription = label,
            tint = Tokens.color.content.primary,
            modifier = Modifier.size(ICON_SIZE.toDp()),
        )
    }
}

@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun DataSummaryContributionPreviewDark() {
    BeltetiaDebugTheme {
        Column(
            modifier = androidx.compose.ui.Modifier
                .background(Tokens.color.surface.primary),
            verticalArrangement = Arrangement.spacedBy(24.sp.toDp()),
        ) {
            // Plain "1" and "2" in the same style sit above the component so its numbers can be
            // compared against standalone display text.
            Text("1", style = Tokens.typography.display.large, color = Tokens.color.content.primary)
            Text("2", style = Tokens.typography.display.large, color = Tokens.color.content.primary)
            DataSummaryContribution(goals = 1, assists = 1)
        }
    }
}

/**
 * fontScale 2.5 previews the row with greatly enlarged text.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL, name = "Light + Large", fontScale = 2.5f)
@Composable
private fun DataSummaryContributionPreviewLightLarge() {
    BeltetiaDebugTheme {
        Column(
            modifier = androidx.compose.ui.Modifier
                .background(Tokens.color.surface.primary),
            verticalArrangement = Arrangement.spacedBy(24.sp.toDp()),
        ) {
            Text("1", style = Tokens.typography.display.large, color = Tokens.color.content.primary)
            Text("2", style = Tokens.typography.display.large, color = Tokens.color.content.primary)
            DataSummaryContribution(goals = 1, assists = 1)
        }
    }
}
