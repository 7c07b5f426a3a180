/*
 * Builds parts of a match details screen in Compose: an empty state, a collapsible block of the
 * user's reflections, and a summary card of match numbers. The empty state maps a MatchState to a
 * localized title and message, then passes them to a MatchEmptyContent overload that takes the two
 * strings. The reflections block first lays out the full text clipped to three lines. When that
 * text overflows, it records a cut point in remembered state and recomposes with a shortened text
 * that ends in a colored "See more" suffix. The card formats each model number into a string
 * resource and shows it in an icon row.
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.beltetia.ui.R

/**
 * Picks the empty-state title and message for the given [MatchState]:
 * postponed, cancelled, pre-match or post-match.
 */
@Composable
private fun MatchEmptyContent(
    modelState: MatchState,
    modifier: Modifier = Modifier,
) {
    // Every MatchState other than the three named ones falls to the else branch, which shows the
    // post-match message.
    val (title, message) = when (modelState) {
        MatchState.Postponed ->
            stringResource(R.string.match_details_postponed_title) to
                stringResource(R.string.match_details_postponed_message)
        MatchState.Cancelled ->
            stringResource(R.string.match_details_cancelled_title) to
                stringResource(R.string.match_details_cancelled_message)
        MatchState.PreMatch ->
            stringResource(R.string.match_details_empty_title) to
                stringResource(R.string.match_details_empty_pre_match_message)
        else ->
            stringResource(R.string.match_details_empty_title) to
                stringResource(R.string.match_details_empty_post_match_message)
    }
    MatchEmptyContent(title, message, modifier)
}

/**
 * User reflections from match input: collapsed to three lines when long ("... See more").
 */
@Composable
private fun MatchInputReflections(
    content: String,
    modifier: Modifier = Modifier,
) {
    // Tapping the collapsed text sets this to true, and nothing here sets it back, so the full
    // text stays shown after a tap.
    var expanded by remember { mutableStateOf(false) }
    // Zero means the text has not been measured yet. onTextLayout writes this value only while it
    // is still zero, so the cut point is computed once.
    var overflowIndex by remember { mutableIntStateOf(0) }
    val seeMoreLabel = stringResource(R.string.match_details_match_input_reflections_action_see_more)
    val ellipsis = "... "
    // The length of this suffix is taken off the end of the third line so that the suffix fits on
    // that line.
    val seeMoreSuffix = ellipsis + seeMoreLabel
    val linkColor = MaterialTheme.colorScheme.primary
    val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.match_details_match_input_reflections_label).uppercase(),
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (expanded) {
            Text(
                text = content,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            val annotatedContent = buildAnnotatedString {
                // For example, if the third line ends at visible character 120 and the suffix is
                // 12 characters long, the index is 108. A result of zero or less, which happens
                // when the third line is shorter than the suffix, fails this check, and the plain
                // content is shown clipped instead.
                val showSeeMore = overflowIndex > 0 && overflowIndex < content.length
                if (showSeeMore) {
                    append(
                        content
                            .take(overflowIndex)
                            .dropLastWhile { !it.isWhitespace() }
                            .trim()
                    )
                    append(ellipsis)
                    withStyle(SpanStyle(color = linkColor)) {
                        append(seeMoreLabel)
                    }
                } else {
                    append(content)
                }
            }
            // On the first pass this renders the full content. If the layout reports overflow,
            // setting overflowIndex triggers a recomposition that builds the shortened text. The
            // whole text area is clickable and expands the block.
            Text(
                text = annotatedContent,
                style = MaterialTheme.typography.bodyMedium,
                color = onSurfaceVariant,
                overflow = TextOverflow.Clip,
                maxLines = 3,
                modifier = Modifier.clickable { expanded = true },
                onTextLayout = { result ->
                    if (result.hasVisualOverflow && overflowIndex == 0) {
                        // Cut the text where the third line ends, leaving room for the suffix
                        overflowIndex = result.getLineEnd(2, visibleEnd = true) - seeMoreSuffix.length
                    }
                },
            )
        }
    }
}

/**
 * Shows a card of three icon rows for minutes played, goals and assists. Each row's text is a
 * string resource formatted with the matching model value.
 */
@Composable
private fun MatchInputSummaryCard(
    model: MatchInputSummaryUiModel,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            MatchInputSummaryRow(
                iconResId = R.drawable.feather_user_check,
                value = stringResource(
                    R.string.match_details_match_input_summary_minutes_played,
                    model.playingTimeMins,
                ),
                contentDescription = "",
            )
            MatchInputSummaryRow(
                iconResId = R.drawable.ic_tottori_soccer,
                value = stringResource(
                    R.string.match_details_match_input_summary_goals,
                    model.goals,
                ),
                contentDescription = "",
            )
            MatchInputSummaryRow(
                iconResId = R.drawable.ic_tottori_boots,
                value = stringResource(
                    R.string.match_details_match_input_summary_assists,
                    model.assists,
                ),
                contentDescription = "",
            )
        }
    }
}
