/*
 * Creates a MatchInviteReceivedFragment for a MatchInviteReceived target, passing the match ID,
 * user slug and origin positionally, so their order must match the fragment constructor.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment

internal object MatchInviteReceivedTargetFactory : (TargetFragment.MatchInviteReceived, Origin) -> MatchInviteReceivedFragment {

    override fun invoke(target: TargetFragment.MatchInviteReceived, origin: Origin): MatchInviteReceivedFragment =
        MatchInviteReceivedFragment(
            target.matchID,
            target.userSlug,
            origin
        )
}
