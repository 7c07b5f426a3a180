/*
 * Passes team join events to the caller: a completed join reports the joined team slugs and
 * whether previous matches exist, while a join error does nothing here.
 */
package com.beltetia.ui.view.onboarding.teamconnection

internal fun handleTeamEvent(
    event: FindTeamViewModel.Event,
    onComplete: (teamSlugs: List<String>, hasPreviousMatches: Boolean) -> Unit,
) {
    when (event) {
        is FindTeamViewModel.Event.JoinComplete -> onComplete(event.teamSlugs, event.hasPreviousMatches)
        is FindTeamViewModel.Event.JoinError -> Unit
    }
}
