package com.beltetia.beltetia.views.match.output.pages

import com.beltetia.data.Analytics
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.lib.extension.then
import com.beltetia.ui.Tracker

/**
 * Reports the trophy's level, with TYPE "Unlocked" for an unlocked trophy and "Progressed"
 * otherwise.
 */
fun Tracker.trophyDetailsTapped(trophy: Trophy) {
    Analytics.track(
        "Trophy details tapped",
        property(Property.LEVEL, trophy.level),
        property(Property.TYPE, trophy.unlocked.then("Unlocked") ?: "Progressed")
    )
}

fun Tracker.trophyDeeplinkTapped() {
    Analytics.track("Trophy cabinet deeplink tapped")
}
