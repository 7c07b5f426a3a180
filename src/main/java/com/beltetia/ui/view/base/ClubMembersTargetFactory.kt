/*
 * Singleton function object that maps a ClubMembers target to a ClubMembersFragment built directly
 * from the target's params.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.club.ClubMembersFragment

internal object ClubMembersTargetFactory : (TargetFragment.ClubMembers, Origin) -> ClubMembersFragment {

    override fun invoke(target: TargetFragment.ClubMembers, origin: Origin): ClubMembersFragment =
        ClubMembersFragment(target.params)
}
