/*
 * Renders a labelled summary figure: a caption on top, with an optional accent-tinted icon beside
 * it, and a large value centred beneath it in a column. The string overload uppercases the value
 * and passes it as centred Text to the slot overload, which owns the whole layout. The slot
 * overload sets the content colour and display text style before calling content, so whatever the
 * slot draws inherits them. Two previews show it in dark mode, and in light mode at a 2.5x font
 * scale.
 */
package com.beltetia.designsystem.datasummary

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.theme.BeltetiaDebugTheme
import com.beltetia.designsystem.tokens.Tokens

@Composable
public fun DataSummaryEntry(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    iconLabel: ImageVector? = null,
) {
    // The value is uppercased first, so "24" is shown unchanged but "km" is shown as "KM".
    DataSummaryEntry(
        label = label,
        modifier = modifier,
        iconLabel = iconLabel,
    ) {
        Text(
            text = value.uppercase(),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
public fun DataSummaryEntry(
    label: String,
    modifier: Modifier = Modifier,
    iconLabel: ImageVector? = null,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With an icon, the label sits beside it in a Row with a 2 dp gap; without one, the lone
        // Text is centre-aligned so a wrapped label stays centred.
        if (iconLabel != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Icon(
                    imageVector = iconLabel,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Tokens.color.brand.accent,
                )

                Text(
                    text = label,
                    color = Tokens.color.content.primary,
                    style = Tokens.typography.label.base,
                )
            }
        } else {
            Text(
                text = label,
                color = Tokens.color.content.primary,
                style = Tokens.typography.label.base,
                textAlign = TextAlign.Center,
            )
        }

        // Setting colour and style around the slot lets callers pass any composable and still get
        // primary colour and large display type; explicit arguments on their own Text take
        // precedence.
        CompositionLocalProvider(
            value = LocalContentColor provides Tokens.color.content.primary
        ) {
            ProvideTextStyle(value = Tokens.typography.display.large) {
                content()
            }
        }
    }
}

@Composable
@Preview(
    name = "Text - Dark",
    uiMode = UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES,
)
private fun DataSummaryEntryPreviewDark() = BeltetiaDebugTheme {
    DataSummaryEntry(label = "Matches", value = "24")
}

@Composable
@Preview(
    fontScale = 2.5f,
    name = "Text - Light + Large",
    uiMode = UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_NO,
)
/**
 * The 2.5x font scale shows how the label and the large value wrap under heavy text scaling.
 */
private fun DataSummaryEntryPreviewLightLarge() = BeltetiaDebugTheme {
    DataSummaryEntry(label = "Matches", value = "24")
}
