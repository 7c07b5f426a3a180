/*
 * Maps the club search's three outcomes onto TeamJoinFlow: no club found, back, and club chosen.
 * Each callback calls flowProvider to get the current flow.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.ui.view.team.join.FindClubFragment

class FindClubFragmentNavigator(
    val flowProvider: () -> TeamJoinFlow,
) : FindClubFragment.Navigator {
    /**
     * The search query is passed on as given, null included.
     */
    override fun cantFindClub(query: String?) {
        flowProvider.invoke().onCantFindClub(query)
    }

    override fun onBack() {
        flowProvider.invoke().back()
    }

    override fun onComplete(clubSlug: String) {
        flowProvider.invoke().onClubSearchCompleted(clubSlug)
    }
}
