/*
 * Renders an opportunity as a clickable Material 3 card with an optional cover image, an organizer
 * label, a title row with a badge, and a date and location line. One flag, isLocked, drives the
 * whole look. When it is set, the card color comes from the cover image's dominant color and a
 * gradient fades the image into that color. The text also turns white, and UnlockBadge replaces
 * StatusBadge. StatusBadge maps each status to a string resource and takes its color from
 * statusColor, which reads MaterialTheme, so every piece must be composed under a theme, as the
 * previews do.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.beltetia.designsystem

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.model.OpportunityStatus
import com.beltetia.designsystem.model.OpportunityUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme

@Composable
fun OpportunityCard(
    model: OpportunityUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    coverImageHeight: Dp = 160.dp,
) {
    // Only locked cards compute a dominant color. Unlocked cards get Color.Unspecified, which
    // nothing reads, because the container color and the gradient are chosen by the same flag.
    val dominantColor = if (model.isLocked) {
        rememberDominantColor(model.coverImageUrl)
    } else {
        Color.Unspecified
    }

    // A locked card's body takes the color derived from the image, so the gradient at the bottom
    // of the cover blends into it. An unlocked card uses the theme surface.
    val containerColor = if (model.isLocked) {
        dominantColor
    } else {
        MaterialTheme.colorScheme.surface
    }

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Column {
            // With no cover URL the whole image block, gradient included, is skipped, and the text
            // starts at the top of the card.
            model.coverImageUrl?.let { url ->
                Box(contentAlignment = Alignment.TopStart) {
                    GlideImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(coverImageHeight)
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    // The overlay covers the lower half of the image, which is 80.dp for the
                    // default 160.dp. It fades from transparent to the card's container color,
                    // hiding the seam between image and body.
                    if (model.isLocked) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(coverImageHeight / 2)
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        colors = listOf(Color.Transparent, dominantColor),
                                    )
                                )
                        )
                    }
                }
            }
            // Locked text sits on a color taken from an image rather than from the theme, so fixed
            // white tones are used. The title's Color.Unspecified lets Text fall back to the
            // theme's content color.
            val contentColor = if (model.isLocked) Color.White.copy(alpha = 0.6f) else MaterialTheme.colorScheme.onSurfaceVariant
            val titleColor = if (model.isLocked) Color.White else Color.Unspecified
            Column(modifier = Modifier.padding(16.dp)) {
                model.organizerName?.let {
                    Text(
                        text = it.uppercase(),
                        style = MaterialTheme.typography.labelSmall,
                        color = contentColor,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the title only the width left over after the badge and
                    // spacer, so a long name is cut with an ellipsis after two lines instead of
                    // pushing the badge out of the row.
                    Text(
                        text = model.name,
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.SemiBold,
                        color = titleColor,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    // Locked cards always show the unlock badge and never the status. Unlocked
                    // cards show a status badge only when status is non-null. Either badge gets an
                    // 8.dp gap first.
                    if (model.isLocked) {
                        Spacer(Modifier.width(8.dp))
                        UnlockBadge()
                    } else {
                        model.status?.let { status ->
                            Spacer(Modifier.width(8.dp))
                            StatusBadge(status = status)
                        }
                    }
                }
                // Only the non-null parts are joined. Date alone gives just the date, both give
                // them separated by a middle dot, and neither gives an empty string, so no Text is
                // emitted.
                val aux = listOfNotNull(model.date, model.location).joinToString(" · ")
                if (aux.isNotEmpty()) {
                    Text(
                        text = aux,
                        style = MaterialTheme.typography.bodySmall,
                        color = contentColor,
                    )
                }
            }
        }
    }
}

@Composable
fun StatusBadge(status: OpportunityStatus) {
    val color = status.statusColor()
    // This when has no else branch, so adding an OpportunityStatus value stops compilation until a
    // string is mapped here.
    val textRes = when (status) {
        OpportunityStatus.SELECTED -> R.string.opportunity_status_selected
        OpportunityStatus.ATTENDED -> R.string.opportunity_status_attended
        OpportunityStatus.DECLINED -> R.string.opportunity_status_declined
        OpportunityStatus.WITHDRAWN -> R.string.opportunity_status_withdrawn
        OpportunityStatus.APPLICABLE -> R.string.opportunity_status_applicable
        OpportunityStatus.APPLIED -> R.string.opportunity_status_applied
    }
    Text(
        text = stringResource(textRes),
        modifier = if (status == OpportunityStatus.APPLICABLE) {
            Modifier
                .background(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                    shape = RoundedCornerShape(40.dp),
                )
                .padding(horizontal = 16.dp, vertical = 7.dp)
        } else {
            Modifier
                .border(
                    width = 1.dp,
                    color = color.copy(alpha = 0.15f),
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 16.dp, vertical = 7.dp)
        },
        style = MaterialTheme.typography.labelSmall,
        color = color,
    )
}

/**
 * Each preview wraps its content in the theme so the MaterialTheme lookups in these composables
 * resolve.
 */
@Preview
@Composable
private fun OpportunityCardPreview() {
    BeltetiaTheme {
        previewOpportunityCardTryouts()
    }
}

@Preview
@Composable
private fun OpportunityCardLockedPreview() {
    BeltetiaTheme {
        previewOpportunityCardEliteCamp()
    }
}

/**
 * The colors are fixed whites rather than theme colors, because OpportunityCard shows this badge
 * only on locked cards, over the image-derived container color.
 */
@Composable
fun UnlockBadge() {
    Row(
        modifier = Modifier
            .background(
                color = Color.White.copy(alpha = 0.2f),
                shape = RoundedCornerShape(40.dp),
            )
            .padding(start = 14.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon has no content description; the label next to it carries the meaning for
        // accessibility.
        Icon(
            imageVector = Icons.Filled.Lock,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White,
        )
        Text(
            text = stringResource(R.string.opportunity_unlock),
            style = MaterialTheme.typography.labelSmall,
            color = Color.White,
        )
    }
}

@Preview
@Composable
private fun UnlockBadgePreview() {
    BeltetiaTheme {
        unlockBadgeBoxPreview()
    }
}

@Preview
@Composable
private fun StatusBadgePreview() {
    BeltetiaTheme {
        statusBadgesRowPreview()
    }
}

/**
 * SELECTED and ATTENDED map to primary, and DECLINED and WITHDRAWN to StatusRed. APPLICABLE and
 * APPLIED fall to onSurface. Unlike the string mapping in StatusBadge, the else branch means a new
 * status silently gets onSurface. The function is composable only because it reads MaterialTheme.
 */
@Composable
fun OpportunityStatus.statusColor(): Color = when (this) {
    OpportunityStatus.SELECTED, OpportunityStatus.ATTENDED -> MaterialTheme.colorScheme.primary
    OpportunityStatus.DECLINED, OpportunityStatus.WITHDRAWN -> StatusRed
    else -> MaterialTheme.colorScheme.onSurface
}

/**
 * This is a literal color, not a theme entry, so declined and withdrawn badges keep the same red
 * in every color scheme.
 */
val StatusRed = Color(0xFFFF453A)
