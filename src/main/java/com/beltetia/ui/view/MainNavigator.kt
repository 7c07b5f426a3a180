/*
 * Implements ActivitiesNavigator for the main screen by sending each request to one of three
 * places: a NavController destination (match details, training detail), a Context extension call
 * (find team, match input, support), or DeeplinkController for URLs. Back handling also goes
 * through the NavController first, and only falls back to closing the hosting activity.
 */
package com.beltetia.ui.view

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.android.activity
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.play.ActivitiesNavigator

class MainNavigator(
    val navController: NavController,
    val context: Context,
    val onBack: () -> Unit,
    val launchMiActivity: (Intent, Origin) -> Unit
): ActivitiesNavigator {
    override fun matchDetails(slug: String, source: Origin) {
        navController.navigate(MainNavRoute.MatchDetails(slug, source))
    }

    override fun findTeam(source: Origin) {
        navigateToFindTeam(context, source)
    }

    override fun matchInput(matchSlug: String, teamSlug: String, source: Origin) {
        // launchMI passes an Intent to this lambda, which hands it with the same source to
        // launchMiActivity, so the owner of this navigator decides how that activity is started.
        launchMI(context, matchSlug, teamSlug, source) { intent ->
            launchMiActivity(intent, source)
        }
    }

    override fun trainingDetail(activityId: String, source: Origin) {
        navController.navigate(MainNavRoute.TrainingDetail(activityId, source))
    }

    override fun onBack() {
        // popBackStack returns false when nothing could be popped; in that case the hosting
        // activity is finished, if the context resolves to one.
        if (!navController.popBackStack()) {
            context.activity?.finish()
        }
    }

    override fun externalUrl(url: String) {
        DeeplinkController.execute(url, context)
    }

    override fun support() {
        navigateToSupport(context)
    }
}
