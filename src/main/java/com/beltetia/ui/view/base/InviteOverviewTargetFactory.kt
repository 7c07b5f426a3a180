/*
 * Builds an InviteOverviewFragment from an InviteOverview target, passing the target's match ID
 * first and the origin second as constructor arguments.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment

internal object InviteOverviewTargetFactory : (TargetFragment.InviteOverview, Origin) -> InviteOverviewFragment {

    override fun invoke(target: TargetFragment.InviteOverview, origin: Origin): InviteOverviewFragment =
        InviteOverviewFragment(
            target.matchID,
            origin
        )
}
