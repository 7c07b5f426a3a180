/*
 * Maps a ManageMembership target to a ManageMembershipFragment by handing the target's params
 * straight to the fragment constructor.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.membership.ManageMembershipFragment

internal object ManageMembershipTargetFactory : (TargetFragment.ManageMembership, Origin) -> ManageMembershipFragment {

    override fun invoke(target: TargetFragment.ManageMembership, origin: Origin): ManageMembershipFragment =
        ManageMembershipFragment(target.params)
}
