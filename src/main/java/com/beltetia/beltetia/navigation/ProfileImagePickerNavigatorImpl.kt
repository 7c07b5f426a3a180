/*
 * Builds the intent that opens ProfileImageCropActivity for picking a profile image; it starts
 * nothing itself, so the caller must launch the returned intent.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import android.content.Intent

import com.beltetia.beltetia.views.media.ProfileImageCropActivity
import com.beltetia.ui.util.ProfileImagePickerNavigator

import javax.inject.Inject

class ProfileImagePickerNavigatorImpl @Inject constructor() : ProfileImagePickerNavigator {

    override fun launchProfileImagePicker(context: Context): Intent {
        return ProfileImageCropActivity.createIntent(context)
    }
}
