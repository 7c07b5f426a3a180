/*
 * Turns a Shortlist target into a ShortlistFragment constructed directly from the target's params
 * whenever it is invoked.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.shortlist.ShortlistFragment

internal object ShortlistTargetFactory : (TargetFragment.Shortlist, Origin) -> ShortlistFragment {

    override fun invoke(target: TargetFragment.Shortlist, origin: Origin): ShortlistFragment =
        ShortlistFragment(target.params)
}
