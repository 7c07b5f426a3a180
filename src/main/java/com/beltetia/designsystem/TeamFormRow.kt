/*
 * Renders one row of a team's recent match form: a round logo, a single-line title and up to five
 * colored result badges, with an optional divider underneath. TeamFormRow lays out the logo and
 * title and passes the results to MatchResultRow. MatchResultRow trims and spaces the list, then
 * draws each entry with MatchResultBadge. All sizes, gaps and alphas come from the Defaults
 * objects, so this layout only arranges them.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.beltetia.designsystem

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.model.MatchTeamForm
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.theme.BeltetiaTheme

@Composable
fun MatchResultBadge(
    result: MatchTeamFormResult,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch, so it must cover every MatchTeamForm value, and a new value
    // will not compile until it is given a tone here.
    val tone = when (result.type) {
        MatchTeamForm.WIN -> Color(0xFF30D158)
        MatchTeamForm.DRAW -> Color(0xFF8E8E93)
        MatchTeamForm.LOSS -> Color(0xFFFF453A)
    }

    // The badge draws its circle in the tone at backgroundAlpha and its label in the same tone at
    // full opacity, so each result reads as one color family.
    Box(
        modifier = modifier
            .size(MatchResultBadgeDefaults.size)
            .background(
                color = tone.copy(alpha = MatchResultBadgeDefaults.backgroundAlpha),
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = result.displayName,
            style = MaterialTheme.typography.labelMedium,
            color = tone,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun MatchResultRow(
    results: List<MatchTeamFormResult>,
) {
    // take(5) keeps the first five entries in list order, so callers must put the results to show
    // first. A list of three shows three badges, and an empty list leaves an empty row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(TeamFormRowDefaults.formBadgeGap),
        verticalAlignment = Alignment.Top,
    ) {
        // Show at most five results
        results.take(5).forEach { result ->
            MatchResultBadge(result = result)
        }
    }
}

@Preview
@Composable
private fun MatchResultRowPreview() {
    BeltetiaTheme {
        // With an empty list this preview renders only the empty Row, so it shows no badges.
        MatchResultRow(results = emptyList())
    }
}

@Composable
fun TeamFormRow(
    title: String,
    results: List<MatchTeamFormResult>,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = TeamFormRowDefaults.contentPadding,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(TeamFormRowDefaults.contentGap),
        ) {
            // clip comes before background, so the faint fill is drawn inside the circle. That
            // fill is on the modifier, so the round placeholder still shows when imageUrl is null
            // or the image has not loaded.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(TeamFormRowDefaults.logoSize)
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.18f),
                    ),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the title whatever width the logo and badges leave. A long name is
            // cut to one line with an ellipsis instead of pushing the badges out of the row.
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            MatchResultRow(results = results)
        }

        // The divider is a thin filled Spacer, inset by dividerStartPadding, drawn only when
        // showDivider is true.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = TeamFormRowDefaults.dividerStartPadding)
                    .height(TeamFormRowDefaults.dividerHeight)
                    .background(
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    ),
            )
        }
    }
}

@Preview
@Composable
private fun TeamFormRowPreview() {
    BeltetiaTheme {
        TeamFormRow(title = "Team name", results = emptyList())
    }
}
