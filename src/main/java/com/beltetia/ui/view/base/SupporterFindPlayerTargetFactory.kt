/*
 * Builds a SupporterFindPlayerFragment for a SupporterFindPlayer target. The fragment is
 * constructed from the origin alone, and no value is read from the target.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment

internal object SupporterFindPlayerTargetFactory : (TargetFragment.SupporterFindPlayer, Origin) -> SupporterFindPlayerFragment {
    override fun invoke(target: TargetFragment.SupporterFindPlayer, origin: Origin): SupporterFindPlayerFragment =
        SupporterFindPlayerFragment(
            origin
        )
}
