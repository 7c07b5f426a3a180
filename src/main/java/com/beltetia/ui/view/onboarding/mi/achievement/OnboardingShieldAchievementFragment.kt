/*
 * Shows the onboarding result screen with the current user's shield, adapting the title, subtitle,
 * visible sections and button text to whether the user is a player. initView fills the
 * fragment's own view from requireCurrentUser and passes the continue tap to the Navigator, which
 * the host must assign first. It records a tracking event on every call.
 */
package com.beltetia.ui.view.onboarding.mi.achievement

import android.view.View
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingMatchRatingResultShown
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.container_bottom
import com.beltetia.ui.references.shield_view
import com.beltetia.ui.references.text_label
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingShieldAchievementFragment :
    Hilt_OnboardingShieldAchievementFragment(R.layout.fragment_onboarding_shield_achievement) {

    /**
     * Read only when the continue button is tapped, so the host must assign it before then or the
     * lateinit access throws.
     */
    lateinit var navigator: Navigator

    override val isThemeNsEnabled: Boolean
        get() = true

    companion object {
        fun newInstance(): OnboardingShieldAchievementFragment = OnboardingShieldAchievementFragment()
    }

    override fun initView(view: View) {
        super.initView(view)

        // The fragment's own view, which may differ from the passed one
        this.view?.let { fragmentView ->
            fragmentView.text_title.setText(
                if (requireCurrentUser.isPlayer()) {
                    // Players get a title with a name argument, and a user with no first name gets
                    // an empty string instead of null.
                    R.string.match_rating_screen_title.stringRes(view.context, "name" to (optionalCurrentUser?.firstName ?: ""))
                } else {
                    R.string.team_shield_screen_title.stringRes(fragmentView.context)
                }
            )
            fragmentView.text_subtitle.setTextRes(
                if (requireCurrentUser.isPlayer()) {
                    R.string.match_rating_screen_subtitle
                } else {
                    R.string.team_shield_screen_subtitle
                }
            )
            // The shield is drawn for every role, while the label and bottom container on the next
            // line appear only for players and are removed from layout otherwise.
            fragmentView.shield_view.set(requireCurrentUser.shield, ViewOrigin.ONBOARDING)
            (fragmentView.text_label + fragmentView.container_bottom).visibleGone(requireCurrentUser.isPlayer())

            fragmentView.button_continue.setTextRes(
                if (requireCurrentUser.isPlayer()) {
                    R.string.utility_continue
                } else {
                    R.string.onboarding_finished_cta
                }
            )
            // Both roles trigger the same action and only the button text differs, so the host
            // decides what continuing means.
            fragmentView.button_continue.setOnClickListener {
                navigator.onContinue()
            }
        }
        // Sits outside the let block, so the event is logged even when the fragment has no view.
        Tracker.onboardingMatchRatingResultShown()
    }

    interface Navigator {
        fun onContinue()
    }
}
