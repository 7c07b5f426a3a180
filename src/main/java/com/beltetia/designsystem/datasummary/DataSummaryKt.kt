/*
 * Stacks caller-supplied summary content in a full-width column, centring each child horizontally
 * with a fixed gap between them. The two previews nest a DataSummaryRow of two labels split by a
 * divider: one in dark mode at the default text size, one in light mode with very large text.
 */
package com.beltetia.designsystem.datasummary

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltetia.designsystem.theme.BeltetiaDebugTheme
import com.beltetia.designsystem.toDp
import kotlin.Unit

/**
 * Gap between stacked children, held in sp and passed through toDp where the Column is built.
 */
private val spacing = 16.sp

@Composable
fun DataSummary(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.toDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

@Preview(name = "Dark + Default", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun DataSummaryPreviewDark() {
    BeltetiaDebugTheme {
        DataSummary {
            // IntrinsicSize.Min gives the row a bounded height, so the VerticalDivider, which
            // fills the max height, spans only the row.
            DataSummaryRow(
                modifier = Modifier.height(IntrinsicSize.Min),
            ) {
                Text(text = "Apples")
                VerticalDivider()
                Text(text = "Oranges")
            }
        }
    }
}

/**
 * A 2.5x font scale widens the labels, which can push DataSummaryRow from side-by-side cells into
 * its stacked layout.
 */
@Preview(
    name = "Light + Large",
    fontScale = 2.5f,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL,
)
@Composable
private fun DataSummaryPreviewLightLarge() {
    BeltetiaDebugTheme {
        DataSummary {
            DataSummaryRow(
                modifier = Modifier.height(IntrinsicSize.Min),
            ) {
                Text(text = "Apples")
                VerticalDivider()
                Text(text = "Oranges")
            }
        }
    }
}
