/*
 * Moves from the matches screen to explore, notifications or the user's own profile. Each target
 * opens as a fragment inside the shared fragment container activity and carries the matches
 * origin.
 */
package com.beltetia.beltetia.navigation

import androidx.fragment.app.Fragment
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.profile.ProfileMainFragment
import javax.inject.Inject

class MatchesNavigator @Inject constructor(): com.beltetia.ui.view.matches.MatchesNavigator {

    override fun toExplore(from: Fragment) {
        // Does nothing when the fragment has no context, for example when it is detached.
        from.context?.let { context ->
            FragmentContainerActivity.start(context, TargetFragment.Explore(SourceParams(ViewOrigin.MATCHES)))
        }
    }

    override fun toNotifications(from: Fragment) {
        // Uses requireContext, so unlike the other two routes it throws when the fragment has no
        // context instead of skipping.
        FragmentContainerActivity.start(from.requireContext(), TargetFragment.Notifications(NotificationsFragment.Params(null)), ViewOrigin.MATCHES)
    }

    override fun toHomeMenu(from: Fragment) {
        from.context?.let { context ->
            FragmentContainerActivity.start(context, TargetFragment.UserProfile(ProfileMainFragment.Params(null, null, false, source =  ViewOrigin.MATCHES)), ViewOrigin.MATCHES )
        }
    }
}
