/*
 * Gives the bio overview screen an intent for the profile image crop activity. It returns the
 * intent without starting it, so the caller decides how to launch it.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import android.content.Intent
import com.beltetia.beltetia.views.media.ProfileImageCropActivity
import com.beltetia.ui.view.bio.BioOverviewFragment
import javax.inject.Inject

class BioOverviewNavigatorImpl @Inject constructor(): BioOverviewFragment.Navigator {

    override fun launchProfileImagePicker(context: Context): Intent {
        return ProfileImageCropActivity.createIntent(context)
    }
}
