package com.beltetia.ui.view.media

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment

class SelectMatchFragmentNavigator(val t: () -> MediaUploadFlow) : SelectMatchFragment.Navigator {

    override fun onFindTeam(from: SelectMatchFragment) {
        t().showFindTeam()
    }

    /**
     * Returns straight to the upload screen, skipping any screens opened in between.
     */
    override fun onMatchSelected(userMatch: UserMatch) {
        t().backTo(MediaUploadFragment::class)
    }

    override fun onBack() {
        t().back()
    }
}
