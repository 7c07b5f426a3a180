/*
 * Sends a "Top 3 player tapped" analytics event with the card's campaign name, which is null when
 * the card has no data or no brand impression.
 */
@file:JvmName("Top3PlayersPostCardViewKt")

package com.beltetia.ui.view.postcard

import com.beltetia.domain.models.postcard.Top3PlayersPostCard
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker

fun Tracker.onTop3PlayerTapped(card: Top3PlayersPostCard) {
    track("Top 3 player tapped",
        property(Property.CAMPAIGN_NAME, card.data?.brandImpression?.campaignName)
    )
}
