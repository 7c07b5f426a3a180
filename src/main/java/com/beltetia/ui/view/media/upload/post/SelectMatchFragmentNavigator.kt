/*
 * Sends the match picker's callbacks to the CreatePostFlow from flowProvider. Selecting a match only clears
 * the back stack here, and the chosen match itself is not passed on.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment

internal class SelectMatchFragmentNavigator(
        val flowProvider: () -> CreatePostFlow
) : SelectMatchFragment.Navigator {
    override fun onBack() {
        flowProvider.invoke().back()
    }

    override fun onFindTeam(from: SelectMatchFragment) {
        flowProvider.invoke().showFindTeam()
    }

    override fun onMatchSelected(userMatch: UserMatch) {
        flowProvider.invoke().clearBackStack()
    }
}
