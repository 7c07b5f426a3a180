/*
 * Builds an OpponentReportFragment from an OpponentReport target by forwarding the target's params
 * to the fragment constructor, creating a new fragment on each call.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.opponentreport.OpponentReportFragment

internal object OpponentReportTargetFactory : (TargetFragment.OpponentReport, Origin) -> OpponentReportFragment {

    override fun invoke(target: TargetFragment.OpponentReport, origin: Origin): OpponentReportFragment =
        OpponentReportFragment(target.params)
}
