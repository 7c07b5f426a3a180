/*
 * Adds one OpportunityCard per opportunity to a lazy list, all with the same width, and reports
 * taps with the organizer slug and id.
 */
package com.beltetia.ui.view.you

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.OpportunityCard
import com.beltetia.designsystem.model.OpportunityUiModel

fun LazyListScope.opportunitiesItemsContent(
    opportunities: List<OpportunityUiModel>,
    width: Dp,
    onClick: (organizerSlug: String, id: String) -> Unit,
) {
    items(opportunities) { opportunity ->
        val itemModifier = Modifier.width(width)
        // The arguments are positional: the tap lambda, the width modifier, then a fixed 96.dp.
        OpportunityCard(
            opportunity,
            { onClick(opportunity.organizerSlug, opportunity.id) },
            itemModifier,
            96.dp,
        )
    }
}
