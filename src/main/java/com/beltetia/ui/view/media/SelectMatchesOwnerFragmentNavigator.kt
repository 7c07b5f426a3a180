/*
 * Routes the match-owner picker's events to the media upload flow, calling flowProvider on each
 * event so the current flow is fetched at that moment rather than held.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment

class SelectMatchesOwnerFragmentNavigator(
    val flowProvider: () -> MediaUploadFlow
) : SelectMatchesOwnerFragment.Navigator {

    override fun onBack(from: SelectMatchesOwnerFragment) {
        flowProvider().back()
    }

    override fun onMatchesOwner(matchesOwner: MatchesOwner, skipNavigation: Boolean) {
        flowProvider().showSelectMatch(matchesOwner, skipNavigation)
    }
}
