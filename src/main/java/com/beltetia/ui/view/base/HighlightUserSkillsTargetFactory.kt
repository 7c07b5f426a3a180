/*
 * Produces a HighlightUserSkillsFragment for a HighlightUserSkills target. The fragment is
 * constructed from the origin alone, and no value is read from the target.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment

internal object HighlightUserSkillsTargetFactory :
    (TargetFragment.HighlightUserSkills, Origin) -> HighlightUserSkillsFragment {
    override fun invoke(
        skills: TargetFragment.HighlightUserSkills,
        origin: Origin
    ): HighlightUserSkillsFragment =
        HighlightUserSkillsFragment(origin)
}
