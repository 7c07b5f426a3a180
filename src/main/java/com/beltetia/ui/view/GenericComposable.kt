/*
 * Adapts a four-argument composable lambda to the two-argument function type that a destination's
 * content takes. It hands the route over as an untyped value, so one wrapper can serve any
 * destination whose route implements NavRoute.
 */
package com.beltetia.ui.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.beltetia.domain.models.ViewOrigin

// Navigation destination content that decodes the route and its view origin from the back stack entry.
class GenericComposable(
    private val content: @Composable (
        animatedVisibilityScope: AnimatedContentScope,
        NavBackStackEntry,
        params: Any,
        viewOrigin: ViewOrigin?,
    ) -> Unit
) : @Composable (AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        // The second decode is cast to NavRoute to read the origin, and a route class that does
        // not implement it throws ClassCastException during composition.
        content.invoke(
            animatedVisibilityScope,
            stackEntry,
            stackEntry.toRoute<Any>(),
            (stackEntry.toRoute<Any>() as NavRoute).viewOrigin,
        )
    }
}
