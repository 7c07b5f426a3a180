/*
 * Carries out navigation asked for by the user and player profile headers: comparing players,
 * editing the profile and choosing a shield. Edit profile from either header funnels into one
 * method, which opens the bio overview inside the fragment container and passes the caller's
 * origin through. Compare and shield picker always report the profile origin.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.beltetia.views.profile.compare.PlayerCompareActivity
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.profile.PlayerProfileHeaderView
import com.beltetia.ui.view.profile.UserProfileHeaderView
import javax.inject.Inject

class ProfileHeaderNavigator @Inject constructor(): UserProfileHeaderView.Navigator,
    PlayerProfileHeaderView.Navigator {

    /**
     * compareUserSlug may be null and is passed on unchanged.
     */
    override fun toPlayerCompare(from: PlayerProfileHeaderView, userSlug: String, compareUserSlug: String?) {
        PlayerCompareActivity.start(
            context = from.context,
            slug = userSlug,
            compareUserSlug = compareUserSlug,
            source = ViewOrigin.PROFILE
        )
    }

    override fun toEditProfile(from: UserProfileHeaderView, source: Origin) {
        toEditProfile(from.context, source)
    }

    override fun toEditProfile(from: PlayerProfileHeaderView, source: Origin) {
        toEditProfile(from.context, source)
    }

    /**
     * This method is public, so code that holds only a Context can open the editor. The two header
     * overrides just unwrap their view's context.
     */
    fun toEditProfile(context: Context, source: Origin) {
        FragmentContainerActivity.start(
            context,
            targetFragment = TargetFragment.BioOverview(
                BioOverviewFragment.Params(source = source)
            )
        )
    }

    override fun toShieldPicker(from: PlayerProfileHeaderView) {
        ShieldPickerActivity.start(from.context, source = ViewOrigin.PROFILE)
    }
}
