/*
 * Builds a SelectSkillVideoFragment from a SelectVideo target's gallery and skill ids, and passes
 * the factory's origin as the third argument.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment

internal object FragmentTargetMap5 : (TargetFragment.SelectVideo, Origin) -> SelectSkillVideoFragment {
    override fun invoke(target: TargetFragment.SelectVideo, source: Origin): SelectSkillVideoFragment {
        return SelectSkillVideoFragment(target.galleryId, target.skillId, source)
    }
}
