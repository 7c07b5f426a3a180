/*
 * Adds Tracker extensions that send fixed event names for the join-team CTA, the leave-team CTA
 * and each of the three leave-team confirmation prompts.
 */
@file:JvmName("TrackerKt")

package com.beltetia.ui.view.you.teamhistory

import com.beltetia.ui.Tracker

fun Tracker.joinTeamCtaTapped() {
    track("Join team CTA tapped")
}

fun Tracker.leaveTeamCtaTapped() {
    track("Leave team CTA tapped")
}

fun Tracker.leaveTeamPrompt1Tapped() {
    track("Leave team prompt 1 tapped")
}

fun Tracker.leaveTeamPrompt2Tapped() {
    track("Leave team prompt 2 tapped")
}

fun Tracker.leaveTeamPrompt3Tapped() {
    track("Leave team prompt 3 tapped")
}
