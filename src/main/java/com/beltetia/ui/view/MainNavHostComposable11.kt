/*
 * Adapts the four-argument lambda a navigation destination expects into a call to a six-argument
 * content lambda for the League route. Each call decodes the route from the back stack entry,
 * reads its view origin, and passes both to content along with the scope, entry and composer. A
 * trace event is opened and closed around this work when tracing is active.
 */
package com.beltetia.ui.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.beltetia.domain.models.ViewOrigin

// Decodes the League route from the back stack entry and hands it, with its view origin, to the content.
class MainNavHostComposable11(
    val content: Function6<AnimatedContentScope, NavBackStackEntry, MainNavRoute.League, ViewOrigin, Composer, Int, Unit>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        `$this$composable`: AnimatedContentScope,
        entry: NavBackStackEntry,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1458689231,
                `$changed`,
                -1,
                "com.beltetia.ui.view.composable.<anonymous> (MainNavHost.kt:634)",
            )
        }

        // The typed route is rebuilt from the entry's arguments on every call instead of being
        // held by the class.
        val route = entry.toRoute<MainNavRoute.League>()

        // The origin comes from getViewOrigin on a decoded League route, and only the bits of the
        // change flags kept by the 0x7e mask reach content.
        content(
            `$this$composable`,
            entry,
            route,
            entry.toRoute<MainNavRoute.League>().viewOrigin,
            `$composer`,
            `$changed` and 0x7e,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
