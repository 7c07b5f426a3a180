/*
 * Draws a full-width header row for a content section. The left side is a column holding an
 * uppercase title with an optional subtitle below it. The right side holds an optional tappable
 * action label. All colours and text styles come from Tokens. Both previews show the same three
 * variants (full, without action, title only), once in dark mode and once at 1.5x font scale.
 */
package com.beltetia.designsystem

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens

/**
 * Section header used to separate groups of content.
 *
 * - Horizontal padding 32dp, row gap [SectionHeaderDefaults.rowGap], column gap [SectionHeaderDefaults.colGap].
 * - Title is forced to uppercase and styled with `Tokens.typography.label.strong` +
 *   `content.secondary`.
 * - Subtitle uses `Tokens.typography.label.base` + `content.secondary`.
 * - The action label uses `brand.accent` with `label.base` and is rendered as tappable text.
 */
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    action: SectionAction? = null,
) {
    // Bottom alignment puts the action level with the last line of the text column, so when a
    // subtitle is present the action lines up with the subtitle, not the title.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(SectionHeaderDefaults.rowGap),
    ) {
        // weight(1f) gives the text column the width left after the action is measured, so a long
        // title wraps instead of pushing the action out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SectionHeaderDefaults.colGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's casing is ignored; for example, "League table" is shown as "LEAGUE
            // TABLE".
            Text(
                text = title.uppercase(),
                color = Tokens.color.content.secondary,
                style = Tokens.typography.label.strong,
            )
            // A null subtitle emits no child, so colGap spacing appears only when a subtitle
            // follows the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = Tokens.color.content.secondary,
                    style = Tokens.typography.label.base,
                )
            }
        }

        // Without an action the row has a single child, so rowGap adds no space.
        if (action != null) {
            // Only this text reacts to taps; its hit area is the text's own bounds, not the whole
            // header.
            Text(
                text = action.text,
                modifier = Modifier.clickable(onClick = action.onClick),
                color = Tokens.color.brand.accent,
                style = Tokens.typography.label.base,
            )
        }
    }
}

@Preview(name = "Dark + Default", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SectionHeaderDarkDefaultPreview() {
    BeltetiaTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SectionHeaderDefaults.colGap * 4),
        ) {
            SectionHeader(
                title = "League table",
                subtitle = "East division",
                action = SectionAction(text = "View all") {},
            )
            SectionHeader(
                title = "Form",
                subtitle = "Last 5 matches",
            )
            SectionHeader(title = "Top scorers")
        }
    }
}

/**
 * The 1.5x font scale checks that the weighted title column wraps while the action stays in place.
 */
@Preview(fontScale = 1.5f, name = "Light + Large")
@Composable
private fun SectionHeaderLightLargePreview() {
    BeltetiaTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SectionHeaderDefaults.colGap * 4),
        ) {
            SectionHeader(
                title = "League table",
                subtitle = "East division",
                action = SectionAction(text = "View all") {},
            )
            SectionHeader(
                title = "Form",
                subtitle = "Last 5 matches",
            )
            SectionHeader(title = "Top scorers")
        }
    }
}

internal object SectionHeaderDefaults {
    val rowGap = 16.dp
    val colGap = 4.dp
}
