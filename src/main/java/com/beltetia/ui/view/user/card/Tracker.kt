/*
 * Sends the "Player card shown" analytics event, flagged with whether the card is the viewer's
 * own.
 */
package com.beltetia.ui.view.user.card

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker

/**
 * Tracks that a player card was shown.
 */
fun Tracker.playerCardShown(isOwnCard: Boolean) {
    track(
        "Player card shown",
        property(Property.IS_OWN_CARD, isOwnCard),
    )
}
