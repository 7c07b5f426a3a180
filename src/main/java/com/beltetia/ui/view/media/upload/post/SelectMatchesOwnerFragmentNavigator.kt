/*
 * Sends the owner picker's callbacks to the CreatePostFlow from flowProvider. Choosing an owner opens match
 * selection for that owner and forwards the skipNavigation flag unchanged.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment

internal class SelectMatchesOwnerFragmentNavigator(
        val flowProvider: () -> CreatePostFlow
) : SelectMatchesOwnerFragment.Navigator {
    override fun onBack(from: SelectMatchesOwnerFragment) {
        flowProvider.invoke().back()
    }

    override fun onMatchesOwner(matchesOwner: MatchesOwner, skipNavigation: Boolean) {
        flowProvider.invoke().showSelectMatch(matchesOwner, skipNavigation = skipNavigation)
    }

}
