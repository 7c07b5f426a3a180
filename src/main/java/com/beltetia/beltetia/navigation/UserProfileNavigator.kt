/*
 * Turns actions on the profile screen into screen launches: team joining, explore, profile views,
 * notifications, follower lists, player reports, settings and the support FAQ. Each method takes
 * the hosting fragment's context and hands the target an origin tag, either the profile or its
 * header. No state is kept, and each call starts one activity.
 */
package com.beltetia.beltetia.navigation

import android.content.Intent
import android.os.Parcelable
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity
import com.beltetia.beltetia.views.settings.SettingsActivity
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.ui.model.support.ReportPlayerPayload
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.connections.ConnectionsActivity
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsParams
import javax.inject.Inject

class UserProfileNavigator @Inject constructor() : ProfileMainFragment.Navigator {

    override fun toTeamJoin(from: ProfileMainFragment) {
        val intent = Intent(from.requireContext(), TeamJoinFlowActivity::class.java)
        // The cast picks the Parcelable overload of putExtra, so ViewOrigin must implement
        // Parcelable or this throws ClassCastException.
        intent.putExtra("source", ViewOrigin.PROFILE_HEADER as Parcelable)

        from.startActivity(intent)
    }


    override fun toExplore(from: ProfileMainFragment) {
        // A detached fragment has no context, so this returns silently, whereas the methods using
        // requireContext throw IllegalStateException in that case.
        val context = from.context ?: return
        FragmentContainerActivity.start(context, TargetFragment.Explore(SourceParams(ViewOrigin.PROFILE)))
    }

    override fun toProfileViews(from: ProfileMainFragment) {
        FragmentContainerActivity.start(from.requireContext(), TargetFragment.ProfileViews(ProfileViewsParams(source = ViewOrigin.PROFILE)))
    }

    override fun toNotifications(from: ProfileMainFragment) {
        val context = from.requireContext()
        // The origin goes as a separate argument here, while explore and profile views carry it
        // inside their params.
        FragmentContainerActivity.start(context, TargetFragment.Notifications(NotificationsFragment.Params(null)), ViewOrigin.PROFILE)
    }

    override fun toFollowers(from: ProfileMainFragment, user: User) {
        // Followers and followings differ only in the Target; both pass the user with its slug and
        // tag the origin as the profile header.
        ConnectionsActivity.start(from.requireContext(), ViewOrigin.PROFILE_HEADER, user, user.userSlug, ConnectionsActivity.Target.FOLLOWERS)
    }

    override fun toFollowings(from: ProfileMainFragment, user: User) {
        ConnectionsActivity.start(from.requireContext(), ViewOrigin.PROFILE_HEADER, user, user.userSlug, ConnectionsActivity.Target.FOLLOWING)
    }

    override fun toReportPlayer(from: ProfileMainFragment, userId: String?) {
        val context = from.requireContext()
        // A null userId goes into the payload unchanged.
        val payload = ReportPlayerPayload(userId)
        SupportActivity.start(context, ViewOrigin.PROFILE, SupportOption.REPORT_PROBLEM_REPORT_PLAYER , payload)
    }

    override fun toSettings(from: ProfileMainFragment) {
        val context = from.requireContext()
        SettingsActivity.start(context, source = ViewOrigin.PROFILE)
    }

    override fun toSupportFaq(from: ProfileMainFragment) {
        val context = from.requireContext()
        SupportActivity.start(context, ViewOrigin.PROFILE, SupportOption.FAQ_FUNCTIONS_FORM)
    }

}
