/*
 * Fits a four-argument composable lambda into the two-argument function type that a destination's
 * content takes. Each invoke hands it the animation scope, the entry, the decoded Club route and
 * that route's view origin.
 */
package com.beltetia.ui.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.beltetia.domain.models.ViewOrigin

// Navigation destination content that decodes the Club route and its view origin from the back stack entry.
class ClubComposable(
    private val content: @Composable (
        animatedVisibilityScope: AnimatedContentScope,
        NavBackStackEntry,
        MainNavRoute.Club,
        viewOrigin: ViewOrigin?,
    ) -> Unit
) : @Composable (AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        // Each toRoute call decodes the entry's arguments afresh, so the route passed on and the
        // one whose origin is read are distinct objects.
        content.invoke(
            animatedVisibilityScope,
            stackEntry,
            stackEntry.toRoute<MainNavRoute.Club>(),
            stackEntry.toRoute<MainNavRoute.Club>().viewOrigin,
        )
    }
}
