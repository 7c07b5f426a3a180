/*
 * Extension functions on Tracker, each sending one fixed event name through track for a single tap
 * action.
 */
package com.beltetia.ui.view.you

import com.beltetia.ui.Tracker

fun Tracker.matchesNeedYourStatsTapped() {
    track("Matches need your stats tapped")
}

fun Tracker.showAllTeamsTapped() {
    track("Show all teams tapped")
}

fun Tracker.showMoreOpportunitiesTapped() {
    track("Show more opportunities tapped")
}

fun Tracker.showMoreStatsTapped() {
    track("Show more stats tapped")
}
