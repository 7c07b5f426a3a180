/*
 * Opens the deeplink of the tapped promoted item, tagged with the OPPORTUNITIES origin.
 */
package com.beltetia.beltetia.navigation

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.opportunities.OpportunitiesFragment

import javax.inject.Inject

class OpportunitiesNavigator @Inject constructor() : OpportunitiesFragment.Navigator {
    override fun toGalleryPager(
        opportunitiesFragment: OpportunitiesFragment,
        items: List<PromotedContent>,
        currentPosition: Int
    ) {
        // An out-of-range position, or a missing action or deeplink, makes the call do nothing.
        items.getOrNull(currentPosition)
            ?.action
            ?.getDeeplink(ViewOrigin.OPPORTUNITIES)
            ?.execute(opportunitiesFragment)
    }
}
