/*
 * Turns a SkillsOverview target into a SkillsOverviewFragment, passing only the target's params to
 * the fragment's constructor.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment

internal object FragmentTargetMap9 : (TargetFragment.SkillsOverview, Origin) -> SkillsOverviewFragment {
    override fun invoke(target: TargetFragment.SkillsOverview, origin: Origin): SkillsOverviewFragment {
        return SkillsOverviewFragment(target.params)
    }
}
