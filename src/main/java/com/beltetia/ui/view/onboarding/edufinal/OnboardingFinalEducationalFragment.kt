/*
 * Hosts the closing onboarding screen, whose wording and image depend on the params type. init
 * fills OnboardingFinalEducationalView from that type and the current user, forwards continue
 * clicks to the host's Navigator, and tracks the shown event with the same type. The click
 * subscription is kept in uiDisposables so it ends with the UI.
 */
package com.beltetia.ui.view.onboarding.edufinal

import android.content.Context
import android.os.Bundle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingPlayerFinalEducationalShown
import com.beltetia.ui.view.base.ParamsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFinalEducationalFragment :
    Hilt_OnboardingFinalEducationalFragment<OnboardingFinalEducationalView>(),
    ParamsFragment<OnboardingFinalEducationalParams> {

    interface Navigator {
        fun onCompleted()
    }

    /**
     * This must be set by the host before a continue click arrives.
     */
    lateinit var navigator: Navigator

    @Inject
    lateinit var interactor: CurrentUserInteractor

    override val isThemeNsEnabled = true

    override fun createView(context: Context, savedInstanceState: Bundle?) = OnboardingFinalEducationalView(context)

    override fun init(view: OnboardingFinalEducationalView) {
        view.update(params.type, requireCurrentUser)
        // Every click calls onCompleted, so repeated taps reach the navigator repeatedly.
        view.onContinueClick
            .subscribe { navigator.onCompleted() }
            .addTo(uiDisposables)
        Tracker.onboardingPlayerFinalEducationalShown(params.type)
    }
}
