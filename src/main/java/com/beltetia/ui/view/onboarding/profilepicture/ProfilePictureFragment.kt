/*
 * Shows the onboarding step where the user uploads or changes a profile picture, then moves on
 * with continue or skip. onViewCreated registers a launcher for the picker intent from
 * ProfileImagePickerNavigator. It also labels the CTA by whether the current user has a picture
 * and wires skip and continue to Tracker events and navigator.onCompleted. onResume refreshes the
 * image and the continue button's enabled state from requireCurrentUser. Returning from the picker
 * resumes the fragment, so onResume is what picks up a new picture.
 */
package com.beltetia.ui.view.onboarding.profilepicture

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.paris.extensions.style
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingProfilePictureCompleted
import com.beltetia.ui.onboardingProfilePictureShown
import com.beltetia.ui.onboardingProfilePictureSkipped
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.profile_image
import com.beltetia.ui.references.text_skip
import com.beltetia.ui.util.ProfileImagePickerNavigator
import com.beltetia.ui.view.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfilePictureFragment() : Hilt_ProfilePictureFragment(R.layout.fragment_profile_picture) {
    @Inject
    lateinit var imagePickerNavigator: ProfileImagePickerNavigator

    /**
     * Has to be assigned by the host before skip or continue is tapped, or the lateinit access
     * throws.
     */
    lateinit var navigator: Navigator

    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun newInstance() = ProfilePictureFragment()
    }

    override val isThemeNsEnabled: Boolean get() = true

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The result is ignored on purpose: when the picker activity finishes the fragment
        // resumes, and onResume re-reads the current user's picture.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { /* no-op */ }

        getView()?.apply {
            button_cta.setOnClickListener {
                imagePickerLauncher.launch(imagePickerNavigator.launchProfileImagePicker(view.context))
            }
            // The label and style are chosen once per view: no picture gives the primary upload
            // button, an existing picture gives the plain change button.
            if (requireCurrentUser.profilePicture == null) {
                button_cta.text = R.string.utility_upload_picture.stringRes(context)
                button_cta.style(R.style.ButtonSmallNs_Primary)
            } else {
                button_cta.text = R.string.utility_change_picture.stringRes(context)
                button_cta.style(R.style.ButtonSmallNs)
            }

            text_skip.onClick {
                Tracker.onboardingProfilePictureSkipped()
                navigator.onCompleted()
            }
            button_continue.onClick {
                // The completed event records whether a picture is set at the moment continue is
                // tapped.
                Tracker.onboardingProfilePictureCompleted(requireCurrentUser.profilePicture != null)
                navigator.onCompleted()
            }
        }

        Tracker.onboardingProfilePictureShown()
    }

    override fun onResume() {
        super.onResume()
        view?.apply {
            // Continue is only enabled while a picture exists, so without one the user can only
            // move on through skip.
            button_continue.isEnabled = requireCurrentUser.profilePicture != null
            profile_image.loadImage(requireCurrentUser.profilePicture)
        }
    }

    interface Navigator {
        fun onCompleted()
    }
}
