/*
 * Routes the settings preferences screen to its destinations, and every route passes SETTINGS as
 * the origin. Support opens either with no topic chosen or on the account option. Team settings
 * open the TeamHistory route of the main Compose stack.
 */
package com.beltetia.beltetia.navigation

import android.content.Context

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.settings.preferences.SettingsPreferencesFragment

import javax.inject.Inject

class SettingsNavigator @Inject constructor() : SettingsPreferencesFragment.Navigator {

    override fun toSupport(context: Context) {
        // Passing null as the option opens support without choosing a SupportOption.
        SupportActivity.start(context, ViewOrigin.SETTINGS, null)
    }

    override fun toSupportAccount(context: Context) {
        SupportActivity.start(context, ViewOrigin.SETTINGS, SupportOption.ACCOUNT)
    }

    override fun toTeamSettings(context: Context, userSlug: String) {
        // Builds the Compose target for the user's slug and starts it from the given context.
        TargetFragment.Compose(
            navigation = ComposeNavigation.MainStack(MainNavRoute.TeamHistory(
                userSlug = userSlug,
                source = ViewOrigin.SETTINGS
            ))
        ).start(context)
    }

}
