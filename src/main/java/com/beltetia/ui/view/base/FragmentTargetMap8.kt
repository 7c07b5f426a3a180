/*
 * Turns a ClubTeams target into a ClubTeamsFragment, passing only the target's params to the
 * fragment's constructor.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.club.ClubTeamsFragment

internal object FragmentTargetMap8 : (TargetFragment.ClubTeams, Origin) -> ClubTeamsFragment {
    override fun invoke(target: TargetFragment.ClubTeams, source: Origin): ClubTeamsFragment {
        return ClubTeamsFragment(target.params)
    }
}
