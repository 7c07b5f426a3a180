/*
 * Handles the two exits from the billing screen. Changing role re-enters onboarding with an auth
 * result built from the screen's current user, and subscribing restarts the whole app instead of
 * navigating.
 */
package com.beltetia.beltetia.navigation

import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.beltetia.App
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingParams
import com.beltetia.ui.view.billing.BillingActivity
import javax.inject.Inject

class BillingNavigator @Inject constructor(): BillingActivity.Navigator {

    override fun onChangeRole(from: BillingActivity) {
        OnboardingActivity.start(
                from,
                OnboardingParams(authResult = AuthInteractor.AuthResult(true, from.requireCurrentUser))
        )
    }

    override fun onSubscribe(from: BillingActivity) {
        App.restartApp()
    }
}
