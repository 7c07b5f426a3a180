/*
 * Adapts a four-argument composable lambda to the two-argument function type that a destination's
 * content takes. Each invoke passes on the animation scope and the entry, and adds the decoded
 * Players route and its view origin.
 */
package com.beltetia.ui.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.beltetia.domain.models.ViewOrigin

// Navigation destination content that decodes the Players route and its view origin from the back stack entry.
class PlayersComposable(
    private val content: @Composable (
        animatedVisibilityScope: AnimatedContentScope,
        NavBackStackEntry,
        MainNavRoute.Players,
        viewOrigin: ViewOrigin?,
    ) -> Unit
) : @Composable (AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        // The route is decoded from the entry's arguments twice: once to pass on and once to read
        // the origin, so the lambda gets two separate instances.
        content.invoke(
            animatedVisibilityScope,
            stackEntry,
            stackEntry.toRoute<MainNavRoute.Players>(),
            stackEntry.toRoute<MainNavRoute.Players>().viewOrigin,
        )
    }
}
