/*
 * Creates a TeamFragment for a Team target through TeamFragment.newInstance, using the target's
 * params.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.team.TeamFragment

internal object TeamTargetFactory : (TargetFragment.Team, Origin) -> TeamFragment {

    override fun invoke(target: TargetFragment.Team, origin: Origin): TeamFragment =
        TeamFragment.newInstance(target.params)
}
