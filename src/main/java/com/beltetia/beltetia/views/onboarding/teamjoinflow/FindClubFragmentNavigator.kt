/*
 * Maps the club search's three outcomes onto TeamJoinFlow: no club found, back, and club chosen.
 * Each callback calls t to get the current flow.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.ui.view.team.join.FindClubFragment

class FindClubFragmentNavigator(
    val t: () -> TeamJoinFlow,
) : FindClubFragment.Navigator {
    /**
     * The search query is passed on as given, null included.
     */
    override fun cantFindClub(query: String?) {
        t.invoke().onCantFindClub(query)
    }

    override fun onBack() {
        t.invoke().back()
    }

    override fun onComplete(clubSlug: String) {
        t.invoke().onClubSearchCompleted(clubSlug)
    }
}
