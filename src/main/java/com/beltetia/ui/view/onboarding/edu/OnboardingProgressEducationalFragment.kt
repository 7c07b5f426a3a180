/*
 * Shows the educational screen about onboarding progress, with a title built from the current
 * user's first name and a continue button that hands control back to the host through the
 * Navigator. Showing the screen is tracked every time initView runs.
 */
package com.beltetia.ui.view.onboarding.edu

import android.view.View
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingProgressEducationalShown
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.text_title
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingProgressEducationalFragment :
    Hilt_OnboardingProgressEducationalFragment(R.layout.fragment_onboarding_edu) {

    companion object {
        fun newInstance() =
            OnboardingProgressEducationalFragment()
    }

    interface Navigator {
        fun onCompleted()
    }

    /**
     * The host has to assign this before the continue button is tapped, or the lateinit access
     * throws.
     */
    lateinit var navigator: Navigator

    override val isThemeNsEnabled = true

    override fun initView(view: View) {
        super.initView(view)
        // This reads the fragment's own view rather than the parameter. If that view is null, the
        // title and click listener are skipped but tracking still fires.
        this.view?.apply {
            text_title.text = R.string.onboarding_educational_explanation_screen_title.stringRes(
                view.context,
                "name" to optionalCurrentUser?.firstName.orEmpty()
            )

            button_continue.setOnClickListener { navigator.onCompleted() }
        }
        Tracker.onboardingProgressEducationalShown()
    }
}
