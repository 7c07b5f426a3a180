/*
 * Handles navigation for the Superwall integration. Onboarding opens in a
 * FragmentContainerActivity that hosts the Compose onboarding destination. Support opens
 * SupportActivity with the SUPERWALL origin.
 */
package com.beltetia.beltetia.navigation

import android.content.Context

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.ui.thirdparty.SuperwallConfig
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment

import javax.inject.Inject

class SuperwallNavigator @Inject constructor() : SuperwallConfig.Navigator {

    override fun toOnboarding(context: Context) {
        FragmentContainerActivity.start(context, TargetFragment.Compose(
            navigation = ComposeNavigation.Onboarding()
        ))
    }

    override fun toSupport(context: Context) {
        // No support option is passed here, so the parameter's default value applies.
        SupportActivity.start(context, source = ViewOrigin.SUPERWALL)
    }

}
