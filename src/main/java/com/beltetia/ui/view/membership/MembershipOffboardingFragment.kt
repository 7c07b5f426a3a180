/*
 * Runs the first offboarding screen for a subscription member, offering to keep the membership or
 * to continue cancelling. onCreate navigates up at once when the current user has no valid
 * subscription of their own. setupButtons wires both buttons and records the shown event with the
 * source from Params. Keep opens the home tab of the main navigation and finishes the host
 * activity. Continue also finishes it, then uses the subscription's auto-renew flag and days left
 * to choose the next screen, passing the same source along.
 */
package com.beltetia.ui.view.membership

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.membership.getDaysUntilExpiration
import com.beltetia.domain.models.user.isValidMembershipOwner
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.util.params as fragmentParams
import com.beltetia.lib.util.with
import com.beltetia.ui.NavigationType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.membershipOffboardingCtaTapped
import com.beltetia.ui.membershipOffboardingShown
import com.beltetia.ui.references.button_cancel
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.beltetia.views.main.MainNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MembershipOffboardingFragment() :
    Hilt_MembershipOffboardingFragment(
        R.layout.fragment_membership_offboarding
    ) {

    /**
     * Hands params to `with`; params() later reads them back through fragmentParams.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    private fun params(): Params = fragmentParams()

    override val isThemeNsEnabled: Boolean get() = true
    // The base fragment has no setupButtons hook; initView runs it once the view exists.
    override fun initView(view: View) = setupButtons(view)

    private fun setupButtons(view: View) {
        view.button_cancel.onClick(::onKeepClicked)
        view.button_continue.onClick(::onContinueClicked)
        // The shown event is tagged with the origin that opened the flow.
        membershipOffboardingShown(Tracker, params().source)
    }

    private fun onKeepClicked(view: View) {
        membershipOffboardingCtaTapped(Tracker, "Keep")

        MainNavigationActivity
            .intent(view.context, source = ViewOrigin.OFFBOARDING)
            .startActivity(view.context)
        activity?.finish()
    }

    private fun onContinueClicked(view: View) {
        membershipOffboardingCtaTapped(Tracker, "Continue")

        // finish() only schedules teardown, so the fragment is still attached when
        // requireContext() runs in the start helpers below.
        activity?.finish()
        // A null subscription or a null day count becomes 1, which is under the threshold and
        // leads to the survey.
        val expireInDays = requireCurrentUser.subscription?.getDaysUntilExpiration() ?: 1
        // Only auto-renewing subscriptions with more than 2 days left reach the notifications
        // screen. For example, autoRenew true with 3 days goes to notifications, while 2 days, or
        // autoRenew false or null, goes to the survey.
        if (requireCurrentUser.subscription?.autoRenew == true && expireInDays > 2) {
            startNotificationsFragment()
        } else {
            startOffboardingSurveyFragment()
        }
    }

    private fun startNotificationsFragment() {
        FragmentContainerActivity.start(
            requireContext(),
            TargetFragment.MembershipNotifications(
                MembershipNotificationsFragment.Params(params().source, MembershipNotificationsFragment.Type.CANCEL_PRO)
            )
        )
    }

    private fun startOffboardingSurveyFragment() {
        FragmentContainerActivity.start(
            requireContext(),
            TargetFragment.MembershipOffboardingSurvey(
                MembershipOffboardingSurveyFragment.Params(params().source)
            )
        )
    }

    /**
     * Holds only the origin of the flow.
     */
    @Parcelize
    data class Params(val source: Origin) : Parcelable, Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Users without their own valid subscription leave this screen right after creation.
        if (!requireCurrentUser.isValidMembershipOwner()) {
            navigateUp()
        }
    }
}
