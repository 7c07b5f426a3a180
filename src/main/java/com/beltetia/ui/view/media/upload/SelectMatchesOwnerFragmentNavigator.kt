/*
 * Passes the matches-owner picker's callbacks to the upload flow from flowProvider(). Choosing an
 * owner opens match selection with skipNavigation passed through unchanged, and back steps back.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment

class SelectMatchesOwnerFragmentNavigator(
        val flowProvider: () -> MediaUploadFlow
) : SelectMatchesOwnerFragment.Navigator {

    override fun onMatchesOwner(matchesOwner: MatchesOwner, skipNavigation: Boolean) {
        flowProvider().showSelectMatch(matchesOwner, skipNavigation)
    }

    override fun onBack(from: SelectMatchesOwnerFragment) {
        flowProvider().back()
    }
}
