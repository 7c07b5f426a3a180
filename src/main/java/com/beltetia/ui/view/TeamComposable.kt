/*
 * Wraps a four-argument composable lambda as the two-argument function type that a destination's
 * content takes. Each invoke forwards the animation scope and the back stack entry, and adds the
 * decoded Team route and its view origin.
 */
package com.beltetia.ui.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.beltetia.domain.models.ViewOrigin

// Navigation destination content that decodes the Team route and its view origin from the back stack entry.
class TeamComposable(
    private val content: @Composable (
        animatedVisibilityScope: AnimatedContentScope,
        NavBackStackEntry,
        MainNavRoute.Team,
        viewOrigin: ViewOrigin?,
    ) -> Unit
) : @Composable (AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        // toRoute runs twice on the same entry: one result is passed to the lambda and the other
        // only supplies the view origin.
        content.invoke(
            animatedVisibilityScope,
            stackEntry,
            stackEntry.toRoute<MainNavRoute.Team>(),
            stackEntry.toRoute<MainNavRoute.Team>().viewOrigin,
        )
    }
}
