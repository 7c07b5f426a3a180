/*
 * Builds the Intent that opens the profile image picker from a given Context.
 */
package com.beltetia.ui.util

import android.content.Context
import android.content.Intent

interface ProfileImagePickerNavigator {
    fun launchProfileImagePicker(context: Context): Intent
}
