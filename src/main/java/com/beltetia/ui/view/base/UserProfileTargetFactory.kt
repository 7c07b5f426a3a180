/*
 * Maps a UserProfile target to a ProfileMainFragment, created through
 * ProfileMainFragment.newInstance from the target's params.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.profile.ProfileMainFragment

internal object UserProfileTargetFactory : (TargetFragment.UserProfile, Origin) -> ProfileMainFragment {

    override fun invoke(target: TargetFragment.UserProfile, origin: Origin): ProfileMainFragment =
        ProfileMainFragment.newInstance(target.params)
}
