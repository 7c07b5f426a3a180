/*
 * Passes a club search event to the caller, giving the selected club's slug to onClubSelected.
 */
package com.beltetia.ui.view.onboarding.teamconnection

internal fun handleClubEvent(
    event: FindClubViewModel.Event,
    onClubSelected: (slug: String) -> Unit,
) {
    when (event) {
        is FindClubViewModel.Event.ClubSelected -> onClubSelected(event.clubSlug)
    }
}
