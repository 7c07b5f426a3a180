/*
 * Creates a SelectMediaSkillsFragment for a SelectMediaSkills target through the fragment's
 * newInstance factory, which receives the target's params.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.media.selectskills.SelectMediaSkillsFragment

internal object SelectMediaSkillsTargetFactory : (TargetFragment.SelectMediaSkills, Origin) -> SelectMediaSkillsFragment {

    override fun invoke(target: TargetFragment.SelectMediaSkills, origin: Origin): SelectMediaSkillsFragment =
        SelectMediaSkillsFragment.newInstance(target.params)
}
