/*
 * Maps the match picker's callbacks onto the current MediaUploadFlow: finding a team opens that
 * screen, and back pops one step.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment

class SelectMatchFragmentNavigator(val flowProvider: () -> MediaUploadFlow) : SelectMatchFragment.Navigator {

    override fun onFindTeam(from: SelectMatchFragment) {
        flowProvider().showFindTeam()
    }

    override fun onMatchSelected(userMatch: UserMatch) {
        // The chosen userMatch is not handed to the flow; the flow only returns to
        // MediaUploadFragment.
        flowProvider().backTo(MediaUploadFragment::class)
    }

    override fun onBack() {
        flowProvider().back()
    }
}
