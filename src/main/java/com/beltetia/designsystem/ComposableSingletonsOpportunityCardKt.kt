/*
 * Preview content for the opportunity card pieces, each kept as a parameterless composable lambda
 * holding fixed sample data. The samples share no state, so they can be invoked alone and in any
 * order. The two card samples differ in one way: the first sets an applied status, and the second
 * locks the card instead.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.model.OpportunityStatus
import com.beltetia.designsystem.model.OpportunityUiModel

// Composable preview content for the opportunity card components.
internal val statusBadgesRowPreview: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // One badge for each status, spaced 8dp apart and top-aligned, so the three styles can be
        // compared side by side.
        StatusBadge(OpportunityStatus.APPLICABLE)
        StatusBadge(OpportunityStatus.APPLIED)
        StatusBadge(OpportunityStatus.SELECTED)
    }
}

/**
 * The background is applied before the padding, so the dark gray also fills the 16dp margin around
 * the badge.
 */
internal val unlockBadgeBoxPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(Color.DarkGray)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        UnlockBadge()
    }
}

/**
 * With imageUrl null, this sample shows the card with no image source and a status of APPLIED.
 */
internal val previewOpportunityCardEliteCamp: @Composable () -> Unit = {
    OpportunityCard(
        model =
            OpportunityUiModel(
                id = "1",
                organizerSlug = "org-1",
                organizerName = "Danish FA",
                name = "Elite Camp 2026",
                date = "Mar 15, 2026",
                location = "Copenhagen",
                coverImageUrl = null,
                status = OpportunityStatus.APPLIED,
            ),
        onClick = {},
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * No status is passed here, so the model's default status applies alongside isLocked set to true.
 */
internal val previewOpportunityCardTryouts: @Composable () -> Unit = {
    OpportunityCard(
        model =
            OpportunityUiModel(
                id = "2",
                organizerSlug = "org-1",
                organizerName = "Danish FA",
                name = "National Team Tryouts",
                date = "Apr 10, 2026",
                location = "Aarhus",
                coverImageUrl = null,
                isLocked = true,
            ),
        onClick = {},
        modifier = Modifier.padding(16.dp),
    )
}
