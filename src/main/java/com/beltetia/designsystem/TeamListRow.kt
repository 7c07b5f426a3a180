/*
 * One team in a list: a round badge, the team name over a subtitle, an optional age group label
 * and medal, and a divider underneath unless turned off. The row is tappable when onRowClick is
 * given.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.beltetia.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.tokens.Tokens
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * teamSubtitle and teamBadgeUrl must be passed but may be null. A null subtitle removes its line,
 * and the tinted circle behind the badge is drawn whatever the URL.
 */
@Composable
fun TeamListRow(
    teamName: String,
    teamSubtitle: String?,
    teamBadgeUrl: String?,
    modifier: Modifier = Modifier,
    ageGroup: String? = null,
    showMedal: Boolean = false,
    showDivider: Boolean = true,
    onRowClick: (() -> Unit)? = null,
) {
    // clickable is added only when onRowClick is non-null, so a row without a handler shows no
    // ripple and is not reported as clickable to accessibility services. When added, it covers the
    // divider too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onRowClick != null) Modifier.clickable(onClick = onRowClick) else Modifier),
    ) {
        // The side padding, gap and badge size come from TeamFormRowDefaults, which UserListRow
        // also uses, so both kinds of row line up when mixed in one list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = TeamFormRowDefaults.contentPadding, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(TeamFormRowDefaults.contentGap),
        ) {
            // clip comes before background, so the 18 percent onSurfaceVariant tint fills a circle
            // of logoSize. ContentScale.Crop fills that circle, cutting off the edges of badges
            // that are not square.
            GlideImage(
                model = teamBadgeUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(TeamFormRowDefaults.logoSize)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.18f)),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the text column whatever width the badge, age group and medal
            // leave. Long names are ellipsized on one line instead of pushing those items off the
            // row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = teamName,
                    style = Tokens.typography.body.strong,
                    color = Tokens.color.content.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The subtitle is held to one line like the name, so every team row has the same
                // height.
                if (teamSubtitle != null) {
                    Text(
                        text = teamSubtitle,
                        style = Tokens.typography.label.base,
                        color = Tokens.color.content.secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The age group label and the medal are unweighted, so they keep their full width and
            // the text column shrinks to make room.
            if (ageGroup != null) {
                Text(
                    text = ageGroup,
                    style = Tokens.typography.utility.strong,
                    color = Tokens.color.content.secondary,
                )
            }
            // The medal has no content description, so screen readers treat it as decorative. It
            // is tinted with the warning feedback colour.
            if (showMedal) {
                Icon(
                    imageVector = Icons.Filled.EmojiEvents,
                    contentDescription = null,
                    tint = Tokens.color.feedback.warning,
                )
            }
        }
        // The divider is a Spacer painted with a 60 percent onSurfaceVariant background. Its start
        // padding is applied before height and background, so the line begins dividerStartPadding
        // in from the start edge.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = TeamFormRowDefaults.dividerStartPadding)
                    .height(TeamFormRowDefaults.dividerHeight)
                    .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)),
            )
        }
    }
}
