/*
 * Draws one tappable card for a logged training activity: a round icon, a title with the creation
 * date, and the duration in minutes on the right. The model's API string is mapped to a
 * TrainingType, and both the icon and the title fall back to the run icon and the team training
 * title when that lookup gives null. The date line and the duration column are left out when their
 * model values are null. A preview renders a sample team training row.
 */
package com.beltetia.ui.view.training

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.lib.extension.asActivityFeedDateText
import com.beltetia.ui.R
import java.util.Date

@Composable
fun TrainingActivityRow(
    model:   SportActivityUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    // Type is nullable here, so every use below goes through a safe call with a fallback.
    val type   = TrainingType.fromApiValue(model.trainingType)

    // Clip comes before background and clickable, so the fill and the touch feedback keep the 12
    // dp rounded corners. Padding comes last, so the whole card, padding included, responds to
    // taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .clickable(onClick = onClick)
            .padding(24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon circle
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = colors.onSurface.copy(alpha = 0.08f),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The content description is null, so screen readers rely on the title text beside the
            // icon. The icon is drawn at a fixed 17 by 27 dp inside the 48 dp circle.
            Icon(
                painter = painterResource(type?.iconRes ?: R.drawable.ic_activity_run),
                contentDescription = null,
                modifier = Modifier.size(17.dp, 27.dp),
                tint = colors.onSurfaceVariant,
            )
        }

        // Label + date
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // For example, an unrecognised trainingType gives a null type, so the title falls back
            // to the team training string.
            val title = type?.let { stringResource(it.titleRes) }
                ?: stringResource(R.string.activity_team_training_title)
            Text(
                text     = title,
                color    = colors.onSurface,
                fontSize = 15.sp,
                maxLines = 1,
            )
            model.createdAt?.let { date ->
                val dateText = remember(date) { date.asActivityFeedDateText() }
                Text(
                    text     = dateText,
                    color    = colors.onSurfaceVariant,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }

        // Duration
        model.minutes?.let { min ->
            val minutes = min.toInt()
            // The duration is shown as its toInt value in large bold text, with a fixed min label
            // under it instead of a string resource.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text          = minutes.toString(),
                    color         = colors.onSurface,
                    fontSize      = 28.sp,
                    fontWeight    = FontWeight.Bold,
                    letterSpacing = 0.38.sp,
                )
                Text(
                    text     = "min",
                    color    = colors.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TrainingActivityRowPreview() {
    BeltetiaTheme(true) {
        // The sample model sets a known type, the current time and 60 minutes, so the preview
        // draws every part of the row, including the date and the duration.
        TrainingActivityRow(
            model = SportActivityUiModel(
                id = "1",
                trainingType = "team_training",
                createdAt = Date(),
                minutes = 60,
                physicalEffortLabel = null,
                reflectionText = null,
            ),
            onClick = {},
        )
    }
}
