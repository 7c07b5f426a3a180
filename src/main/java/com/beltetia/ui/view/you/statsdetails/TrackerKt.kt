/*
 * Records an analytics event when the competition filter is opened.
 */
package com.beltetia.ui.view.you.statsdetails

import com.beltetia.ui.Tracker

/**
 * Fired when the user taps the filter button to open the season/competition selector.
 */
fun Tracker.selectCompetitionTapped() {
    track("Select competition tapped")
}
