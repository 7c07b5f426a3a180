/*
 * Maps a PartnerChannel target to a new PartnerChannelFragment, built from the target's params
 * each time the object is invoked.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.partner.PartnerChannelFragment

internal object PartnerChannelTargetFactory : (TargetFragment.PartnerChannel, Origin) -> PartnerChannelFragment {

    override fun invoke(target: TargetFragment.PartnerChannel, origin: Origin): PartnerChannelFragment =
        PartnerChannelFragment(target.params)
}
