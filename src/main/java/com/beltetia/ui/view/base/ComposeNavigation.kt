/*
 * Describes which Compose navigation graph a host should show, as a Parcelable sealed hierarchy.
 * Each subtype carries its start data and draws its graph in Content. TypeParceler supplies the
 * parcelers for route types that Parcelize cannot write by itself.
 */
package com.beltetia.ui.view.base

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.beltetia.beltetia.SplashActivity
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavHost
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.MainNavRouteParceler
import com.beltetia.ui.view.onboarding.OnboardingNavHost
import com.beltetia.ui.view.onboarding.OnboardingRoute
import com.beltetia.ui.view.onboarding.OnboardingRouteParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class ComposeNavigation : Parcelable {

    @Composable
    abstract fun Content()

    @Parcelize
    @TypeParceler<OnboardingRoute?, OnboardingRouteParceler>()
    /**
     * Both arguments default to null, so a bare Onboarding() passes null start destination and
     * invite info to OnboardingNavHost.
     */
    class Onboarding(
        val startDestination: OnboardingRoute? = null,
        val inviteInfo: InviteInfo? = null,
    ) : ComposeNavigation() {
        @Composable
        override fun Content() {
            val context = LocalContext.current
            // The trailing lambda runs completeOnboarding with the context captured here, when the
            // nav host invokes it.
            OnboardingNavHost(startDestination, inviteInfo) {
                completeOnboarding(context)
            }
        }

        // Completion is always tracked. Launching SplashActivity and finishing the current
        // activity happens only when the context resolves to an activity; otherwise nothing else
        // happens.
        private fun completeOnboarding(context: Context) {
            Tracker.onboardingCompleted()
            context.getActivity()?.let {
                it.startActivity(Intent(it, SplashActivity::class.java))
                it.finish()
            }
        }
    }

    @Parcelize
    @TypeParceler<MainNavRoute, MainNavRouteParceler>()
    class MainStack(
        val startRoute: MainNavRoute,
    ) : ComposeNavigation() {
        @Composable
        override fun Content() {
            MainNavHost(startRoute)
        }
    }
}
